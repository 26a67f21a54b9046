/*
 * Holds one response whose fields begin with capital letters: DataCount, ReturnCode, ReturnMsg,
 * three timing strings and a single ReturnDataBean. ReturnDataBean holds an IMEI string, an int
 * Steps and a StepTime string. Getters return the fields and setters overwrite them.
 */
package com.zalvetro.homeschoolinteraction.bean;

public class WalkBean {

    /**
     * DataCount : 1
     * ResonseSeconds : 0.00302930
     * ReturnCode : 200
     * ReturnMsg : Success
     */

    private int DataCount;
    private String ReceiveTime;
    /**
     * The sample value 0.00302930 is kept as a String, so its digits stay as received and callers
     * must parse it for arithmetic.
     */
    private String ResonseSeconds;
    private String ResponseTime;
    private int ReturnCode;
    /**
     * A single object here, where WalkHistoryBean uses a list. It is null until setReturnData is
     * called.
     */
    private ReturnDataBean ReturnData;
    private String ReturnMsg;

    public int getDataCount() {
        return DataCount;
    }

    /**
     * The parameter name differs from the field only in case, so the bare assignment reaches the
     * field. Renaming the parameter to DataCount would make it assign to itself.
     */
    public void setDataCount(int dataCount) {
        DataCount = dataCount;
    }

    public String getReceiveTime() {
        return ReceiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        ReceiveTime = receiveTime;
    }

    public String getResponseTime() {
        return ResponseTime;
    }

    public void setResponseTime(String responseTime) {
        ResponseTime = responseTime;
    }

    public String getResonseSeconds() {
        return ResonseSeconds;
    }

    public void setResonseSeconds(String resonseSeconds) {
        ResonseSeconds = resonseSeconds;
    }

    public int getReturnCode() {
        return ReturnCode;
    }

    public void setReturnCode(int returnCode) {
        ReturnCode = returnCode;
    }

    public String getReturnMsg() {
        return ReturnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        ReturnMsg = returnMsg;
    }

    public ReturnDataBean getReturnData() {
        return ReturnData;
    }

    public void setReturnData(ReturnDataBean returnData) {
        ReturnData = returnData;
    }

    /**
     * The sample shows Steps 506. Steps reads 0 when unset, and IMEI and StepTime read null.
     */
    public static class ReturnDataBean {
        /**
         * Steps : 506
         */

        private String IMEI;
        private int Steps;
        private String StepTime;

        public String getIMEI() {
            return IMEI;
        }

        public void setIMEI(String IMEI) {
            this.IMEI = IMEI;
        }

        public int getSteps() {
            return Steps;
        }

        public void setSteps(int Steps) {
            this.Steps = Steps;
        }

        public String getStepTime() {
            return StepTime;
        }

        public void setStepTime(String StepTime) {
            this.StepTime = StepTime;
        }
    }
}
