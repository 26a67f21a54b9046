/*
 * Holds a response of code, msg and a list of DataBean records, each with int, String and Object
 * fields behind plain getters and setters. A record carries two int ids, longTopicId and topicPK,
 * that the class keeps independent of each other, and an int longIsRe beside a String vcReContent
 * with no code linking them. Its longTopicId is int, where QuestionDetailBean.DataBean holds the
 * same-named field as Object, so code joining the two must convert one side.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

public class QuestionListBean {

    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list reference, so edits through it change this bean; it is null until
     * setData runs, so guard before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String dtAddTime;
        private String dtEditTime;
        private Object longAddUser;
        private Object longEditUser;
        /**
         * An int, so an unset value reads as 0, not null.
         */
        private int longTopicId;
        /**
         * Stored as a plain int and never compared with vcReContent by this class, so the two can
         * disagree if set separately.
         */
        private int longIsRe;
        private String vcContent;
        private String vcCreateTime;
        /**
         * Object here, so reading it as text needs a cast or toString, and a null value must be
         * checked first to avoid a NullPointerException.
         */
        private Object vcTpdz;
        private int topicPK;
        private String vcName;
        private String vcHeadImg;
        private String vcReContent;
        /**
         * Object, so its runtime type is whatever the setter received.
         */
        private Object longSponsor;

        public String getVcCreateTime() {
            return vcCreateTime;
        }

        public void setVcCreateTime(String vcCreateTime) {
            this.vcCreateTime = vcCreateTime;
        }

        public int getLongTopicId() {
            return longTopicId;
        }

        public void setLongTopicId(int longTopicId) {
            this.longTopicId = longTopicId;
        }

        public String getVcContent() {
            return vcContent;
        }

        public void setVcContent(String vcContent) {
            this.vcContent = vcContent;
        }

        public Object getVcTpdz() {
            return vcTpdz;
        }

        public void setVcTpdz(Object vcTpdz) {
            this.vcTpdz = vcTpdz;
        }

        public Object getLongSponsor() {
            return longSponsor;
        }

        public void setLongSponsor(Object longSponsor) {
            this.longSponsor = longSponsor;
        }

        public String getVcReContent() {
            return vcReContent;
        }

        public void setVcReContent(String vcReContent) {
            this.vcReContent = vcReContent;
        }

        public int getLongIsRe() {
            return longIsRe;
        }

        public void setLongIsRe(int longIsRe) {
            this.longIsRe = longIsRe;
        }

        public String getVcName() {
            return vcName;
        }

        public void setVcName(String vcName) {
            this.vcName = vcName;
        }

        public String getVcHeadImg() {
            return vcHeadImg;
        }

        public void setVcHeadImg(String vcHeadImg) {
            this.vcHeadImg = vcHeadImg;
        }

        public String getDtAddTime() {
            return dtAddTime;
        }

        public void setDtAddTime(String dtAddTime) {
            this.dtAddTime = dtAddTime;
        }

        public Object getLongAddUser() {
            return longAddUser;
        }

        public void setLongAddUser(Object longAddUser) {
            this.longAddUser = longAddUser;
        }

        public String getDtEditTime() {
            return dtEditTime;
        }

        public void setDtEditTime(String dtEditTime) {
            this.dtEditTime = dtEditTime;
        }

        public Object getLongEditUser() {
            return longEditUser;
        }

        public void setLongEditUser(Object longEditUser) {
            this.longEditUser = longEditUser;
        }

        public int getTopicPK() {
            return topicPK;
        }

        public void setTopicPK(int topicPK) {
            this.topicPK = topicPK;
        }
    }
}
