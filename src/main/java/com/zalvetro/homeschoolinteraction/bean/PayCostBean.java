/*
 * Read-only holder for a fee reply: a code string and a list of entries, each carrying one text
 * field; unset fields stay null.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

/**
 * code "202" means fees are due; data lists them.
 */
public class PayCostBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String jfContent;

        public String getJfContent() {
            return jfContent;
        }
    }
}
