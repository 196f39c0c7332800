// Stand-in for the city picker library's ProvinceBean (com.lljjcoder citypicker, not served by Maven Central):
// a province and its cities as read from assets/citypicker_regions.json. gat marks Hong Kong, Macao and Taiwan.
package com.lljjcoder.bean;

import java.util.List;

public class ProvinceBean {

    private String id;
    private String name;
    private boolean gat;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public boolean isGat() {
        return gat;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }
}
