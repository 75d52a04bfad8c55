/*
 * Parses a JSON string into a MyShopBean with the shared JSON helper, the type ShopSubscriber
 * casts its results to.
 */
package app.valrelin.guider.view.store;

import app.valrelin.a15246.model.javabean.store.MyShopBean;

import com.sylarix.androidframe.utils.json.JsonHelper;

import rx.functions.Func1;

class ShopJsonToBean implements Func1 {
    final GoodsCategoryPresenter presenter;
    
    ShopJsonToBean(GoodsCategoryPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public Object call(Object json) {
        return parseShop((String) json);
    }
    
    public MyShopBean parseShop(String json) {
        return JsonHelper.getInstance().fromJson(json, MyShopBean.class);
    }
}
