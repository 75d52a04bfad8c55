/*
 * Holds a list of GoodsBean typed as ArrayList, so receivers get the concrete type back. The list
 * is shared, not copied.
 */
package app.valrelin.a15246.model.event;

import app.valrelin.a15246.model.javabean.store.GoodsBean;
import java.util.ArrayList;

public class GoodsSelectedEvent {

    private ArrayList<GoodsBean> goodsList;

    public ArrayList<GoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(ArrayList<GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }
}
