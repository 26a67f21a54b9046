/*
 * Holds a response envelope: a data count, receive and response times, an elapsed-seconds string,
 * a numeric return code and message, and a return payload kept as a single string. AlarmBean has
 * the same envelope, but its ReturnData is a list of entries.
 */
package com.zalvetro.homeschoolinteraction.bean;

public class AlarmAddBean {

    private int DataCount;
    private String ReceiveTime;
    private String ResponseTime;
    /**
     * The spelling ResonseSeconds carries into the getter and setter names, so callers must use
     * getResonseSeconds and setResonseSeconds.
     */
    private String ResonseSeconds;
    private int ReturnCode;
    private String ReturnMsg;
    /**
     * Unlike AlarmBean, no element type is decoded here; callers get the raw string.
     */
    private String ReturnData;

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

    public String getReturnData() {
        return ReturnData;
    }

    public void setReturnData(String ReturnData) {
        this.ReturnData = ReturnData;
    }
}
