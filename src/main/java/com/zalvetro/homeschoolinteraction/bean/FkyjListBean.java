/*
 * Holds a response made of a msg string, a code string and a list of DataBean records, each record
 * a set of eleven String fields read and written through plain getters and setters. No method
 * checks or converts anything: every field starts as null and keeps whatever a setter last stored.
 * The nested DataBean is Serializable while the outer class is not, so single records can go
 * through Java serialization but the whole response cannot.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.io.Serializable;
import java.util.List;

public class FkyjListBean {

    private String msg;
    private String code;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean; it is null until setData is called, so guard before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declares no serialVersionUID, so Java derives one from the shape of the class; adding,
     * removing or retyping a field changes that value, and records serialized before the change
     * then fail to read back.
     */
    public static class DataBean  implements Serializable{

        private String intStruts;
        private String textContent;
        private String vcTitle;
        /**
         * Held as a String here, unlike the int longId of several other beans in this package, so
         * comparing it with those needs parsing first.
         */
        private String longId;
        private String vcJzHeadImgpath;
        private String vcReply;
        private String vcReplyUserName;
        private String vcJzName;
        /**
         * Starts with a capital letter unlike its siblings, while its accessors getLongReplyUser
         * and setLongReplyUser use the usual bean form; keep field and accessors in step if either
         * is renamed.
         */
        private String LongReplyUser;
        private String dtReplyTime;
        private String vcJzLoginName;

        public String getIntStruts() {
            return intStruts;
        }

        public void setIntStruts(String intStruts) {
            this.intStruts = intStruts;
        }

        public String getDtReplyTime() {
            return dtReplyTime;
        }

        public void setDtReplyTime(String dtReplyTime) {
            this.dtReplyTime = dtReplyTime;
        }

        public String getTextContent() {
            return textContent;
        }

        public void setTextContent(String textContent) {
            this.textContent = textContent;
        }

        public String getVcTitle() {
            return vcTitle;
        }

        public void setVcTitle(String vcTitle) {
            this.vcTitle = vcTitle;
        }

        public String getLongId() {
            return longId;
        }

        public void setLongId(String longId) {
            this.longId = longId;
        }

        public String getVcJzHeadImgpath() {
            return vcJzHeadImgpath;
        }

        public void setVcJzHeadImgpath(String vcJzHeadImgpath) {
            this.vcJzHeadImgpath = vcJzHeadImgpath;
        }

        public String getVcReplyUserName() {
            return vcReplyUserName;
        }

        public void setVcReplyUserName(String vcReplyUserName) {
            this.vcReplyUserName = vcReplyUserName;
        }

        public String getVcJzName() {
            return vcJzName;
        }

        public void setVcJzName(String vcJzName) {
            this.vcJzName = vcJzName;
        }

        public String getLongReplyUser() {
            return LongReplyUser;
        }

        public void setLongReplyUser(String LongReplyUser) {
            this.LongReplyUser = LongReplyUser;
        }

        public String getVcJzLoginName() {
            return vcJzLoginName;
        }

        public void setVcJzLoginName(String vcJzLoginName) {
            this.vcJzLoginName = vcJzLoginName;
        }

        public String getVcReply() {
            return vcReply;
        }

        public void setVcReply(String vcReply) {
            this.vcReply = vcReply;
        }
    }
}
