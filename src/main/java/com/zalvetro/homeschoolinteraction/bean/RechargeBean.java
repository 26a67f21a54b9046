/*
 * Mutable record of one child's name, id and choice flag, with a setter for every field so callers
 * can build or update instances directly; isChoose starts at 0.
 */
package com.zalvetro.homeschoolinteraction.bean;

/**
 * A child to recharge for; isChoose 1 is the chosen one.
 */
public class RechargeBean {
    private String user_name;
    private String user_id;
    private int isChoose;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }
}
