package com.norteren.jike.model;

import com.norteren.jike.base.BaseRepository;
import com.norteren.jike.bean.TestUrlBean;

public class TestUrlModel extends BaseRepository {
    /**
     * One bean is created per model and shared by every call.
     */
    TestUrlBean testUrlBean = new TestUrlBean();

    // The argument is ignored; the same bean is always returned.
    public TestUrlBean getWeather(String cityCode) {
        return testUrlBean;
    }
}
