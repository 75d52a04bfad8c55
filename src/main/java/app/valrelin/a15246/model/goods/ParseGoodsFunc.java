/*
 * Map step of the goods page chain: it turns the itemList JSON string emitted by GoodsPageCallback
 * into a GoodsBean list through JsonHelper.fromJsonList.
 */
package app.valrelin.a15246.model.goods;

import app.valrelin.a15246.model.javabean.store.GoodsBean;

import com.sylarix.androidframe.utils.json.JsonHelper;

import java.util.List;

import rx.functions.Func1;

class ParseGoodsFunc implements Func1<String, List<GoodsBean>> {
    final GoodsRepository repository;

    ParseGoodsFunc(GoodsRepository repository){
        this.repository = repository;
    }

    @Override
    public List<GoodsBean> call(String s) {
        return parseGoodsList(s);
    }

    public List<GoodsBean> parseGoodsList(String itemListJson){
        return JsonHelper.getInstance().fromJsonList(itemListJson, GoodsBean.class);
    }
}
