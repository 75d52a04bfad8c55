/*
 * Holds a single store's distance, kept as a string and null until set.
 */
package app.valrelin.a15246.model.javabean.coupon;

public class StoreBean {

    private String distance;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
