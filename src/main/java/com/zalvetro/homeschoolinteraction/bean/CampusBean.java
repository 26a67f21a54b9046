/*
 * The reply for one page of posts. Each item carries an id, a title, a picture URL and an add
 * time.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

/**
 * A page of style (风采) items; hasNextPage tells whether more pages follow.
 */
public class CampusBean {
    private String code;
    /**
     * Stays false if the reply leaves it out.
     */
    private boolean hasNextPage;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Id of the post within the reply.
         */
        private int longId;
        private String vcTitle;
        /**
         * The URL that CampusAdapter loads into each row's picture.
         */
        private String vcPicUrl;
        private String dtAddTime;

        public int getLongId() {
            return longId;
        }

        public String getVcTitle() {
            return vcTitle;
        }

        public String getVcPicUrl() {
            return vcPicUrl;
        }

        public String getDtAddTime() {
            return dtAddTime;
        }
    }
}
