/*
 * Singleton that turns GoodsBean objects into UdeskProduct objects for the customer service chat,
 * one product for each goods item, in list order.
 */
package app.valrelin.a15246.sdk.udesk;

import app.valrelin.a15246.model.javabean.store.GoodsBean;

import com.sylarix.udesk.UdeskProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * 把选中的商品转换为发给客服会话的商品
 */
public final class UdeskGoodsConverter {

    private static class SingletonHolder {
        private static UdeskGoodsConverter INSTANCE = new UdeskGoodsConverter();
    }

    private UdeskGoodsConverter() {
    }

    public static UdeskGoodsConverter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public List<UdeskProduct> convert(List<GoodsBean> goodsList) {
        List<UdeskProduct> products = new ArrayList<>();
        // A null list gives a new empty list, never null.
        if (goodsList == null) {
            return products;
        }
        for (GoodsBean goods : goodsList) {
            UdeskProduct product = new UdeskProduct();
            product.setId(goods.getLocalItemId());
            product.setName(goods.getTitle());
            product.setImgUrl(goods.getPicUrl());
            // The price becomes text through Double.toString, so 12.5 reads "12.5" and 12 reads
            // "12.0".
            product.setPrice(Double.toString(goods.getPrice()));
            products.add(product);
        }
        return products;
    }
}
