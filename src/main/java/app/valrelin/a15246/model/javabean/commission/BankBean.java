/*
 * Holds a bank's int id, its name and its picture string in mutable fields. Each getter returns
 * the stored value as it is, and a field never set reads as 0 or null.
 */
package app.valrelin.a15246.model.javabean.commission;

public class BankBean {

    private int bankId;
    private String bankName;
    private String bankPic;

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankPic() {
        return bankPic;
    }

    public void setBankPic(String bankPic) {
        this.bankPic = bankPic;
    }
}
