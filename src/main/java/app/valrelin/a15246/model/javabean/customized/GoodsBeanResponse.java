/*
 * Wraps one page of goods for a module: a title, a total count and the page's items. The items use
 * the ModularData class nested in HomeGoodsModulesBean, so both beans share one item shape.
 */
package app.valrelin.a15246.model.javabean.customized;

import java.util.List;

/**
 * One page of a home goods module's "more" list.
 */
public class GoodsBeanResponse {

    private String modularTitle;
    /**
     * total is 0 until set, and nothing here ties it to the list's size.
     */
    private int total;
    private List<HomeGoodsModulesBean.ModularData> modularItemList;

    public String getModularTitle() {
        return modularTitle;
    }

    public void setModularTitle(String modularTitle) {
        this.modularTitle = modularTitle;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<HomeGoodsModulesBean.ModularData> getModularItemList() {
        return modularItemList;
    }

    public void setModularItemList(List<HomeGoodsModulesBean.ModularData> modularItemList) {
        this.modularItemList = modularItemList;
    }
}
