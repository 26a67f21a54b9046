/*
 * Holds one response with msg and code strings and a data list of DataBean entries. Each entry is
 * a survey record with an int id, a vcTitle string, five other int fields and a dtAddTime string.
 * Getters return fields and setters overwrite them, with no checks or copies.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

public class SurveyBean {
    private String msg;
    private String code;
    /**
     * Null until setData is called. The stored list is the caller's own reference, so changes to
     * it show through getData.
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

    /**
     * The sample above shows id 5, intType 1, intGenre 2, intStatus 1, longLsglId 72 and
     * longXxglId 1. It has no dtAddTime value.
     */
    public static class DataBean {
        /**
         * intType : 1
         * intGenre : 2
         * intStatus : 1
         * id : 5
         * longLsglId : 72
         * vcTitle : 这是第一次编写的问卷调查
         * longXxglId : 1
         */

        private int id;
        private String vcTitle;
        private int intStatus;
        /**
         * longXxglId and longLsglId are int, so they hold values only within the int range, and
         * they read 0 when unset.
         */
        private int longXxglId;
        private int longLsglId;
        private int intType;
        private int intGenre;
        /**
         * dtAddTime is kept as the received text; a caller that needs a date must parse it.
         */
        private String dtAddTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getVcTitle() {
            return vcTitle;
        }

        public void setVcTitle(String vcTitle) {
            this.vcTitle = vcTitle;
        }

        public int getIntStatus() {
            return intStatus;
        }

        public void setIntStatus(int intStatus) {
            this.intStatus = intStatus;
        }

        public int getLongXxglId() {
            return longXxglId;
        }

        public void setLongXxglId(int longXxglId) {
            this.longXxglId = longXxglId;
        }

        public int getLongLsglId() {
            return longLsglId;
        }

        public void setLongLsglId(int longLsglId) {
            this.longLsglId = longLsglId;
        }

        public int getIntType() {
            return intType;
        }

        public void setIntType(int intType) {
            this.intType = intType;
        }

        public int getIntGenre() {
            return intGenre;
        }

        public void setIntGenre(int intGenre) {
            this.intGenre = intGenre;
        }

        public String getDtAddTime() {
            return dtAddTime;
        }

        public void setDtAddTime(String dtAddTime) {
            this.dtAddTime = dtAddTime;
        }
    }
}
