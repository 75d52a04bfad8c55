/*
 * Stand-in for the AMap location SDK (com.amap.api:location 6.5.1 is served, but it positions through
 * AMap's own servers, which cannot be had here; without them its one-shot fix arrives after an
 * unpredictable wait or never), written from its one caller, welrevio.amapcenter.location.LocationHelper:
 * the client asks the device's LocationManager for a fix instead.
 */
package com.amap.api.location;

/** Receives each fix, or a failure (an AMapLocation whose error code is not 0). */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
