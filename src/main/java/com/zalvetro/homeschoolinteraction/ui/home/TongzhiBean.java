/*
 * Holds a reply made of a code string and a list of entries, each carrying one content string;
 * only getters are declared.
 */
package com.zalvetro.homeschoolinteraction.ui.home;

import java.util.List;

/**
 * Notices shown to a parent after login.
 */
public class TongzhiBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String vcContent;

        public String getVcContent() {
            return vcContent;
        }
    }
}
