/*
 * Wraps one page of GuiderMessageRemindBean entries; total is text, so parse it before comparing
 * with msgList's size, and the list is null when absent.
 */
package app.valrelin.a15246.model.javabean.message;

import java.util.List;

public class GuiderMsgListRequest {

    private String total;
    private List<GuiderMessageRemindBean> msgList;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<GuiderMessageRemindBean> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<GuiderMessageRemindBean> msgList) {
        this.msgList = msgList;
    }
}
