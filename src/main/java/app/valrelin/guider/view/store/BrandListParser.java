/*
 * Turns a JSON string into a list of GoodsAllBrandBean with the shared JSON helper, the list type
 * BrandListAction casts to. Input that is not a String throws ClassCastException in call.
 */
package app.valrelin.guider.view.store;

import app.valrelin.a15246.model.javabean.store.GoodsAllBrandBean;

import com.sylarix.androidframe.utils.json.JsonHelper;

import java.util.List;

import rx.functions.Func1;

class BrandListParser implements Func1 {
    final GoodsCategoryPresenter presenter;
    BrandListParser(GoodsCategoryPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public Object call(Object o) {
        return parseBrands((String) o);
    }
    public List<GoodsAllBrandBean> parseBrands(String json) {
        return JsonHelper.getInstance().fromJsonList(json, GoodsAllBrandBean.class);
    }
}
