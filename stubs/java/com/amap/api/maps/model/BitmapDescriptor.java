// Stand-in for the map SDK's marker icon: a drawable resource or a default marker hue.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    public final int resId;
    public final float hue;

    BitmapDescriptor(int resId, float hue) {
        this.resId = resId;
        this.hue = hue;
    }
}
