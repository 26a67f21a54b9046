// Stand-in for the location SDK's client settings: accepted, not acted on (the client reports one fix a start).
package com.amap.api.location;

public class AMapLocationClientOption {
    /**
     * Each enum holds one constant, while the SDK's also offer others, such as the Battery_Saving
     * mode or HTTPS.
     */
    public enum AMapLocationMode { Hight_Accuracy }

    public enum AMapLocationProtocol { HTTP }

    public enum GeoLanguage { DEFAULT }

    public static void setLocationProtocol(AMapLocationProtocol protocol) { }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { return this; }

    public AMapLocationClientOption setGeoLanguage(GeoLanguage language) { return this; }

    public AMapLocationClientOption setGpsFirst(boolean b) { return this; }

    public AMapLocationClientOption setNeedAddress(boolean b) { return this; }

    public AMapLocationClientOption setOnceLocation(boolean b) { return this; }

    public AMapLocationClientOption setOnceLocationLatest(boolean b) { return this; }

    public AMapLocationClientOption setSensorEnable(boolean b) { return this; }

    public AMapLocationClientOption setWifiScan(boolean b) { return this; }

    public AMapLocationClientOption setLocationCacheEnable(boolean b) { return this; }

    public AMapLocationClientOption setHttpTimeOut(long millis) { return this; }

    public AMapLocationClientOption setInterval(long millis) { return this; }
}
