/*
 * Holds one product's figures for an analysis list: the title and picture URL as text, the
 * promotion price as a double, and order, visitor and favor counts as ints. Numeric fields read 0
 * when never set, which looks the same as a real zero.
 */
package app.valrelin.a15246.model.javabean.analysis;

public class ProductAnalysisBean {

    private String title;
    private String picUrl;
    /**
     * The price is a double here, while prices in AchievementDetailBean.GoodsBean are Strings.
     */
    private double promotionPrice;
    private int totalOrderCount;
    private int totalVisitorCount;
    private int totalFavorCount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public int getTotalOrderCount() {
        return totalOrderCount;
    }

    public void setTotalOrderCount(int totalOrderCount) {
        this.totalOrderCount = totalOrderCount;
    }

    public int getTotalVisitorCount() {
        return totalVisitorCount;
    }

    public void setTotalVisitorCount(int totalVisitorCount) {
        this.totalVisitorCount = totalVisitorCount;
    }

    public int getTotalFavorCount() {
        return totalFavorCount;
    }

    public void setTotalFavorCount(int totalFavorCount) {
        this.totalFavorCount = totalFavorCount;
    }
}
