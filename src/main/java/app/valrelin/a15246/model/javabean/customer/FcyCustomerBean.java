/*
 * Holds one customer row of a list, with raw string values plus two helpers that read the sex and
 * star flags, and a createTest that fills sample values. The bean is Serializable and its tag
 * elements are Serializable CustomerTagBeans, so the whole row serializes only if the list object
 * holding them does too.
 */
package app.valrelin.a15246.model.javabean.customer;

import java.io.Serializable;
import java.util.List;

/**
 * A customer row of the customer manager lists.
 */
public class FcyCustomerBean implements Serializable {

    private String customerId;
    private String customerName;
    private String picUrl;
    private String svipLabel;
    private String sex;
    private String isStar;
    private String recentLoginTime;
    private String serviceTime;
    private String dateTitle;
    /**
     * Reads false until set; the only primitive field.
     */
    private boolean newCustomer;
    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
    private List<CustomerTagBean> tagList;

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /** "y" is male and "x" female; null when the sex is unknown. */
    public Boolean isMale() {
        // The check is case-insensitive and null-safe: "Y" also gives TRUE, and a null or any
        // other value such as "m" falls through to null. Callers must test for null before
        // unboxing, or get a NullPointerException.
        if ("y".equalsIgnoreCase(sex)) {
            return Boolean.TRUE;
        }
        if ("x".equalsIgnoreCase(sex)) {
            return Boolean.FALSE;
        }
        return null;
    }

    public String getIsStar() {
        return isStar;
    }

    public void setIsStar(String isStar) {
        this.isStar = isStar;
    }

    /** A marked (starred) customer has isStar "1". */
    public boolean isStar() {
        // Exact match: "1" gives true, while null, "0", " 1" or "01" give false. getIsStar returns
        // the raw string behind this.
        return "1".equals(isStar);
    }

    /** A sample customer for the list's test mode. */
    public FcyCustomerBean createTest() {
        // Overwrites only these five fields and returns this; picUrl, tagList and the rest keep
        // whatever they held, which is null on a fresh bean. The sample sex "y" makes isMale()
        // TRUE and isStar "0" makes isStar() false.
        customerId = "1";
        customerName = "测试顾客";
        sex = "y";
        isStar = "0";
        recentLoginTime = "10:00:00";
        return this;
    }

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

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getSvipLabel() {
        return svipLabel;
    }

    public void setSvipLabel(String svipLabel) {
        this.svipLabel = svipLabel;
    }

    public String getRecentLoginTime() {
        return recentLoginTime;
    }

    public void setRecentLoginTime(String recentLoginTime) {
        this.recentLoginTime = recentLoginTime;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getDateTitle() {
        return dateTitle;
    }

    public void setDateTitle(String dateTitle) {
        this.dateTitle = dateTitle;
    }

    public boolean isNewCustomer() {
        return newCustomer;
    }

    public void setNewCustomer(boolean newCustomer) {
        this.newCustomer = newCustomer;
    }

    public List<CustomerTagBean> getTagList() {
        return tagList;
    }

    public void setTagList(List<CustomerTagBean> tagList) {
        this.tagList = tagList;
    }
}
