/*
 * A point from the location and track calls: coordinates as doubles, which stay 0.0 when the reply
 * lacks them, plus an address.
 */
package com.zalvetro.homeschoolinteraction.http.result;

public class LocationResult {
    private double latitude;
    private double longitude;
    private String address;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }
}
