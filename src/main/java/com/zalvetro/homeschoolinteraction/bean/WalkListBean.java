/*
 * Read-only reply of a code and a list of entries, each pairing a student name with an int step
 * count that stays 0 when absent.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

public class WalkListBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String stuName;
        private int steps;

        public String getStuName() {
            return stuName;
        }

        public int getSteps() {
            return steps;
        }
    }
}
