/*
 * Mutable Serializable bean, so a whole page description can be put in an Intent extra and read
 * back on the next screen; it holds no logic.
 */
package app.valrelin.a15246.model.javabean.H5;

import java.io.Serializable;

/**
 * An H5 page to open: its address, kind (webPageType), title and how it is shared.
 */
public class WebPageBean implements Serializable {

    private String id;
    private String title;
    private String webPageUrl;
    /**
     * An int with no named values here; an unset bean reads 0.
     */
    private int webPageType;
    /**
     * Also defaults to 0 and is independent of webPageType.
     */
    private int miniAppType;
    /**
     * A second address kept beside webPageUrl; nothing here chooses between them.
     */
    private String filterPageUrl;
    /**
     * False unless set, so a page is not marked for sharing by default.
     */
    private boolean sharePage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWebPageUrl() {
        return webPageUrl;
    }

    public void setWebPageUrl(String webPageUrl) {
        this.webPageUrl = webPageUrl;
    }

    public int getWebPageType() {
        return webPageType;
    }

    public void setWebPageType(int webPageType) {
        this.webPageType = webPageType;
    }

    public int getMiniAppType() {
        return miniAppType;
    }

    public void setMiniAppType(int miniAppType) {
        this.miniAppType = miniAppType;
    }

    public String getFilterPageUrl() {
        return filterPageUrl;
    }

    public void setFilterPageUrl(String filterPageUrl) {
        this.filterPageUrl = filterPageUrl;
    }

    public boolean isSharePage() {
        return sharePage;
    }

    public void setSharePage(boolean sharePage) {
        this.sharePage = sharePage;
    }
}
