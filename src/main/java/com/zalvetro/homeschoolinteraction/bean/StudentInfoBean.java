/*
 * Holds four String fields, vcSex, longId, vcXh and vcName, each read and written through a plain
 * getter and setter with no checks; fields never set read as null.
 */
package com.zalvetro.homeschoolinteraction.bean;

public class StudentInfoBean {

    private String vcSex;
    /**
     * A String here though StudentDetailsBean stores longId as an int, so moving values between
     * the two needs Integer.parseInt one way and String.valueOf the other.
     */
    private String longId;
    private String vcXh;
    private String vcName;

    public String getVcSex() {
        return vcSex;
    }

    public void setVcSex(String vcSex) {
        this.vcSex = vcSex;
    }

    public String getLongId() {
        return longId;
    }

    public void setLongId(String longId) {
        this.longId = longId;
    }

    public String getVcXh() {
        return vcXh;
    }

    public void setVcXh(String vcXh) {
        this.vcXh = vcXh;
    }

    public String getVcName() {
        return vcName;
    }

    public void setVcName(String vcName) {
        this.vcName = vcName;
    }
}
