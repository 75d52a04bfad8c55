/*
 * RxJava subscriber that hands each emitted HttpResult to AutoReplyActivity.applySettings.
 */
package app.valrelin.sales.view.send;

import android.content.Context;

import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

/**
 * Shows the loaded auto-reply settings; a failed load keeps the defaults.
 */
class AutoReplySubscriber extends Subscriber<HttpResult> {
    final AutoReplyActivity activity;
    final Context context;

    AutoReplySubscriber(AutoReplyActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onNext(HttpResult result) {
        activity.applySettings(result);
    }

    @Override
    public void onCompleted() {
    }

    /**
     * Errors are dropped with no message, so whatever the page already shows stays.
     */
    @Override
    public void onError(Throwable e) {
    }
}
