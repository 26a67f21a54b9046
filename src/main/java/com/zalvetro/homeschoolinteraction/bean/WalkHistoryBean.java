/*
 * Holds one response with capitalized fields: DataCount, ReturnCode, ReturnMsg, three timing
 * strings and a list of ReturnDataBean entries. Each entry has int ID and OrderNo, three Object
 * tags and a Text string. The sample shows DataCount 6, but nothing in the class ties DataCount to
 * the size of ReturnData. Getters return fields and setters overwrite them, with no checks or
 * copies.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

public class WalkHistoryBean {

    /**
     * DataCount : 6
     * ResonseSeconds : 0.00940520
     * ReturnCode : 200
     * ReturnMsg : Success
     */

    private int DataCount;
    private String ReceiveTime;
    private String ResonseSeconds;
    private String ResponseTime;
    private int ReturnCode;
    private String ReturnMsg;
    /**
     * Null until setReturnData runs; the setter keeps the caller's list reference.
     */
    private List<ReturnDataBean> ReturnData;

    public int getDataCount() {
        return DataCount;
    }

    /**
     * Here the parameter has the same name as the field, so the this. prefix is what writes the
     * field. Without it the parameter would be assigned to itself and DataCount would stay 0.
     */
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

    /**
     * One ReturnData entry. The sample shows ID 1 and OrderNo 1, with all three tags null.
     */
    public static class ReturnDataBean {
        /**
         * ID : 1
         * OrderNo : 1
         * Tag1 : null
         * Tag2 : null
         * Tag : null
         */

        private int ID;
        private int OrderNo;
        /**
         * Tag1, Tag2 and Tag are typed Object, so any value, including null, is stored and
         * returned unchanged. Callers must check its type before use.
         */
        private Object Tag1;
        private Object Tag2;
        private Object Tag;
        /**
         * Text is not in the sample above; it reads null until setText is called.
         */
        private String Text;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        public Object getTag1() {
            return Tag1;
        }

        public void setTag1(Object Tag1) {
            this.Tag1 = Tag1;
        }

        public Object getTag2() {
            return Tag2;
        }

        public void setTag2(Object Tag2) {
            this.Tag2 = Tag2;
        }

        public Object getTag() {
            return Tag;
        }

        public void setTag(Object Tag) {
            this.Tag = Tag;
        }

        public String getText() {
            return Text;
        }

        public void setText(String Text) {
            this.Text = Text;
        }
    }
}
