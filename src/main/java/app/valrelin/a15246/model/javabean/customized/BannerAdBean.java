/*
 * Holds one picture with its id, numeric type and width, image address, text, link fields, price
 * and title, with plain accessors. It is Serializable and holds only strings and ints, so default
 * serialization covers every field.
 */
package app.valrelin.a15246.model.javabean.customized;

import java.io.Serializable;

/**
 * One picture of a home page module and where a tap on it leads.
 */
public class BannerAdBean implements Serializable {

    private String advertisementId;
    /**
     * Type and width are primitive ints that read 0 until set; nothing here maps a type value to
     * behaviour.
     */
    private int advertisementType;
    private int advertisementWidth;
    private String bannerUrl;
    private String content;
    /**
     * linkId and linkValue are independent strings; which one a tap uses is decided outside this
     * class.
     */
    private String linkId;
    private String linkValue;
    /**
     * The price is kept as a string, so formatting or arithmetic needs parsing first.
     */
    private String price;
    private String title;

    public String getAdvertisementId() {
        return advertisementId;
    }

    public void setAdvertisementId(String advertisementId) {
        this.advertisementId = advertisementId;
    }

    public int getAdvertisementType() {
        return advertisementType;
    }

    public void setAdvertisementType(int advertisementType) {
        this.advertisementType = advertisementType;
    }

    public int getAdvertisementWidth() {
        return advertisementWidth;
    }

    public void setAdvertisementWidth(int advertisementWidth) {
        this.advertisementWidth = advertisementWidth;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getLinkValue() {
        return linkValue;
    }

    public void setLinkValue(String linkValue) {
        this.linkValue = linkValue;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
