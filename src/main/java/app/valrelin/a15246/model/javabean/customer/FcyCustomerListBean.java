/*
 * Holds one customer list response: a server time string, a total count and four separate lists of
 * FcyCustomerBean. The getters and setters store and return each field as given, and every list
 * stays null until it is set or built. createTest fills sample data in place and returns the same
 * object, so it can be chained straight after the constructor.
 */
package app.valrelin.a15246.model.javabean.customer;

import java.util.ArrayList;

public class FcyCustomerListBean {

    private String               serverTime;

    private int                  total;

    private ArrayList<FcyCustomerBean>    guiderCustomerList;

    private ArrayList<FcyCustomerBean>    lossCustomerList;

    private ArrayList<FcyCustomerBean>    customerList;

    private ArrayList<FcyCustomerBean>    tagCustomerList;

    public int getTotal() {

        return total;
    }

    public void setTotal(int total) {

        this.total = total;
    }

    public String getServerTime() {

        return serverTime;
    }

    public void setServerTime(String serverTime) {

        this.serverTime = serverTime;
    }

    public ArrayList<FcyCustomerBean> getGuiderCustomerList() {

        return guiderCustomerList;
    }

    public void setGuiderCustomerList(ArrayList<FcyCustomerBean> guiderCustomerList) {

        this.guiderCustomerList = guiderCustomerList;
    }

    public ArrayList<FcyCustomerBean> getLossCustomerList() {

        return lossCustomerList;
    }

    public void setLossCustomerList(ArrayList<FcyCustomerBean> lossCustomerList) {

        this.lossCustomerList = lossCustomerList;
    }

    public ArrayList<FcyCustomerBean> getCustomerList() {

        return customerList;
    }

    public void setCustomerList(ArrayList<FcyCustomerBean> customerList) {

        this.customerList = customerList;
    }

    public ArrayList<FcyCustomerBean> getTagCustomerList() {

        return tagCustomerList;
    }

    public void setTagCustomerList(ArrayList<FcyCustomerBean> tagCustomerList) {

        this.tagCustomerList = tagCustomerList;
    }

    /**
     * Always sets total to 60, then index picks the one list to build: 0 guider, 1 loss, 2
     * customer, 3 tag. Any other index builds nothing but still sets total. For example,
     * createTest(1) leaves lossCustomerList with 10 entries while total reads 60, and the other
     * three lists keep their earlier values.
     */
    public FcyCustomerListBean createTest(int index){
        total=60;
        switch (index){
            case 0:
                // Assigns a new list, so any list stored here before is replaced rather than added
                // to.
                guiderCustomerList=new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    guiderCustomerList.add(new FcyCustomerBean().createTest());
                }
                break;
            case 1:
                lossCustomerList=new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    lossCustomerList.add(new FcyCustomerBean().createTest());
                }
                break;
            case 2:
                customerList=new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    customerList.add(new FcyCustomerBean().createTest());
                }
                break;
            case 3:
                tagCustomerList=new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    tagCustomerList.add(new FcyCustomerBean().createTest());
                }
                break;
        }

        // Returning this allows new FcyCustomerListBean().createTest(2) in a single expression.
        return this;
    }

}
