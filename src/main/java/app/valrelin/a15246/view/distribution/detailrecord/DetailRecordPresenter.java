/*
 * Starts the two loads of the record screen and routes their results to the view through dedicated
 * subscribers. Loading types toggles the loading indicator. Loading records resets paging on
 * refresh, and its subscriber advances the page after each success. Both loads cast the context to
 * RxAppCompatActivity to bind to its lifecycle, so the context must be that type.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import android.content.Context;

import app.valrelin.a15246.api.ObservableFactory;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

public class DetailRecordPresenter extends BasePresenter<DetailRecordContract.DetailRecordView> {

    DetailRecordPresenter(Context context) {
        super(context);
    }

    void loadTypes(String guiderId) {
        ObservableFactory.create(mContext, new CommissionTypeFetchFunc(this, guiderId))
                .compose(LifecycleTransformers.bindActivityLoadingToggle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView(), false))
                .subscribe(new CommissionTypeSubscriber(this, getView()));
    }

    void loadRecords(final boolean refresh, final int calcType, final String commissionType, final int commissionSource, final String yearIndex, final String dateIndex) {
        // The reset happens before the fetch func is created and subscribed, so the request reads
        // the reset page index.
        if (refresh) {
            resetPage();
        }

        ObservableFactory.create(mContext, new DetailRecordFetchFunc(this, yearIndex, dateIndex, commissionType, commissionSource, calcType))
                .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
                .subscribe(new DetailRecordSubscriber(this, getView(), refresh));
    }

    @Override
    public void destroy() {

    }
}
