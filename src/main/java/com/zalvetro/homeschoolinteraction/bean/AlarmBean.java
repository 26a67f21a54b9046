/*
 * Holds a response envelope whose ReturnData is a list of entries, each pairing a time string with
 * a weekdays string. The envelope fields match AlarmAddBean one for one; the two classes differ
 * only in the type of ReturnData.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

public class AlarmBean {

    private int DataCount;
    private String ReceiveTime;
    private String ResponseTime;
    /**
     * Seconds are kept as a string, not a number, so any arithmetic needs parsing first.
     */
    private String ResonseSeconds;
    /**
     * ReturnCode is a primitive int, so it reads 0 when never set.
     */
    private int ReturnCode;
    private String ReturnMsg;
    /**
     * Stays null until set, so callers iterating it should expect null as well as an empty list.
     */
    private List<ReturnDataBean> ReturnData;

    public int getDataCount() {
        return DataCount;
    }

    public void setDataCount(int DataCount) {
        this.DataCount = DataCount;
    }

    public String getReceiveTime() {
        return ReceiveTime;
    }

    public void setReceiveTime(String ReceiveTime) {
        this.ReceiveTime = ReceiveTime;
    }

    public String getResponseTime() {
        return ResponseTime;
    }

    public void setResponseTime(String ResponseTime) {
        this.ResponseTime = ResponseTime;
    }

    public String getResonseSeconds() {
        return ResonseSeconds;
    }

    public void setResonseSeconds(String ResonseSeconds) {
        this.ResonseSeconds = ResonseSeconds;
    }

    public int getReturnCode() {
        return ReturnCode;
    }

    public void setReturnCode(int ReturnCode) {
        this.ReturnCode = ReturnCode;
    }

    public String getReturnMsg() {
        return ReturnMsg;
    }

    public void setReturnMsg(String ReturnMsg) {
        this.ReturnMsg = ReturnMsg;
    }

    public List<ReturnDataBean> getReturnData() {
        return ReturnData;
    }

    public void setReturnData(List<ReturnDataBean> ReturnData) {
        this.ReturnData = ReturnData;
    }

    public static class ReturnDataBean {

        /**
         * Both time and weekdays are opaque strings; nothing here parses or checks their format.
         */
        private String time;
        private String weekdays;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getWeekdays() {
            return weekdays;
        }

        public void setWeekdays(String weekdays) {
            this.weekdays = weekdays;
        }
    }
}
