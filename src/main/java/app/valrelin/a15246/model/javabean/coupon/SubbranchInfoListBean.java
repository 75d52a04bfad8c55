/*
 * Wraps one list of SubbranchInfoBean stores; the getter returns the same list that was set, or
 * null before that.
 */
package app.valrelin.a15246.model.javabean.coupon;

import java.util.List;

public class SubbranchInfoListBean {

    private List<SubbranchInfoBean> storeList;

    public List<SubbranchInfoBean> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<SubbranchInfoBean> storeList) {
        this.storeList = storeList;
    }
}
