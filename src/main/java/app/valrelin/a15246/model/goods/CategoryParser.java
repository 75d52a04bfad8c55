/*
 * Middle step of the category chain, mapping the raw JSON string emitted by CategoryResultHandler
 * into one GoodsCategoryBean with the shared JsonHelper before CategorySubscriber delivers it.
 */
package app.valrelin.a15246.model.goods;

import app.valrelin.a15246.model.javabean.store.GoodsCategoryBean;

import com.sylarix.androidframe.utils.json.JsonHelper;

import rx.functions.Func1;

class CategoryParser implements Func1<String, GoodsCategoryBean> {
    final GoodsRepository owner;

    CategoryParser(GoodsRepository owner) {
        this.owner = owner;
    }

    @Override
    public GoodsCategoryBean call(String response) {
        return parseCategory(response);
    }

    public GoodsCategoryBean parseCategory(String response) {
        return JsonHelper.getInstance().fromJson(response, GoodsCategoryBean.class);
    }
}
