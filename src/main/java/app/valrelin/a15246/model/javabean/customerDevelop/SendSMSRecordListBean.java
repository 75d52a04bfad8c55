/*
 * Holds a total as a string and a list of SendSMSRecordBean rows; nothing keeps the total equal to
 * the list's size, and both are null until set.
 */
package app.valrelin.a15246.model.javabean.customerDevelop;

import java.util.List;

public class SendSMSRecordListBean {

    private String total;
    private List<SendSMSRecordBean> recordList;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<SendSMSRecordBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<SendSMSRecordBean> recordList) {
        this.recordList = recordList;
    }
}
