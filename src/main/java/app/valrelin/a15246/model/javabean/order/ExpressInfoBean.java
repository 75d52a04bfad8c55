/*
 * One delivery tracking step: a description and its time, both strings in whatever form they
 * arrive.
 */
package app.valrelin.a15246.model.javabean.order;

public class ExpressInfoBean {

    private String expressInfo;
    private String expressTime;

    public String getExpressInfo() {
        return expressInfo;
    }

    public void setExpressInfo(String expressInfo) {
        this.expressInfo = expressInfo;
    }

    public String getExpressTime() {
        return expressTime;
    }

    public void setExpressTime(String expressTime) {
        this.expressTime = expressTime;
    }
}
