// Stand-in for the location SDK's geofence client; no fences are monitored on the device.
package com.amap.api.fence;

import android.content.Context;

public class GeoFenceClient {
    public GeoFenceClient(Context context) {
    }

    public void removeGeoFence() {
    }
}
