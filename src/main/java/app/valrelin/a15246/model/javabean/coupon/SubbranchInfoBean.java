/*
 * Holds one store's name, address, distance and coordinates, all as strings. The class implements
 * Serializable, so it can travel with Java serialization.
 */
package app.valrelin.a15246.model.javabean.coupon;

import java.io.Serializable;

public class SubbranchInfoBean implements Serializable {

    private String storeName;
    private String address;
    private String distance;
    /**
     * Latitude and longitude are text. A caller that needs numbers must parse them and handle
     * null, since nothing here checks their format or range.
     */
    private String latitude;
    private String longitude;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
