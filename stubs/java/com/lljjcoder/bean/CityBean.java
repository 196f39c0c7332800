// Stand-in for the city picker library's CityBean (com.lljjcoder citypicker, not served by Maven Central):
// a city and its districts as read from assets/citypicker_regions.json.
package com.lljjcoder.bean;

import java.util.List;

public class CityBean {

    private String id;
    private String name;
    private List<DistrictBean> cityList;

    public String getName() {
        return name;
    }

    public List<DistrictBean> getCityList() {
        return cityList;
    }
}
