// Stand-in for the location SDK's geofence: a round or polygon area.
package com.amap.api.fence;

import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing here sets the fields, so every fence reads as type 0 (round) with no center or points.
 */
public class GeoFence {
    public static final int ADDGEOFENCE_SUCCESS = 0;
    public static final int TYPE_ROUND = 0;
    public static final int TYPE_POLYGON = 1;
    public static final int TYPE_AMAPPOI = 2;
    public static final int TYPE_DISTRICT = 3;

    private int type;
    private DPoint center;
    private float radius;
    private final List<List<DPoint>> pointList = new ArrayList<>();

    public int getType() {
        return type;
    }

    public DPoint getCenter() {
        return center;
    }

    public float getRadius() {
        return radius;
    }

    public List<List<DPoint>> getPointList() {
        return pointList;
    }
}
