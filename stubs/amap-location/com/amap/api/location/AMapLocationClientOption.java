/*
 * Stand-in for the AMap location SDK (see AMapLocationListener): how the client locates. The mode
 * picks the device's providers: Hight_Accuracy both GPS and network, Battery_Saving the network,
 * Device_Sensors GPS.
 */
package com.amap.api.location;

/**
 * Holds only mode, one-shot flag and interval; the SDK's class also offers setNeedAddress,
 * setHttpTimeOut and more.
 */
public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation;
    private long interval = 2000;

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
