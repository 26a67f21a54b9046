/*
 * Holds one flat record of sixteen fields, fifteen Strings and the int longId, with no code, msg
 * or data wrapper like the response beans beside it. Each getter returns its field as stored and
 * each setter overwrites it without checks, so unset Strings read as null. It shares vcSex, vcXh,
 * vcName and longId with StudentInfoBean, but longId is an int here and a String there.
 */
package com.zalvetro.homeschoolinteraction.bean;

public class StudentDetailsBean {

    /**
     * The four numbered key fields are independent Strings; nothing here orders, merges or
     * validates them.
     */
    private String vcKey1;
    private String vcKey2;
    private String vcKey3;
    private String vcKey4;
    private String vcLxdh;
    private String vcRfid;
    private String vcSbkh;
    private String vcSex;
    private String vcXh;
    private String vcName;
    /**
     * An int, unlike the String longId in StudentInfoBean: copying from that bean needs
     * Integer.parseInt, which turns "12" into 12 but throws NumberFormatException on null or on
     * text such as "abc".
     */
    private int longId;
    /**
     * A String despite its prefix, so numeric comparisons need parsing first.
     */
    private String intType;
    private String dtAddTime;
    private String vcBjmc;
    private String vcXxname;
    private String vcHeadImgpath;

    public String getVcKey2() {
        return vcKey2;
    }

    public void setVcKey2(String vcKey2) {
        this.vcKey2 = vcKey2;
    }

    public String getVcKey3() {
        return vcKey3;
    }

    public void setVcKey3(String vcKey3) {
        this.vcKey3 = vcKey3;
    }

    public String getVcKey4() {
        return vcKey4;
    }

    public void setVcKey4(String vcKey4) {
        this.vcKey4 = vcKey4;
    }

    public String getVcBjmc() {
        return vcBjmc;
    }

    public void setVcBjmc(String vcBjmc) {
        this.vcBjmc = vcBjmc;
    }

    public String getIntType() {
        return intType;
    }

    public void setIntType(String intType) {
        this.intType = intType;
    }

    public String getVcRfid() {
        return vcRfid;
    }

    public void setVcRfid(String vcRfid) {
        this.vcRfid = vcRfid;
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

    public int getLongId() {
        return longId;
    }

    public void setLongId(int longId) {
        this.longId = longId;
    }

    public String getVcKey1() {
        return vcKey1;
    }

    public void setVcKey1(String vcKey1) {
        this.vcKey1 = vcKey1;
    }

    public String getVcLxdh() {
        return vcLxdh;
    }

    public void setVcLxdh(String vcLxdh) {
        this.vcLxdh = vcLxdh;
    }

    public String getVcSbkh() {
        return vcSbkh;
    }

    public void setVcSbkh(String vcSbkh) {
        this.vcSbkh = vcSbkh;
    }

    public String getVcSex() {
        return vcSex;
    }

    public void setVcSex(String vcSex) {
        this.vcSex = vcSex;
    }

    public String getVcXxname() {
        return vcXxname;
    }

    public void setVcXxname(String vcXxname) {
        this.vcXxname = vcXxname;
    }

    public String getVcHeadImgpath() {
        return vcHeadImgpath;
    }

    public void setVcHeadImgpath(String vcHeadImgpath) {
        this.vcHeadImgpath = vcHeadImgpath;
    }

    public String getDtAddTime() {
        return dtAddTime;
    }

    public void setDtAddTime(String dtAddTime) {
        this.dtAddTime = dtAddTime;
    }
}
