// Stand-in for the location SDK's client: on start it reports the position in System properties "amap.latitude"/"amap.longitude".
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Posts one fix per start, read from system properties, unlike the SDK's repeated real fixes;
     * a stop before the post runs drops it.
     */
    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (started && listener != null) {
                AMapLocation location = new AMapLocation("amap");
                location.setLatitude(Double.parseDouble(System.getProperty("amap.latitude", "39.9087")));
                location.setLongitude(Double.parseDouble(System.getProperty("amap.longitude", "116.3975")));
                listener.onLocationChanged(location);
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
