/*
 * Final step of the goods-list chain, passing the GoodsBean list from GoodsListParser unchanged to
 * the listener's onGoodsLoaded, after GoodsListResultHandler has already set the total.
 */
package app.valrelin.a15246.model.goods;

import app.valrelin.a15246.model.javabean.store.GoodsBean;

import java.util.List;

import rx.functions.Action1;

class GoodsListSubscriber implements Action1<List<GoodsBean>> {
    final GoodsRepository owner;
    final GoodsContract.GoodsListListener callback;

    GoodsListSubscriber(GoodsRepository owner, GoodsContract.GoodsListListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void call(List<GoodsBean> goodsBeans) {
        deliverGoods(goodsBeans);
    }

    public void deliverGoods(List<GoodsBean> goodsBeans) {
        callback.onGoodsLoaded(goodsBeans);
    }
}
