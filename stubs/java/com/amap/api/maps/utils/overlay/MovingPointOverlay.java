// Stand-in for the map SDK's marker replay along a line: the marker jumps to the last point at once.
package com.amap.api.maps.utils.overlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MovingPointOverlay {
    private final Marker marker;
    private List<LatLng> points = new ArrayList<>();
    private int totalDuration, index;
    private MoveListener moveListener;

    public interface MoveListener {
        void move(double distanceLeft);
    }

    public MovingPointOverlay(AMap map, Marker marker) {
        this.marker = marker;
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public void setTotalDuration(int seconds) {
        totalDuration = seconds;
    }

    public void setMoveListener(MoveListener listener) {
        moveListener = listener;
    }

    public LatLng getPosition() {
        return marker.getPosition();
    }

    public int getIndex() {
        return index;
    }

    /**
     * No time passes here: the duration is ignored and the listener gets one call with 0. The SDK
     * animates over the set seconds and reports the remaining distance as it goes.
     */
    public void startSmoothMove() {
        if (points.isEmpty()) {
            return;
        }
        index = points.size() - 1;
        marker.setPosition(points.get(index));
        if (moveListener != null) {
            moveListener.move(0);
        }
    }
}
