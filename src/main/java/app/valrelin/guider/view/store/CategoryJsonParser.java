/*
 * Parses one JSON string into a single GoodsCategoryBean with the shared JSON helper, as an RxJava
 * mapping step. Input that is not a String throws ClassCastException in call.
 */
package app.valrelin.guider.view.store;

import app.valrelin.a15246.model.javabean.store.GoodsCategoryBean;

import com.sylarix.androidframe.utils.json.JsonHelper;

import rx.functions.Func1;

class CategoryJsonParser implements Func1 {
    final GoodsCategoryPresenter presenter;
    
    CategoryJsonParser(GoodsCategoryPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public Object call(Object json) {
        return parseCategory((String) json);
    }
    
    public GoodsCategoryBean parseCategory(String json) {
        return JsonHelper.getInstance().fromJson(json, GoodsCategoryBean.class);
    }
}
