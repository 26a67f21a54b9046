/*
 * One entry of getDeviceInfo's list: a child's name and phone, the device imei and the bound
 * phone, all strings that Gson fills by key.
 */
package com.zalvetro.homeschoolinteraction.http.result;

public class DeviceResult {
    private String child_name;
    private String child_phone;
    private String imei;
    private String bind_phone;

    public String getChild_name() {
        return child_name;
    }

    public String getChild_phone() {
        return child_phone;
    }

    public String getImei() {
        return imei;
    }

    public String getBind_phone() {
        return bind_phone;
    }
}
