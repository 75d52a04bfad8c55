/*
 * Plain holder of five text values for connecting to the IM service. The accessors pass them
 * through unchanged, and every field is null until set.
 */
package app.valrelin.a15246.model.javabean;

/**
 * The guider's IM key and token, and the IM platform's address.
 */
public class RongTokenBean {

    private String guiderIMKey;
    /**
     * Stored as given; nothing here checks expiry or emptiness, so callers test for null before
     * connecting.
     */
    private String guiderIMToken;
    private String domain;
    private String appId;
    private String appKey;

    public String getGuiderIMKey() {
        return guiderIMKey;
    }

    public void setGuiderIMKey(String guiderIMKey) {
        this.guiderIMKey = guiderIMKey;
    }

    public String getGuiderIMToken() {
        return guiderIMToken;
    }

    public void setGuiderIMToken(String guiderIMToken) {
        this.guiderIMToken = guiderIMToken;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
