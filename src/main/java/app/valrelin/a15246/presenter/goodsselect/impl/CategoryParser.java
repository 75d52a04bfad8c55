/*
 * Middle stage of the category load pipeline. It maps the raw JSON string emitted through
 * CategoryFetcher into a GoodsCategoryBean using JsonHelper, for CategoriesSubscriber to consume.
 */
package app.valrelin.a15246.presenter.goodsselect.impl;

import app.valrelin.a15246.model.javabean.store.GoodsCategoryBean;

import com.sylarix.androidframe.utils.json.JsonHelper;

import rx.functions.Func1;

class CategoryParser implements Func1{
    final CategoryPresenter presenter;

    CategoryParser(CategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call(Object o) {
        return parseCategories((String) o);
    }

    public GoodsCategoryBean parseCategories(String response) {
        return JsonHelper.getInstance().fromJson(response, GoodsCategoryBean.class);
    }
}
