package com.zalvetro.homeschoolinteraction.bean;

/**
 * A date row of the walk list picker.
 */
public class StudentListBean {
    private String str;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
