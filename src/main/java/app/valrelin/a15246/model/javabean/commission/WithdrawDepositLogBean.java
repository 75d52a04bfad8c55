/*
 * Holds one withdrawal log: a total and a summed withdrawal amount, both as strings, plus a list
 * of recordListBean rows. Each row describes one withdrawal with its amount, its times, its fee
 * and tip texts, an int status, an account type and nick, an order number, and bank name, card
 * number and real name. Values are stored and returned as given, with no parsing. A caller that
 * needs numbers must parse the strings itself and cope with null or malformed text.
 */
package app.valrelin.a15246.model.javabean.commission;

import java.util.List;

public class WithdrawDepositLogBean {

    private String total;
    /**
     * The getter and setter keep the Moeny spelling, so the property name is totalWithDrawMoeny
     * and a renamed accessor would no longer match this field.
     */
    private String totalWithDrawMoeny;
    /**
     * Null until setRecordList is called; the getter then returns that same list rather than a
     * copy.
     */
    private List<recordListBean> recordList;

    /**
     * Static nested, so a row can be built without an outer WithdrawDepositLogBean. The lower-case
     * class name also appears in the list's type and must change in both places together.
     */
    public static class recordListBean {

        private String created;
        private String withDrawMoney;
        private String withDrawTime;
        private String withDrawFeeTips;
        private String withDrawTips;
        /**
         * The only number in a row. An unset row reads 0, which cannot be told apart from a real
         * status of 0.
         */
        private int withDrawStatus;
        /**
         * accountType and nick sit beside the bank name, card number and real name, but nothing
         * here links either group to one kind of withdrawal, so any of them may be null in a given
         * row.
         */
        private String accountType;
        private String nick;
        private String orderNo;
        private String bankName;
        private String bankCardNo;
        private String bankRealName;

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getWithDrawMoney() {
            return withDrawMoney;
        }

        public void setWithDrawMoney(String withDrawMoney) {
            this.withDrawMoney = withDrawMoney;
        }

        public String getWithDrawTime() {
            return withDrawTime;
        }

        public void setWithDrawTime(String withDrawTime) {
            this.withDrawTime = withDrawTime;
        }

        public String getWithDrawFeeTips() {
            return withDrawFeeTips;
        }

        public void setWithDrawFeeTips(String withDrawFeeTips) {
            this.withDrawFeeTips = withDrawFeeTips;
        }

        public String getWithDrawTips() {
            return withDrawTips;
        }

        public void setWithDrawTips(String withDrawTips) {
            this.withDrawTips = withDrawTips;
        }

        public int getWithDrawStatus() {
            return withDrawStatus;
        }

        public void setWithDrawStatus(int withDrawStatus) {
            this.withDrawStatus = withDrawStatus;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public String getBankRealName() {
            return bankRealName;
        }

        public void setBankRealName(String bankRealName) {
            this.bankRealName = bankRealName;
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
