/*
 * Presenter that loads a customer's point records page by page and hands them to the view through
 * IntegralSubscriber.
 */
package app.valrelin.view.customer;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class IntegralPresenter extends BasePresenter<IntegralContract.IntegralView> {

  public IntegralPresenter(Context context) {
    super(context);
  }

  public void loadIntegral(boolean refresh, int customerId, int pointType) {
    // Resetting before the observable is created is enough, because the fetch action reads the
    // page only at subscription.
    if (refresh) {
      resetPage();
    }
    Observable.create(new IntegralFetchAction(this, customerId, pointType))
        .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
        .subscribe(new IntegralSubscriber(this, getView(), refresh));
  }

  @Override
  public void destroy() {
  }
}
