/*
 * Starts the two reminder settings requests of its view, loading and saving. Each wraps a fetcher
 * in an Observable, binds it to the hosting activity's lifecycle and subscribes a reporter to the
 * view. mContext must be an RxAppCompatActivity for the cast.
 */
package app.valrelin.a15246.view.message;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class SysMessagePresenter extends BasePresenter<SysMessageContract.MessageRemindView> {
    public SysMessagePresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void destroy() {

    }

    public void loadSysMessages() {
        Observable.unsafeCreate(new SysMessageFetcher(this))
                .compose(LifecycleTransformers.bindActivity(((RxAppCompatActivity) mContext)))
                .subscribe(new SysMessageSubscriber(this, getView()));
    }

    public void saveRemindSettings(final int freshMember, final int memberUpdate, final int memberBirthday, final int freshOrder, final int confirmOrder, final int switchStore, final String startTime, final String endTime) {
        // The eight settings pass in order to SendMessageAction. The reply of the save reaches the
        // view as showReadStatus or showSendFailure.
        Observable.unsafeCreate(new SendMessageAction(this, freshMember, memberUpdate, memberBirthday, freshOrder, confirmOrder, switchStore, startTime, endTime))
                .compose(LifecycleTransformers.bindActivity(((RxAppCompatActivity) mContext)))
                .subscribe(new SysMessageStatusSubscriber(this, getView()));
    }
}
