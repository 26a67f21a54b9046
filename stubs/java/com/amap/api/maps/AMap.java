// Stand-in for the map SDK's map controller: keeps its markers, lines, polygons, circles and camera.
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int LOCATION_TYPE_LOCATE = 1;

    public final List<Marker> markers = new ArrayList<>();
    public final List<Polyline> polylines = new ArrayList<>();
    public final List<PolygonOptions> polygons = new ArrayList<>();
    public final List<CircleOptions> circles = new ArrayList<>();
    public LatLng cameraTarget;
    public float cameraZoom = 10;
    private final UiSettings uiSettings = new UiSettings();
    private OnMapClickListener onMapClickListener;
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle;
    private int myLocationType;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            cameraTarget = update.target;
        }
        cameraZoom = Float.isNaN(update.zoom) ? cameraZoom + update.zoomBy : update.zoom;
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /**
     * Returns nothing and keeps only the options, whereas the SDK's addPolygon and addCircle
     * return the Polygon or Circle drawn.
     */
    public void addPolygon(PolygonOptions options) {
        polygons.add(options);
    }

    public void addCircle(CircleOptions options) {
        circles.add(options);
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
        circles.clear();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    /** A tap on the map at that point. */
    public void click(LatLng latLng) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(latLng);
        }
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    /**
     * In this stub, enabling only activates the source, and each fix just moves the camera.
     * Passing false never calls deactivate, which the SDK does.
     */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && locationSource != null) {
            locationSource.activate(location -> moveCamera(
                    CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude()))));
        }
    }
}
