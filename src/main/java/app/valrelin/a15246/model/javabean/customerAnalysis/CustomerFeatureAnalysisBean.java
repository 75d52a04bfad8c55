/*
 * Holds one set of customer feature figures: consumption percent and money, customer-count
 * percent, a tag count, and a list of customers given only by logo. All values are strings with
 * plain accessors, so callers parse them before computing.
 */
package app.valrelin.a15246.model.javabean.customerAnalysis;

import java.util.List;

public class CustomerFeatureAnalysisBean {

    /**
     * Percent values are strings as received; nothing here checks their form or range.
     */
    private String consumePercent;
    private String consumeMoney;
    private String custNumPercent;
    /**
     * The tag count is a string too and is not tied to customerList's size.
     */
    private String tagNum;
    private List<CustomerFeature> customerList;

    /**
     * Each entry holds just a logo string, so the list carries no customer id or name.
     */
    public static class CustomerFeature {

        private String customerLogo;

        public String getCustomerLogo() {
            return customerLogo;
        }

        public void setCustomerLogo(String customerLogo) {
            this.customerLogo = customerLogo;
        }
    }

    public String getConsumePercent() {
        return consumePercent;
    }

    public void setConsumePercent(String consumePercent) {
        this.consumePercent = consumePercent;
    }

    public String getConsumeMoney() {
        return consumeMoney;
    }

    public void setConsumeMoney(String consumeMoney) {
        this.consumeMoney = consumeMoney;
    }

    public String getCustNumPercent() {
        return custNumPercent;
    }

    public void setCustNumPercent(String custNumPercent) {
        this.custNumPercent = custNumPercent;
    }

    public String getTagNum() {
        return tagNum;
    }

    public void setTagNum(String tagNum) {
        this.tagNum = tagNum;
    }

    public List<CustomerFeature> getCustomerList() {
        return customerList;
    }

    public void setCustomerList(List<CustomerFeature> customerList) {
        this.customerList = customerList;
    }
}
