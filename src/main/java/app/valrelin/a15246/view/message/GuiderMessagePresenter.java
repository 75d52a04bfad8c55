/*
 * Starts the requests of the guider message screen: message pages, customer details and remind
 * deletion. Each builds an Observable from a fetcher that calls the API on subscription. It then
 * binds that Observable to the hosting activity's lifecycle and subscribes a subscriber that
 * reports to the view. mContext must be an RxAppCompatActivity for these casts.
 */
package app.valrelin.a15246.view.message;

import android.content.Context;

import app.valrelin.a15246.model.javabean.message.GuiderMessageRemindBean;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class GuiderMessagePresenter extends BasePresenter<GuiderMessageContract.GuiderMessageView> {
    public GuiderMessagePresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void destroy() {

    }

    public void loadGuiderMessages(boolean needClearCache) {
        // A refresh restarts paging before the fetcher reads the page index. The list subscriber
        // calls addPage after each successful page.
        if (needClearCache) {
            resetPage();
        }
        Observable.unsafeCreate(new GuiderMessageListFetcher(this))
                .compose(LifecycleTransformers.bindActivity(((RxAppCompatActivity) mContext)))
                .subscribe(new GuiderMessageListSubscriber(this, getView(), needClearCache));
    }

    public void loadCustomerInfo(String customerId) {
        // Only ids that parse as an int are used, so a non-numeric id such as "abc" becomes empty.
        // An empty id or "0" makes no request and leaves the view untouched.
        try {
            Integer.parseInt(customerId);
        } catch (Exception e) {
            customerId = "";
        }
        if (!StringUtils.isEmpty(customerId) && !"0".equals(customerId)) {
            Observable.unsafeCreate(new CustomerInfoFetcher(this, customerId))
                    .compose(LifecycleTransformers.bindActivityLoading((RxAppCompatActivity) mContext, getView()))
                    .subscribe(new CustomerInfoSubscriber(this, getView(), customerId));
        }
    }

    /**
     * The loading state is bound to the view; position is only carried through to
     * showRemindDeleted.
     */
    public void deleteRemind(GuiderMessageRemindBean remindBean, int position) {
        Observable.unsafeCreate(new RemindFetcher(this, remindBean))
                .compose(LifecycleTransformers.bindActivityLoading(((RxAppCompatActivity) mContext), getView()))
                .subscribe(new RemindSubscriber(this, getView(), remindBean, position));
    }
}
