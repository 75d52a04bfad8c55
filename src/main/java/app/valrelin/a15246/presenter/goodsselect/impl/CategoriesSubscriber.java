/*
 * Final main-thread step of CategoryPresenter.loadCategories. It takes the parsed
 * GoodsCategoryBean, stores its first-level list in the presenter, marks the tree for rebuilding,
 * clears the loading guard and asks the view to redraw.
 */
package app.valrelin.a15246.presenter.goodsselect.impl;

import app.valrelin.a15246.model.javabean.store.GoodsCategoryBean;

import rx.functions.Action1;

class CategoriesSubscriber implements Action1{
    final CategoryPresenter presenter;

    CategoriesSubscriber(CategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        GoodsCategoryBean categoryBean = (GoodsCategoryBean) o;
        handleCategories(categoryBean);
    }

    public void handleCategories(GoodsCategoryBean categoryBean) {
        presenter.isLoading = false;
        presenter.dirty = true;
        presenter.firstLevels = categoryBean.getFirstLevelList();
        presenter.addCommodityView.refresh();
    }
}
