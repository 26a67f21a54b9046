/*
 * Holds a response of code, msg and a list of DataBean records, each mixing String, int and Object
 * fields that are read and written only through plain accessors. Some ids that are int elsewhere
 * in this package, such as longTopicId, are Object in this record, while longFromId, longToId and
 * longType are int and so default to 0 when unset. No method relates one record to another; the
 * order of the list is whatever the caller stored.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

public class QuestionDetailBean {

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
     * Hands back the stored list itself, so sorting or filtering it in place reorders the bean's
     * own data; it is null until setData is called.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Object, so its actual type depends on whatever was passed to the setter; cast only after
         * checking with instanceof.
         */
        private Object commentPK;
        private String dtAddTime;
        private String dtEditTime;
        private Object longAddUser;
        private Object longCommentId;
        private Object longEditUser;
        /**
         * An int that can never be null, so a missing value reads as 0 and cannot be told apart
         * from an id of 0.
         */
        private int longFromId;
        private int longToId;
        /**
         * Object here but int in QuestionListBean.DataBean, so matching a detail record to a list
         * record by this id needs a cast or conversion on this side first.
         */
        private Object longTopicId;
        /**
         * Kept as a raw int; nothing in this class limits or checks its values.
         */
        private int longType;
        private String vcContent;
        private String vcCreateTime;
        private String vcHeadImg;
        private String vcName;
        /**
         * A String here, while the same-named field in QuestionListBean.DataBean is an Object, so
         * code shared between the two beans must handle both types.
         */
        private String vcTpdz;
        private String vcYpdz;

        public String getVcYpdz() {
            return vcYpdz;
        }

        public void setVcYpdz(String vcYpdz) {
            this.vcYpdz = vcYpdz;
        }

        public String getVcCreateTime() {
            return vcCreateTime;
        }

        public void setVcCreateTime(String vcCreateTime) {
            this.vcCreateTime = vcCreateTime;
        }

        public Object getCommentPK() {
            return commentPK;
        }

        public void setCommentPK(Object commentPK) {
            this.commentPK = commentPK;
        }

        public Object getLongCommentId() {
            return longCommentId;
        }

        public void setLongCommentId(Object longCommentId) {
            this.longCommentId = longCommentId;
        }

        public Object getLongTopicId() {
            return longTopicId;
        }

        public void setLongTopicId(Object longTopicId) {
            this.longTopicId = longTopicId;
        }

        public String getVcContent() {
            return vcContent;
        }

        public void setVcContent(String vcContent) {
            this.vcContent = vcContent;
        }

        public String getVcTpdz() {
            return vcTpdz;
        }

        public void setVcTpdz(String vcTpdz) {
            this.vcTpdz = vcTpdz;
        }

        public int getLongToId() {
            return longToId;
        }

        public void setLongToId(int longToId) {
            this.longToId = longToId;
        }

        public int getLongFromId() {
            return longFromId;
        }

        public void setLongFromId(int longFromId) {
            this.longFromId = longFromId;
        }

        public int getLongType() {
            return longType;
        }

        public void setLongType(int longType) {
            this.longType = longType;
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
    }
}
