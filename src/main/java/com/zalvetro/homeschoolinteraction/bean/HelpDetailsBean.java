/*
 * Holds a response of code, msg and a single DataBean record, where the record mixes two int
 * fields, three String fields and eleven Object fields. Every accessor only reads or writes its
 * own field, with no checks, so values are exactly what the last setter stored. Unlike the
 * list-based responses in this package, data is one object, so an absent record shows as a null
 * data rather than an empty list.
 */
package com.zalvetro.homeschoolinteraction.bean;

public class HelpDetailsBean {

    private String code;
    private DataBean data;
    private String msg;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The Object-typed fields carry no declared type, so a reader must test with instanceof and
     * cast before use; a wrong cast fails with ClassCastException at run time, not at compile
     * time.
     */
    public static class DataBean {

        /**
         * An int, so it can never be null: a record whose id was never set reads back as 0, the
         * same as a real id of 0.
         */
        private int longId;
        private Object vcXjcc;
        private Object vcXjsj;
        private Object vcXjdd;
        private Object vcSz;
        private Object vcXjzt;
        private Object vcSsdw;
        private Object vcZcr;
        private String vcGkbdbt;
        private String textContent;
        private Object vcAddUser;
        private String dtAddTime;
        private Object vcEditUser;
        /**
         * Typed Object while dtAddTime is a String, so the two timestamps cannot be handled by the
         * same code without a cast or conversion on this side.
         */
        private Object dtEditTime;
        /**
         * Declared as Object rather than a List, so any element access needs a cast to the actual
         * collection type first.
         */
        private Object uploadFileList;
        /**
         * A second int key beside longId; nothing in this class ties the two together, so each
         * must be set on its own and both default to 0.
         */
        private int bsJzxfXjglPK;

        public int getLongId() {
            return longId;
        }

        public void setLongId(int longId) {
            this.longId = longId;
        }

        public Object getVcXjcc() {
            return vcXjcc;
        }

        public void setVcXjcc(Object vcXjcc) {
            this.vcXjcc = vcXjcc;
        }

        public Object getVcXjsj() {
            return vcXjsj;
        }

        public void setVcXjsj(Object vcXjsj) {
            this.vcXjsj = vcXjsj;
        }

        public Object getVcXjdd() {
            return vcXjdd;
        }

        public void setVcXjdd(Object vcXjdd) {
            this.vcXjdd = vcXjdd;
        }

        public Object getVcSz() {
            return vcSz;
        }

        public void setVcSz(Object vcSz) {
            this.vcSz = vcSz;
        }

        public Object getVcXjzt() {
            return vcXjzt;
        }

        public void setVcXjzt(Object vcXjzt) {
            this.vcXjzt = vcXjzt;
        }

        public Object getVcSsdw() {
            return vcSsdw;
        }

        public void setVcSsdw(Object vcSsdw) {
            this.vcSsdw = vcSsdw;
        }

        public Object getVcZcr() {
            return vcZcr;
        }

        public void setVcZcr(Object vcZcr) {
            this.vcZcr = vcZcr;
        }

        public String getVcGkbdbt() {
            return vcGkbdbt;
        }

        public void setVcGkbdbt(String vcGkbdbt) {
            this.vcGkbdbt = vcGkbdbt;
        }

        public String getTextContent() {
            return textContent;
        }

        public void setTextContent(String textContent) {
            this.textContent = textContent;
        }

        public Object getVcAddUser() {
            return vcAddUser;
        }

        public void setVcAddUser(Object vcAddUser) {
            this.vcAddUser = vcAddUser;
        }

        public String getDtAddTime() {
            return dtAddTime;
        }

        public void setDtAddTime(String dtAddTime) {
            this.dtAddTime = dtAddTime;
        }

        public Object getVcEditUser() {
            return vcEditUser;
        }

        public void setVcEditUser(Object vcEditUser) {
            this.vcEditUser = vcEditUser;
        }

        public Object getDtEditTime() {
            return dtEditTime;
        }

        public void setDtEditTime(Object dtEditTime) {
            this.dtEditTime = dtEditTime;
        }

        public Object getUploadFileList() {
            return uploadFileList;
        }

        public void setUploadFileList(Object uploadFileList) {
            this.uploadFileList = uploadFileList;
        }

        public int getBsJzxfXjglPK() {
            return bsJzxfXjglPK;
        }

        public void setBsJzxfXjglPK(int bsJzxfXjglPK) {
            this.bsJzxfXjglPK = bsJzxfXjglPK;
        }
    }
}
