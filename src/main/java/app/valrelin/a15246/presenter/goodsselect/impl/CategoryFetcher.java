/*
 * First stage of CategoryPresenter's load pipeline. When subscribed, it requests the category list
 * for the cached guider and store, and a CategoryRequestCallback pushes the raw response string to
 * the subscriber. CategoryParser then turns that string into a GoodsCategoryBean.
 */
package app.valrelin.a15246.presenter.goodsselect.impl;

import android.app.Activity;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

class CategoryFetcher implements Observable.OnSubscribe{
    final CategoryPresenter presenter;
    final Activity activity;

    CategoryFetcher(CategoryPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        Subscriber subscriber = (Subscriber) o;
        fetchCategories(subscriber);
    }

    public void fetchCategories(Subscriber<? super String> subscriber) {
        // Passes false for both showLoading and showErrorToast to the RequestCallback base.
        CategoryRequestCallback callback = new CategoryRequestCallback(this, activity, false, false, subscriber);

        // The ids are read from AppPrefs.cachedGuider, so that value must be non-null before
        // categories are loaded.
        GuiderApi.getInstance().getGuiderItemCategoryList(AppPrefs.cachedGuider.getGuiderId(),
                "0", String.valueOf(AppPrefs.cachedGuider.getStoreId()), callback);
    }
}
