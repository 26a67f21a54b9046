/*
 * The reply listing classes, each with an id and a display name, cla.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

public class ClassListBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The id is kept as a string.
         */
        private String id;
        private String cla;

        public String getId() {
            return id;
        }

        public String getCla() {
            return cla;
        }
    }
}
