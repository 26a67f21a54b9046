/*
 * Holds a fence lookup reply: an int state code, a message and a list of fences. Each fence has an
 * id, a name, a list of latitude and longitude points, and a delete flag.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

/**
 * Fences of a device; stateCode 1 found, 0 none.
 */
public class SearchDzwlBean {
    private int stateCode;
    private String message;
    private List<DataBean> data;

    public int getStateCode() {
        return stateCode;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String fenceId;
        private String fenceName;
        private List<FencenPointsBean> fencenPoints;
        /**
         * This is the only field with a setter; it starts false on every fence until a caller sets
         * it.
         */
        private boolean delete;

        public String getFenceId() {
            return fenceId;
        }

        public String getFenceName() {
            return fenceName;
        }

        public List<FencenPointsBean> getFencenPoints() {
            return fencenPoints;
        }

        public boolean isDelete() {
            return delete;
        }

        public void setDelete(boolean delete) {
            this.delete = delete;
        }

        public static class FencenPointsBean {
            /**
             * A point missing a coordinate keeps 0.0 for it, so it reads as latitude or longitude
             * zero.
             */
            private double lat;
            private double lng;

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }
        }
    }
}
