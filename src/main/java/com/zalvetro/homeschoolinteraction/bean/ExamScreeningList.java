/*
 * The reply listing exam choices, each an int id with a display name.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

public class ExamScreeningList {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
