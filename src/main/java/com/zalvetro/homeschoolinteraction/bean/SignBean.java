/*
 * Read-only reply of a code and a list of entries, each holding type, date and value as strings;
 * nothing here parses date or value, so callers convert them.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

public class SignBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private String date;
        private String value;

        public String getType() {
            return type;
        }

        public String getDate() {
            return date;
        }

        public String getValue() {
            return value;
        }
    }
}
