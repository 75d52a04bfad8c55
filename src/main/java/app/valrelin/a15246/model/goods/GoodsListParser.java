package app.valrelin.a15246.model.goods;

import app.valrelin.a15246.model.javabean.store.GoodsBean;

import com.sylarix.androidframe.utils.json.JsonHelper;

import java.util.List;

import rx.functions.Func1;

/**
 * Middle step of the goods-list chain. It turns the raw itemList JSON string into GoodsBean
 * objects using the shared JsonHelper.
 */
class GoodsListParser implements Func1<String, List<GoodsBean>> {
    final GoodsRepository owner;

    GoodsListParser(GoodsRepository owner) {
        this.owner = owner;
    }

    @Override
    public List<GoodsBean> call(String response) {
        return parseGoods(response);
    }

    public List<GoodsBean> parseGoods(String response) {
        return JsonHelper.getInstance().fromJsonList(response, GoodsBean.class);
    }
}
