/*
 * The reply listing homework. Each item has a name, time, details, an optional file with its name,
 * a state and a list of images.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

public class HomeworkBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * intState "0" is not yet done.
     */
    public static class DataBean {
        /**
         * The id arrives as a string here, unlike the int ids of other replies.
         */
        private String longId;
        private String name;
        private String time;
        private String details;
        /**
         * file and fileName travel together: the file's address and the name to show for it.
         */
        private String file;
        private String fileName;
        private String intState;
        /**
         * Each entry wraps a single image string.
         */
        private List<ImgListBean> imgList;

        public String getLongId() {
            return longId;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public String getDetails() {
            return details;
        }

        public String getFile() {
            return file;
        }

        public String getFileName() {
            return fileName;
        }

        public String getIntState() {
            return intState;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public static class ImgListBean {
            private String image;

            public String getImage() {
                return image;
            }
        }
    }
}
