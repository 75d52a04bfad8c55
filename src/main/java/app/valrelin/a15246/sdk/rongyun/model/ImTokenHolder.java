/*
 * Holds one mutable token string, which is null until setToken is called.
 */
package app.valrelin.a15246.sdk.rongyun.model;

public class ImTokenHolder {
    private String token;

    public ImTokenHolder() {
        super();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
