/*
 * Holds one black list customer entry: id, name and logo, all Strings, with no checks. equals is
 * not overridden, so two entries with the same id still compare as different objects.
 */
package app.valrelin.a15246.model.javabean.comment;

public class BlackListCustomerBean {

    private String customerId;
    private String customerName;
    private String customerLogo;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerLogo() {
        return customerLogo;
    }

    public void setCustomerLogo(String customerLogo) {
        this.customerLogo = customerLogo;
    }
}
