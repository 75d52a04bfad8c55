/*
 * Orders shop goods ascending by their index field. The raw Comparator casts both arguments to
 * ShopGoodsBean before comparing.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import app.valrelin.a15246.model.javabean.store.MyShopBean;

import java.util.Comparator;

class GoodsSelectIndexComparator implements Comparator {
  final GoodsSelectActivity activity;

  GoodsSelectIndexComparator(GoodsSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public int compare(Object first, Object second) {
    return this.compareByIndex((MyShopBean.ShopGoodsBean)first, (MyShopBean.ShopGoodsBean)second);
  }

  public int compareByIndex(MyShopBean.ShopGoodsBean first, MyShopBean.ShopGoodsBean second) {
        // Negative when first should come earlier: indexes 2 and 5 give -3, so the item with index
        // 2 sorts first.
        return first.getIndex() - second.getIndex();
  }
}
