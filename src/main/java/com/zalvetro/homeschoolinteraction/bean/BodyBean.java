/*
 * Holds a response of a string code, a message and a list of per-record body and eye measurements.
 * VisionAdapter reads vcName, vcZuoyan, vcYouyan, intZysg, intYysg and dtAddTime from each
 * DataBean. The other measurement fields are carried but not read there.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

public class BodyBean {

    private String code;
    private String msg;
    /**
     * Null until set; when the list is passed to VisionAdapter, each element becomes one row.
     */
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String vcHealth;
        private String vcYouyan;
        /**
         * Despite the int prefix this is a String. VisionAdapter treats exactly "1" as normal and
         * every other value as the other status.
         */
        private String intZysg;
        private String vcZuoyan;
        /**
         * Same String encoding as intZysg, read the same way for the second status label.
         */
        private String intYysg;
        /**
         * vcHeight, vcEyeight and vcWeight are Strings, so any numeric use needs parsing and can
         * fail on non-numeric text.
         */
        private String vcHeight;
        private String vcEyeight;
        private String dtAddTime;
        /**
         * intSems is also a String despite its prefix.
         */
        private String intSems;
        private String vcName;
        /**
         * longId is the only non-String field in DataBean and reads 0 when unset.
         */
        private int longId;
        private String vcWeight;

        public String getVcHealth() {
            return vcHealth;
        }

        public void setVcHealth(String vcHealth) {
            this.vcHealth = vcHealth;
        }

        public String getVcYouyan() {
            return vcYouyan;
        }

        public void setVcYouyan(String vcYouyan) {
            this.vcYouyan = vcYouyan;
        }

        public String getIntZysg() {
            return intZysg;
        }

        public void setIntZysg(String intZysg) {
            this.intZysg = intZysg;
        }

        public String getVcZuoyan() {
            return vcZuoyan;
        }

        public void setVcZuoyan(String vcZuoyan) {
            this.vcZuoyan = vcZuoyan;
        }

        public String getIntYysg() {
            return intYysg;
        }

        public void setIntYysg(String intYysg) {
            this.intYysg = intYysg;
        }

        public String getVcHeight() {
            return vcHeight;
        }

        public void setVcHeight(String vcHeight) {
            this.vcHeight = vcHeight;
        }

        public String getVcEyeight() {
            return vcEyeight;
        }

        public void setVcEyeight(String vcEyeight) {
            this.vcEyeight = vcEyeight;
        }

        public String getDtAddTime() {
            return dtAddTime;
        }

        public void setDtAddTime(String dtAddTime) {
            this.dtAddTime = dtAddTime;
        }

        public String getIntSems() {
            return intSems;
        }

        public void setIntSems(String intSems) {
            this.intSems = intSems;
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

        public String getVcWeight() {
            return vcWeight;
        }

        public void setVcWeight(String vcWeight) {
            this.vcWeight = vcWeight;
        }
    }
}
