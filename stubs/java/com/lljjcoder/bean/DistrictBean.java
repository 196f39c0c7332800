// Stand-in for the city picker library's DistrictBean (com.lljjcoder citypicker, not served by Maven Central):
// a district as read from assets/citypicker_regions.json.
package com.lljjcoder.bean;

public class DistrictBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
