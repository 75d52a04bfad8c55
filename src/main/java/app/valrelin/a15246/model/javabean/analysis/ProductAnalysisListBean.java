/*
 * Pairs an int total with a list of ProductAnalysisBean items; the two are set separately, and the
 * list is null until set.
 */
package app.valrelin.a15246.model.javabean.analysis;

import java.util.List;

public class ProductAnalysisListBean {

    private int total;
    private List<ProductAnalysisBean> itemList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ProductAnalysisBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ProductAnalysisBean> itemList) {
        this.itemList = itemList;
    }
}
