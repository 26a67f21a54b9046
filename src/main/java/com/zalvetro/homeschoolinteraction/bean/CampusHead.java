/*
 * The reply for the campus page's head: a single notice and a list of banner pictures.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

public class CampusHead {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private NoticeBean notice;
        /**
         * Each banner carries only its picture URL.
         */
        private List<BannerBean> banner;

        public NoticeBean getNotice() {
            return notice;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public static class NoticeBean {
            /**
             * The notice's id, which comes with its title.
             */
            private int longId;
            private String vcTitle;

            public int getLongId() {
                return longId;
            }

            public String getVcTitle() {
                return vcTitle;
            }
        }

        public static class BannerBean {
            private String vcPicUrl;

            public String getVcPicUrl() {
                return vcPicUrl;
            }
        }
    }
}
