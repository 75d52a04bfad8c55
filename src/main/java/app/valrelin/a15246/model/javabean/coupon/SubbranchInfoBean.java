package app.valrelin.a15246.model.javabean.coupon;

import java.io.Serializable;

public class SubbranchInfoBean implements Serializable {

    private String storeName;
    private String address;
    private String distance;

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
}
