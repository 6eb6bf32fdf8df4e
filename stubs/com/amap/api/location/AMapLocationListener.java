/*
 * Stand-in for AMap's location SDK (com.amap.api.location), whose answers come only from AMap's
 * servers with a key that can't be had: see AMapLocationClient.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
