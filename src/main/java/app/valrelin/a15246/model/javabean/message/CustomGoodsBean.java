/*
 * Root of the goods-type tree: oneTypes lists the first-level types, each carrying its own
 * second-level list; it is null when absent.
 */
package app.valrelin.a15246.model.javabean.message;

import java.util.List;

/**
 * The goods types a customer may pick from: first-level types with their second-level ones.
 */
public class CustomGoodsBean {

    private List<CustomGoodsFirstBean> oneTypes;

    public List<CustomGoodsFirstBean> getOneTypes() {
        return oneTypes;
    }

    public void setOneTypes(List<CustomGoodsFirstBean> oneTypes) {
        this.oneTypes = oneTypes;
    }
}
