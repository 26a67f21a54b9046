// Stand-in for the map SDK's "my location" dot style; nothing is drawn, so it is ignored.
package com.amap.api.maps.model;

public class MyLocationStyle {
    public MyLocationStyle strokeColor(int color) { return this; }

    public MyLocationStyle strokeWidth(float width) { return this; }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) { return this; }

    public MyLocationStyle radiusFillColor(int color) { return this; }
}
