/*
 * Holds a response whose fields start with capital letters: a count, two time strings, a seconds
 * string, an int return code and a message, plus a nested ReturnDataBean with its own boolean,
 * message and int state code. Accessors only read and write fields. The outer ReturnCode and the
 * inner stateCode are separate ints with nothing here linking them, so a caller checking an
 * outcome must decide which one to read.
 */
package com.zalvetro.homeschoolinteraction.bean;

public class ResultBean {

    /**
     * Field names start with capitals while the accessors use the usual bean form, such as
     * getDataCount; renaming a field must keep its accessor pair in step.
     */
    private int DataCount;
    private String ReceiveTime;
    private String ResponseTime;
    private String ResonseSeconds;
    private int ReturnCode;
    private String ReturnMsg;
    private ReturnDataBean ReturnData;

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

    public ReturnDataBean getReturnData() {
        return ReturnData;
    }

    public void setReturnData(ReturnDataBean ReturnData) {
        this.ReturnData = ReturnData;
    }

    public static class ReturnDataBean {

        /**
         * A boolean read through isData rather than getData, following the bean rule for booleans;
         * it is false when never set.
         */
        private boolean data;
        /**
         * Object, so its type is unknown until checked with instanceof.
         */
        private Object dataName;
        private String message;
        private int stateCode;

        public int getStateCode() {
            return stateCode;
        }

        public void setStateCode(int stateCode) {
            this.stateCode = stateCode;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public boolean isData() {
            return data;
        }

        public void setData(boolean data) {
            this.data = data;
        }

        public Object getDataName() {
            return dataName;
        }

        public void setDataName(Object dataName) {
            this.dataName = dataName;
        }
    }
}
