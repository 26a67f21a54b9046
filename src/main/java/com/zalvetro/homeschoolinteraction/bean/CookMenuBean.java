/*
 * The reply for the week menu. Each dish carries only a name and a picture URL.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

/**
 * Week menu: data[day][meal: 0 早餐, 1 午餐, 2 晚餐] lists the dishes.
 */
public class CookMenuBean {
    private String code;
    /**
     * Three levels of nesting: day, then meal, then the dishes of that meal.
     */
    private List<List<List<DataBean>>> data;

    public String getCode() {
        return code;
    }

    public List<List<List<DataBean>>> getData() {
        return data;
    }

    public static class DataBean {
        private String vcName;
        private String vcPicUrl;

        public String getVcName() {
            return vcName;
        }

        public String getVcPicUrl() {
            return vcPicUrl;
        }
    }
}
