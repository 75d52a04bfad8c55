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

    /**
     * The fetch is bound to the activity lifecycle; mContext must be the rxlifecycle activity type
     * a, or the cast throws.
     */
    public void loadSysMessages() {
        Observable.unsafeCreate(new SysMessageFetcher(this))
                .compose(LifecycleTransformers.bindActivity(((RxAppCompatActivity) mContext)))
                .subscribe(new SysMessageSubscriber(this, getView()));
    }

    /**
     * The six ints and two strings pass through unchanged and in this order to the send request.
     */
    public void sendSysMessage(final int value1, final int value2, final int value3, final int value4, final int value5, final int value6, final String content, final String extra) {
        Observable.unsafeCreate(new SendMessageAction(this, value1, value2, value3, value4, value5, value6, content, extra))
                .compose(LifecycleTransformers.bindActivity(((RxAppCompatActivity) mContext)))
                .subscribe(new SysMessageStatusSubscriber(this, getView()));
    }
}
