/*
 * Holds a named fence with a serial number, an app type, an address and an ordered list of points.
 * Each point carries longitude, latitude and an index. Unlike the other beans here, it has an
 * all-fields constructor alongside the no-argument one, so it can be built in one call or filled
 * by setters.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

public class DzwlUpdateBean {

    private String fenceName;
    private String serialNo;
    private int appType;
    private String address;
    /**
     * The list is stored as passed, not copied, so later changes the caller makes to it show up
     * here.
     */
    private List<FencePointsBean> fencePoints;

    public DzwlUpdateBean(String fenceName, String serialNo, int appType, String address, List<FencePointsBean> fencePoints) {
        this.fenceName = fenceName;
        this.serialNo = serialNo;
        this.appType = appType;
        this.address = address;
        this.fencePoints = fencePoints;
    }

    public DzwlUpdateBean() {
    }

    public String getFenceName() {
        return fenceName;
    }

    public void setFenceName(String fenceName) {
        this.fenceName = fenceName;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<FencePointsBean> getFencePoints() {
        return fencePoints;
    }

    public void setFencePoints(List<FencePointsBean> fencePoints) {
        this.fencePoints = fencePoints;
    }

    public static class FencePointsBean {

        private double lng;
        private double lat;
        /**
         * index is a separate field, so nothing ties it to the point's position in fencePoints;
         * callers must keep the two consistent.
         */
        private int index;


        /**
         * Takes lng before lat; passing them in (lat, lng) order would silently swap the
         * coordinates.
         */
        public FencePointsBean(double lng, double lat, int index) {
            this.lng = lng;
            this.lat = lat;
            this.index = index;
        }

        public FencePointsBean() {
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }
}
