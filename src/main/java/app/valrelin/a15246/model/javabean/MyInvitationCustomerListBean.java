package app.valrelin.a15246.model.javabean;

import java.util.List;

public class MyInvitationCustomerListBean {

    private int total;
    private String totalTips;
    private List<InvitationCustomerBean> guiderCustomerList;

    public static class InvitationCustomerBean {

        private String customerId;

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTotalTips() {
        return totalTips;
    }

    public void setTotalTips(String totalTips) {
        this.totalTips = totalTips;
    }

    public List<InvitationCustomerBean> getGuiderCustomerList() {
        return guiderCustomerList;
    }

    public void setGuiderCustomerList(List<InvitationCustomerBean> guiderCustomerList) {
        this.guiderCustomerList = guiderCustomerList;
    }
}
