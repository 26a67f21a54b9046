/*
 * Read-only reply whose data is a single item, not a list, holding a content string and a link URL
 * string; data may be null.
 */
package com.zalvetro.homeschoolinteraction.bean;

public class StyleDetailsBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String vcContent;
        private String vcLinkUrl;

        public String getVcContent() {
            return vcContent;
        }

        public String getVcLinkUrl() {
            return vcLinkUrl;
        }
    }
}
