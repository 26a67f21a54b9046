/*
 * Read-only reply of a code and a list of rows, each holding five string cells read through
 * getters from mon to fri. No row number is kept, so a row's position in the list is its only
 * order.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

public class TimetableSmartBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String mon;
        private String tues;
        private String wed;
        private String thur;
        private String fri;

        public String getMon() {
            return mon;
        }

        public String getTues() {
            return tues;
        }

        public String getWed() {
            return wed;
        }

        public String getThur() {
            return thur;
        }

        public String getFri() {
            return fri;
        }
    }
}
