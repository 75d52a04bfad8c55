/*
 * When subscribed, submits feedback once per subscription and passes the reply to the subscriber
 * through FeedbackCallback. The request carries the cached guider's id and mobile, the content,
 * the device model, the platform "android", the OS release and the installed version name.
 * AppPrefs.cachedGuider is read at subscribe time, so it must be non-null then.
 */
package app.valrelin.view.settting;

import android.content.pm.PackageInfo;
import android.os.Build;

import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

class FeedbackOnSubscribe implements Observable.OnSubscribe {

    final OpinionActivity activity;
    private final String content;
    private final PackageInfo info;

    FeedbackOnSubscribe(OpinionActivity activity, String content, PackageInfo info) {
        this.activity = activity;
        this.content = content;
        this.info = info;
    }

    @Override
    public void call(Object o) {
        // The raw subscriber is cast unchecked, and FeedbackCallback later emits the result's data
        // to it.
        submitFeedback((Subscriber<? super String>) o);
    }

    public void submitFeedback(Subscriber<? super String>
                                       subscriber) {
        app.valrelin.a15246.api.GuiderApi.getInstance().submitGuiderAdvise(
                AppPrefs.cachedGuider.getGuiderId()
                , content
                , AppPrefs.cachedGuider.getMobile()
                , ""
                , Build.MODEL
                , "android"
                , Build.VERSION.RELEASE
                , info.versionName
                , new FeedbackCallback(this, activity.context, subscriber));
    }
}
