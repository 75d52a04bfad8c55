package app.valrelin.a15246.model.javabean.commission;

import java.util.List;

public class WithdrawDepositLogBean {

    private String total;
    private String totalWithDrawMoeny;
    private List<recordListBean> recordList;

    public static class recordListBean {

        private String created;

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalWithDrawMoeny() {
        return totalWithDrawMoeny;
    }

    public void setTotalWithDrawMoeny(String totalWithDrawMoeny) {
        this.totalWithDrawMoeny = totalWithDrawMoeny;
    }

    public List<recordListBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<recordListBean> recordList) {
        this.recordList = recordList;
    }
}
