/*
 * Holds the dyid and sfdy strings, both given to the only constructor. Because sfdy is a String,
 * the numeric codes listed beside it must be passed as text, such as "0" or "9".
 */
package com.norteren.jike.model;

public class CancelSubModel {
 //dyid	否	string 	分类全部传空字符串;订阅传被订阅id;取消订阅传订阅id
    // sfdy	是	string 	9全部;0取消订阅;1订阅【作者】;2订阅【分类】
    private String dyid;
    private String sfdy;

    public CancelSubModel(String dyid, String sfdy) {
        this.dyid = dyid;
        this.sfdy = sfdy;
    }

    public String getDyid() {
        return dyid;
    }

    public void setDyid(String dyid) {
        this.dyid = dyid;
    }

    public String getSfdy() {
        return sfdy;
    }

    public void setSfdy(String sfdy) {
        this.sfdy = sfdy;
    }
}
