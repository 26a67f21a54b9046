// Stand-in for the map SDK's marker icon factory.
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {
    public static final float HUE_BLUE = 240.0F;

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(0, hue);
    }

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId, 0);
    }
}
