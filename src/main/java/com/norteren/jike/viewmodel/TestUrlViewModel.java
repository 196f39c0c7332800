/*
 * Holds a TestUrlBean LiveData that observers reach through getWeather(), on top of BaseViewModel
 * typed with TestUrlModel; the constructor only passes the Application up.
 */
package com.norteren.jike.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.norteren.jike.base.BaseViewModel;
import com.norteren.jike.bean.TestUrlBean;
import com.norteren.jike.model.TestUrlModel;

public class TestUrlViewModel extends BaseViewModel<TestUrlModel> {



    /**
     * Created with no initial value, so observers get no callback until a value is set.
     */
    private MutableLiveData<TestUrlBean> testUrlBeanMutableLiveData = new MutableLiveData<>();

    public TestUrlViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<TestUrlBean> getWeather() {
        return testUrlBeanMutableLiveData;
    }

    public void getWeather(String city) {
    }

}
