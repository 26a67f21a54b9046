package com.zalvetro.homeschoolinteraction.bean;

/**
 * A price of the recharge grid; isChoose 0 marks the selected one.
 */
public class RechargeCzjeBean {
    private int priceId;
    private String title;
    private String price;
    private int isChoose;

    public int getPriceId() {
        return priceId;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public int getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }
}
