/*
 * Stand-in for AMap's location SDK (com.amap.api.location), whose answers come only from AMap's
 * servers with a key that can't be had: how often to locate, and whether to find the address.
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    long interval = 2000;
    boolean needAddress = true;

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
