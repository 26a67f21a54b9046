// Stand-in for the search SDK's forward geocoding answer (never produced here).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
