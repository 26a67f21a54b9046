/*
 * The reply listing help entries. Each has an int id and a title text in vcGkbdbt.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

public class HelpListBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int longId;
        private String vcGkbdbt;

        public int getLongId() {
            return longId;
        }

        public String getVcGkbdbt() {
            return vcGkbdbt;
        }
    }
}
