/*
 * Final step of the category chain, receiving the GoodsCategoryBean produced by CategoryParser and
 * handing it unchanged to the listener's onCategoriesLoaded, the only success signal the caller
 * gets.
 */
package app.valrelin.a15246.model.goods;

import app.valrelin.a15246.model.javabean.store.GoodsCategoryBean;

import rx.functions.Action1;

class CategorySubscriber implements Action1<GoodsCategoryBean> {
    final GoodsRepository owner;
    final GoodsContract.CategoryListener callback;

    CategorySubscriber(GoodsRepository owner, GoodsContract.CategoryListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void call(GoodsCategoryBean goodsCategoryBean) {
        deliverCategory(goodsCategoryBean);
    }

    public void deliverCategory(GoodsCategoryBean category) {
        callback.onCategoriesLoaded(category);
    }
}
