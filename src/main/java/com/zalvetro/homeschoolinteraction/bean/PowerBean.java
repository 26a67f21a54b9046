/*
 * Read-only holder of a status string and a list of entries, each with an image path, a name and a
 * dl string; fields without values stay null.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

public class PowerBean {
    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String headImg;
        private String name;
        private String dl;

        public String getHeadImg() {
            return headImg;
        }

        public String getName() {
            return name;
        }

        public String getDl() {
            return dl;
        }
    }
}
