package com.norteren.jike.bean;

/**
 * A preset top-up amount built by the recharge screen: type is its label ("100元"), price
 * the amount, select marks the chosen chip.
 */
public class TypeBean {
    private String type;
    private int price;
    private boolean select;
    private boolean show;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
