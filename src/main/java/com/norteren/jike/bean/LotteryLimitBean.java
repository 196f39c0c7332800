package com.norteren.jike.bean;

import java.io.Serializable;

/**
 * Answer of the draw limit check. flg true lets the payment go on.
 */
public class LotteryLimitBean implements Serializable {
    private boolean flg;

    public boolean isFlg() {
        return flg;
    }

    public void setFlg(boolean flg) {
        this.flg = flg;
    }
}
