/*
 * Thin stateless helpers, each acting directly on the AMap map held by the given MapView.
 */
package com.zalvetro.homeschoolinteraction.utils;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;

public class MapUtils {

    public static void initMap(MapView mapView) {
        // Only the zoom buttons are hidden; zoom gestures keep working, while rotate gestures are
        // turned off.
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        mapView.getMap().getUiSettings().setRotateGesturesEnabled(false);
    }

    public static void addMarker(MapView mapView, double latitude, double longitude, int iconRes) {
        // Every call adds one more marker; nothing here removes earlier markers.
        mapView.getMap().addMarker(new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .icon(BitmapDescriptorFactory.fromResource(iconRes)));
    }

    /**
     * 按点的顺序连线.
     */
    public static void drawLine(MapView mapView, List<LatLng> points, int color, boolean gradient) {
        // Line width is fixed at 10. Each call adds a separate polyline, and earlier lines stay on
        // the map.
        mapView.getMap().addPolyline(new PolylineOptions().addAll(points).width(10).color(color).useGradient(gradient));
    }
}
