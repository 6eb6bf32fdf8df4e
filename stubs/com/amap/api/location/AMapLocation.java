/*
 * Stand-in for AMap's location SDK (com.amap.api.location), whose answers come only from AMap's
 * servers with a key that can't be had: one result, its address or a non-zero error code.
 */
package com.amap.api.location;

public class AMapLocation {

    /** No location permission. */
    static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    /** No fix, or no address for it. */
    static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 13;

    private final int errorCode;
    private final String city;
    private final String district;
    private final String street;

    AMapLocation(int errorCode, String city, String district, String street) {
        this.errorCode = errorCode;
        this.city = city;
        this.district = district;
        this.street = street;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }
}
