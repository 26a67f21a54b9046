// Stand-in for the map SDK's gesture and control settings; nothing is drawn, so they are ignored.
package com.amap.api.maps;

public class UiSettings {
    public void setRotateGesturesEnabled(boolean enabled) { }

    public void setMyLocationButtonEnabled(boolean enabled) { }

    public void setZoomControlsEnabled(boolean enabled) { }

    public void setLogoBottomMargin(int margin) { }
}
