/*
 * Holds one shop tag and its statistics with plain getters and setters.
 */
package app.valrelin.a15246.model.javabean.customer;

/**
 * A customer label (shop tag) with how many customers carry it.
 */
public class CustomerLabelBean {

    /**
     * The tag id is a string; CustomerLabelListBean.createTest fills it with "1" to "10".
     */
    private String shopTagId;
    private String tagName;
    /**
     * The customer count is a string, while amount is a double that reads 0.0 until set.
     */
    private String customerNum;
    private double amount;

    public String getShopTagId() {
        return shopTagId;
    }

    public void setShopTagId(String shopTagId) {
        this.shopTagId = shopTagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getCustomerNum() {
        return customerNum;
    }

    public void setCustomerNum(String customerNum) {
        this.customerNum = customerNum;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
