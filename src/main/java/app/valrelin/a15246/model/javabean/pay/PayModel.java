/*
 * Holds one payment choice as an int method code, a title, a picture URL and a checked flag;
 * nothing here keeps only one choice in a list checked, so callers must clear the others
 * themselves.
 */
package app.valrelin.a15246.model.javabean.pay;

/**
 * A way to pay the order.
 */
public class PayModel {

    private int payMethod;
    private String title;
    private String picUrl;
    private boolean check;

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
