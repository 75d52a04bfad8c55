/*
 * Loads pages of customer groups through an Rx observable and reports them to the list view.
 */
package app.valrelin.a15246.view.customerGroup;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class CustomerGroupPresenter extends BasePresenter<CustomerGroupContract.CustomerGroupListView> {

    public CustomerGroupPresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {

    }

    public void loadGroups(boolean refresh, int listType) {
        // Resetting first matters because CustomerGroupListOnSubscribe reads the page index only
        // at subscription, which happens on the next line.
        if (refresh) {
            resetPage();
        }
        // mContext must be an RxAppCompatActivity or the cast throws; the binding ties the request
        // to that activity's lifecycle.
        Observable.create(new CustomerGroupListOnSubscribe(this, listType)).compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext)).subscribe(new CustomerGroupListSubscriber(this, getView(), refresh));
    }
}
