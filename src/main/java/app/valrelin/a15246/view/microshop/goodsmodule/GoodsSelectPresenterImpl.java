/*
 * Drives goods selection. Each load asks GoodsSelectModelImpl for a deferred Observable, composes
 * it with the framework's lifecycle and loading transformer for the activity, and subscribes a
 * subscriber that forwards results to the view. Shop goods are paged: a refresh resets the page
 * before the request, and each successful response advances it.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

public class GoodsSelectPresenterImpl extends BasePresenter<GoodsSelectContract.GoodsSelectView>
    implements GoodsSelectContract.GoodsSelectPresenter {

  private GoodsSelectModelImpl model = new GoodsSelectModelImpl();

  public GoodsSelectPresenterImpl(Context context) {
    super(context);
  }

  @Override
  public void destroy() {
    this.model = null;
  }

  @Override
  public void reloadShopGoods(boolean isRefresh, String categoryJson, String keyword, String selectedItemId) {
    if (isRefresh) {
      // Reset before getIndexPage is read, so a refresh requests the reset page rather than the
      // next one.
      resetPage();
    }
    model.fetchShopInfo(mContext, getIndexPage(), getPageSize(), categoryJson, keyword, selectedItemId)
        .compose(LifecycleTransformers
            .bindActivityLoadingToggle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) this.mContext,
                getView(), false))
        .subscribe(new GoodsSelectShopGoodsSubscriber(this, getView(), isRefresh));
  }

  @Override
  public void loadCategories(int guiderId, String firstLevelId, String storeId) {
    // Categories need no paging, so this takes the same transformer path as the goods request
    // without touching the page counter.
    model.fetchCategories(mContext, guiderId, firstLevelId, storeId)
        .compose(LifecycleTransformers
            .bindActivityLoadingToggle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) this.mContext,
                getView(), false))
        .subscribe(new GoodsSelectCategorySubscriber(this, getView()));
  }
}
