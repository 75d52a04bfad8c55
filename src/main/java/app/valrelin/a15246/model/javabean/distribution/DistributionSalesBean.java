/*
 * Holds one sales record of the distribution list: title, date, logo URL, amount label and order
 * id, all as Strings with a getter and setter each.
 */
package app.valrelin.a15246.model.javabean.distribution;

public class DistributionSalesBean {

    private String title;
    private String date;
    private String logoUrl;
    /**
     * amountLabel is text, not a number, so records cannot be summed from it without parsing.
     */
    private String amountLabel;
    private String orderId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getAmountLabel() {
        return amountLabel;
    }

    public void setAmountLabel(String amountLabel) {
        this.amountLabel = amountLabel;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
