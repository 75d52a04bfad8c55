/*
 * Pairs a total string with a list of VouchersRecordsBean send records. The two are set
 * separately, so the total may differ from the list's size.
 */
package app.valrelin.a15246.model.javabean.coupon;

import java.util.List;

public class VouchersRecordListBean {

    private String total;
    private List<VouchersRecordsBean> sendRecordList;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<VouchersRecordsBean> getSendRecordList() {
        return sendRecordList;
    }

    public void setSendRecordList(List<VouchersRecordsBean> sendRecordList) {
        this.sendRecordList = sendRecordList;
    }
}
