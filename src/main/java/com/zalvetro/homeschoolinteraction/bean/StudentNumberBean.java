/*
 * Holds one response made of a msg string, a code string and two lists, is_false and is_true,
 * whose elements are the nested IsFalseBean and IsTrueBean records. The two nested classes declare
 * the same twenty-six fields with the same types and the same getter and setter pairs, so an
 * element of either list carries identical data. Every getter returns its field and every setter
 * overwrites it. No method here validates, converts or copies a value, and each instance holds
 * only its own fields.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

public class StudentNumberBean {
    /**
     * msg and code are stored exactly as set. Nothing in this class compares code with any value,
     * so deciding whether a response succeeded is left to the caller.
     */
    private String msg;
    private String code;
    /**
     * Both list fields start as null and stay null until their setter runs, so a caller that
     * iterates over them without a null check gets a NullPointerException.
     */
    private List<IsFalseBean> is_false;
    private List<IsTrueBean> is_true;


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

    public List<IsFalseBean> getIs_false() {
        return is_false;
    }

    /**
     * Stores the caller's list reference itself rather than a copy, so later changes to that list
     * show through getIs_false, and changes made through the getter show in the caller's list.
     */
    public void setIs_false(List<IsFalseBean> is_false) {
        this.is_false = is_false;
    }

    public List<IsTrueBean> getIs_true() {
        return is_true;
    }

    /**
     * Like setIs_false, this keeps the given reference, so is_true and the caller's list are the
     * same object.
     */
    public void setIs_true(List<IsTrueBean> is_true) {
        this.is_true = is_true;
    }

    /**
     * Element type of is_false, with five int fields, two String fields and nineteen Object
     * fields. It mirrors IsTrueBean field for field.
     */
    public static class IsFalseBean {
        /**
         * blServerTime : 0
         * dtEditTime : null
         * intSbzt : 0
         * intState : 1
         * intStruts : 407
         * intType : 1
         * longAddUser : null
         * longBjId : null
         * longEditUser : null
         * longId : null
         * longXxglId : null
         * vcHeadImgpath : null
         * vcKey1 : null
         * vcKey2 : null
         * vcKey3 : null
         * vcLxdh : null
         * vcRfid : null
         * vcSbRfid : null
         * vcSbkh : null
         * vcServerEndTime : null
         * vcServerStartTime : null
         * vcSex : null
         * vcXh : null
         * xskXsglPK : null
         */

        private int blServerTime;
        /**
         * dtAddTime and vcName are the only String fields in this class, and the sample in the
         * comment above shows no value for either.
         */
        private String dtAddTime;
        /**
         * dtEditTime and the other Object fields accept any value, including null, and return it
         * unchanged. A caller must check the runtime type or cast before using the value.
         */
        private Object dtEditTime;
        /**
         * An int field reads 0 when it was never set. A stored 0, such as the sample intSbzt : 0,
         * therefore looks the same as a missing value.
         */
        private int intSbzt;
        private int intState;
        /**
         * intStruts is held as given; the sample value 407 passes through the setter with no range
         * check.
         */
        private int intStruts;
        private int intType;
        /**
         * longAddUser and the other long-prefixed fields are typed Object, with null in the
         * sample, so an id read from them needs a cast or conversion before any arithmetic.
         */
        private Object longAddUser;
        private Object longBjId;
        private Object longEditUser;
        private Object longId;
        private Object longXxglId;
        private Object vcHeadImgpath;
        private Object vcKey1;
        private Object vcKey2;
        private Object vcKey3;
        private Object vcLxdh;
        private String vcName;
        private Object vcRfid;
        private Object vcSbRfid;
        private Object vcSbkh;
        private Object vcServerEndTime;
        private Object vcServerStartTime;
        private Object vcSex;
        private Object vcXh;
        private Object xskXsglPK;

        /**
         * The accessors come in a different order from the field list, but each getter returns
         * only its own field and each setter assigns only that field.
         */
        public Object getLongBjId() {
            return longBjId;
        }

        public void setLongBjId(Object longBjId) {
            this.longBjId = longBjId;
        }

        public Object getLongId() {
            return longId;
        }

        public void setLongId(Object longId) {
            this.longId = longId;
        }

        public Object getVcXh() {
            return vcXh;
        }

        public void setVcXh(Object vcXh) {
            this.vcXh = vcXh;
        }

        /**
         * Returns null if setVcName was never called or was called with null.
         */
        public String getVcName() {
            return vcName;
        }

        public void setVcName(String vcName) {
            this.vcName = vcName;
        }

        public Object getVcSex() {
            return vcSex;
        }

        public void setVcSex(Object vcSex) {
            this.vcSex = vcSex;
        }

        public Object getLongXxglId() {
            return longXxglId;
        }

        public void setLongXxglId(Object longXxglId) {
            this.longXxglId = longXxglId;
        }

        public int getIntStruts() {
            return intStruts;
        }

        public void setIntStruts(int intStruts) {
            this.intStruts = intStruts;
        }

        public Object getVcHeadImgpath() {
            return vcHeadImgpath;
        }

        public void setVcHeadImgpath(Object vcHeadImgpath) {
            this.vcHeadImgpath = vcHeadImgpath;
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

        public Object getDtEditTime() {
            return dtEditTime;
        }

        public void setDtEditTime(Object dtEditTime) {
            this.dtEditTime = dtEditTime;
        }

        public Object getLongEditUser() {
            return longEditUser;
        }

        public void setLongEditUser(Object longEditUser) {
            this.longEditUser = longEditUser;
        }

        public Object getVcLxdh() {
            return vcLxdh;
        }

        public void setVcLxdh(Object vcLxdh) {
            this.vcLxdh = vcLxdh;
        }

        public int getIntType() {
            return intType;
        }

        public void setIntType(int intType) {
            this.intType = intType;
        }

        public Object getVcSbkh() {
            return vcSbkh;
        }

        public void setVcSbkh(Object vcSbkh) {
            this.vcSbkh = vcSbkh;
        }

        public Object getVcSbRfid() {
            return vcSbRfid;
        }

        public void setVcSbRfid(Object vcSbRfid) {
            this.vcSbRfid = vcSbRfid;
        }

        public Object getVcRfid() {
            return vcRfid;
        }

        public void setVcRfid(Object vcRfid) {
            this.vcRfid = vcRfid;
        }

        public Object getVcKey1() {
            return vcKey1;
        }

        public void setVcKey1(Object vcKey1) {
            this.vcKey1 = vcKey1;
        }

        public Object getVcKey2() {
            return vcKey2;
        }

        public void setVcKey2(Object vcKey2) {
            this.vcKey2 = vcKey2;
        }

        public Object getVcKey3() {
            return vcKey3;
        }

        public void setVcKey3(Object vcKey3) {
            this.vcKey3 = vcKey3;
        }

        public int getIntSbzt() {
            return intSbzt;
        }

        public void setIntSbzt(int intSbzt) {
            this.intSbzt = intSbzt;
        }

        public Object getVcServerStartTime() {
            return vcServerStartTime;
        }

        public void setVcServerStartTime(Object vcServerStartTime) {
            this.vcServerStartTime = vcServerStartTime;
        }

        public Object getVcServerEndTime() {
            return vcServerEndTime;
        }

        public void setVcServerEndTime(Object vcServerEndTime) {
            this.vcServerEndTime = vcServerEndTime;
        }

        /**
         * Returns blServerTime as stored. The sample value is 0, which is also what an unset
         * instance returns.
         */
        public int getBlServerTime() {
            return blServerTime;
        }

        public void setBlServerTime(int blServerTime) {
            this.blServerTime = blServerTime;
        }

        /**
         * The sample intState is 1, but an instance that never had setIntState called reads 0, so
         * 0 cannot be taken as a value that was received.
         */
        public int getIntState() {
            return intState;
        }

        public void setIntState(int intState) {
            this.intState = intState;
        }

        /**
         * Whatever object was passed to setXskXsglPK comes back here unchanged, with no type fixed
         * by this class.
         */
        public Object getXskXsglPK() {
            return xskXsglPK;
        }

        public void setXskXsglPK(Object xskXsglPK) {
            this.xskXsglPK = xskXsglPK;
        }
    }

    /**
     * Element type of is_true, with the same twenty-six fields, types and accessors as
     * IsFalseBean. The two are separate classes, so an IsFalseBean cannot go into the is_true
     * list, and an IsTrueBean cannot go into is_false.
     */
    public static class IsTrueBean {
        /**
         * blServerTime : 0
         * dtEditTime : null
         * intSbzt : 0
         * intState : 1
         * intStruts : 407
         * intType : 1
         * longAddUser : null
         * longBjId : null
         * longEditUser : null
         * longId : null
         * longXxglId : null
         * vcHeadImgpath : null
         * vcKey1 : null
         * vcKey2 : null
         * vcKey3 : null
         * vcLxdh : null
         * vcRfid : null
         * vcSbRfid : null
         * vcSbkh : null
         * vcServerEndTime : null
         * vcServerStartTime : null
         * vcSex : null
         * vcXh : null
         * xskXsglPK : null
         */

        private int blServerTime;
        /**
         * This field list matches IsFalseBean line for line. Adding or retyping a field in one
         * class without the other makes elements of the two lists differ.
         */
        private String dtAddTime;
        private Object dtEditTime;
        private int intSbzt;
        private int intState;
        private int intStruts;
        /**
         * As in IsFalseBean, the five int fields read 0 when unset, the sample intType of 1
         * included.
         */
        private int intType;
        private Object longAddUser;
        private Object longBjId;
        private Object longEditUser;
        private Object longId;
        private Object longXxglId;
        private Object vcHeadImgpath;
        private Object vcKey1;
        private Object vcKey2;
        private Object vcKey3;
        private Object vcLxdh;
        /**
         * vcName and dtAddTime are String, while the remaining non-int fields are Object, the same
         * split as in IsFalseBean.
         */
        private String vcName;
        private Object vcRfid;
        private Object vcSbRfid;
        private Object vcSbkh;
        private Object vcServerEndTime;
        private Object vcServerStartTime;
        private Object vcSex;
        private Object vcXh;
        private Object xskXsglPK;

        public Object getLongBjId() {
            return longBjId;
        }

        public void setLongBjId(Object longBjId) {
            this.longBjId = longBjId;
        }

        public Object getLongId() {
            return longId;
        }

        public void setLongId(Object longId) {
            this.longId = longId;
        }

        public Object getVcXh() {
            return vcXh;
        }

        public void setVcXh(Object vcXh) {
            this.vcXh = vcXh;
        }

        /**
         * Returns null if no name was set; the getter never supplies a default.
         */
        public String getVcName() {
            return vcName;
        }

        public void setVcName(String vcName) {
            this.vcName = vcName;
        }

        public Object getVcSex() {
            return vcSex;
        }

        public void setVcSex(Object vcSex) {
            this.vcSex = vcSex;
        }

        public Object getLongXxglId() {
            return longXxglId;
        }

        public void setLongXxglId(Object longXxglId) {
            this.longXxglId = longXxglId;
        }

        /**
         * Returns the stored int; the sample 407 and any other int value pass through unchanged.
         */
        public int getIntStruts() {
            return intStruts;
        }

        public void setIntStruts(int intStruts) {
            this.intStruts = intStruts;
        }

        public Object getVcHeadImgpath() {
            return vcHeadImgpath;
        }

        public void setVcHeadImgpath(Object vcHeadImgpath) {
            this.vcHeadImgpath = vcHeadImgpath;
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

        public Object getDtEditTime() {
            return dtEditTime;
        }

        public void setDtEditTime(Object dtEditTime) {
            this.dtEditTime = dtEditTime;
        }

        public Object getLongEditUser() {
            return longEditUser;
        }

        public void setLongEditUser(Object longEditUser) {
            this.longEditUser = longEditUser;
        }

        public Object getVcLxdh() {
            return vcLxdh;
        }

        public void setVcLxdh(Object vcLxdh) {
            this.vcLxdh = vcLxdh;
        }

        public int getIntType() {
            return intType;
        }

        public void setIntType(int intType) {
            this.intType = intType;
        }

        public Object getVcSbkh() {
            return vcSbkh;
        }

        public void setVcSbkh(Object vcSbkh) {
            this.vcSbkh = vcSbkh;
        }

        public Object getVcSbRfid() {
            return vcSbRfid;
        }

        public void setVcSbRfid(Object vcSbRfid) {
            this.vcSbRfid = vcSbRfid;
        }

        public Object getVcRfid() {
            return vcRfid;
        }

        public void setVcRfid(Object vcRfid) {
            this.vcRfid = vcRfid;
        }

        public Object getVcKey1() {
            return vcKey1;
        }

        public void setVcKey1(Object vcKey1) {
            this.vcKey1 = vcKey1;
        }

        public Object getVcKey2() {
            return vcKey2;
        }

        public void setVcKey2(Object vcKey2) {
            this.vcKey2 = vcKey2;
        }

        public Object getVcKey3() {
            return vcKey3;
        }

        public void setVcKey3(Object vcKey3) {
            this.vcKey3 = vcKey3;
        }

        public int getIntSbzt() {
            return intSbzt;
        }

        public void setIntSbzt(int intSbzt) {
            this.intSbzt = intSbzt;
        }

        public Object getVcServerStartTime() {
            return vcServerStartTime;
        }

        public void setVcServerStartTime(Object vcServerStartTime) {
            this.vcServerStartTime = vcServerStartTime;
        }

        public Object getVcServerEndTime() {
            return vcServerEndTime;
        }

        public void setVcServerEndTime(Object vcServerEndTime) {
            this.vcServerEndTime = vcServerEndTime;
        }

        /**
         * Returns 0 both for the sample value and for an instance where setBlServerTime was never
         * called.
         */
        public int getBlServerTime() {
            return blServerTime;
        }

        public void setBlServerTime(int blServerTime) {
            this.blServerTime = blServerTime;
        }

        public int getIntState() {
            return intState;
        }

        public void setIntState(int intState) {
            this.intState = intState;
        }

        /**
         * Returns the same object reference given to setXskXsglPK, or null if none was set.
         */
        public Object getXskXsglPK() {
            return xskXsglPK;
        }

        public void setXskXsglPK(Object xskXsglPK) {
            this.xskXsglPK = xskXsglPK;
        }
    }
}
