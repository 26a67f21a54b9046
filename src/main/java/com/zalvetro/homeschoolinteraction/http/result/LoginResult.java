/*
 * Parsed data of a login reply: user identity, token and counters, plus the list of ClassInfo
 * entries the user sees. Gson fills fields by their exact names, so each key the server sends must
 * match a field here. ClassInfo entries carry both server data and a few list states that pages
 * change in place.
 */
package com.zalvetro.homeschoolinteraction.http.result;

import java.io.Serializable;
import java.util.List;

public class LoginResult {
    /**
     * user_id and userId are separate keys; only the one present in the reply is set, and the
     * other stays null.
     */
    private String user_id;
    private String userId;
    private String user_name;
    private String head_pic;
    private String token;
    /**
     * integral and jifen are likewise separate keys, and a missing number reads as 0.
     */
    private int integral;
    private int jifen;
    private int isPay;
    private int is_switch;
    /**
     * Reads false when absent; the getter is named isIs_signing after the field.
     */
    private boolean is_signing;
    private List<ClassInfo> class_info;

    public String getUser_id() {
        return user_id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getToken() {
        return token;
    }

    public int getIntegral() {
        return integral;
    }

    public int getJifen() {
        return jifen;
    }

    public int getIsPay() {
        return isPay;
    }

    public int getIs_switch() {
        return is_switch;
    }

    public boolean isIs_signing() {
        return is_signing;
    }

    public List<ClassInfo> getClass_info() {
        return class_info;
    }

    /**
     * Replaces the whole list reference, storing the caller's list itself rather than a copy.
     */
    public void setClass_info(List<ClassInfo> class_info) {
        this.class_info = class_info;
    }

    /**
     * A child (parents) or a class (teachers) on the home page.
     */
    public static class ClassInfo implements Serializable {
        /**
         * ClassInfo is Serializable so entries can go into Intent or Bundle extras. Every field is
         * a String, int or boolean, so adding a field of a non-serializable type would make that
         * fail at run time.
         */
        private String user_id;
        private String user_name;
        private String class_id;
        private String class_code;
        private String class_name;
        private String class_njname;
        private String class_bjname;
        private String class_pic;
        private String master_user_id;
        private String master_user_name;
        private int student_count;
        private String temperature;
        private String stImg;
        private String imei;
        private String lxdh;
        /**
         * dl and sbZt have setters, so after parsing a page can write fresh values into an entry
         * it already holds.
         */
        private String dl;
        private String sbZt;
        /**
         * choose can be toggled through its setter; surveySelected has no setter and keeps
         * whatever the reply gave, false by default.
         */
        private boolean choose;
        private boolean surveySelected;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getClass_id() {
            return class_id;
        }

        public String getClass_code() {
            return class_code;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getClass_njname() {
            return class_njname;
        }

        public String getClass_bjname() {
            return class_bjname;
        }

        public String getClass_pic() {
            return class_pic;
        }

        public String getMaster_user_id() {
            return master_user_id;
        }

        public String getMaster_user_name() {
            return master_user_name;
        }

        public int getStudent_count() {
            return student_count;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getStImg() {
            return stImg;
        }

        public String getImei() {
            return imei;
        }

        public String getlxdh() {
            return lxdh;
        }

        public String getDl() {
            return dl;
        }

        public void setDl(String dl) {
            this.dl = dl;
        }

        public String getSbZt() {
            return sbZt;
        }

        public void setSbZt(String sbZt) {
            this.sbZt = sbZt;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public boolean isSurveySelected() {
            return surveySelected;
        }
    }
}
