/*
 * Starts the screen's three requests: upload, profile load and save. Each is an observable created
 * from its OnSubscribe, composed with LifecycleTransformers.bindActivityLoading for the activity
 * and view, and subscribed with a subscriber that reports to the view. mContext is cast to
 * RxAppCompatActivity, so the presenter must be built with such an activity.
 */
package app.valrelin.a15246.view.guiderTalking.stationedit;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

/**
 * station edit presenter
 */
public class StationEditPresenter extends BasePresenter<StationEditContract.View2> {

    @Override
    public void destroy() {

    }

    StationEditPresenter(Context context) {
        super(context);
    }

    void uploadImage(String imageData) {
        // unsafeCreate runs the OnSubscribe directly on subscribe, so each call here sends exactly
        // one new request.
        Observable.unsafeCreate(new UploadOnSubscribe(this, imageData))
                .compose(LifecycleTransformers.bindActivityLoading(((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext), getView()))
                .subscribe(new UploadSubscriber(this, getView()));
    }

    /**
     * AppPrefs.cachedGuider must be set by the time this subscribes.
     */
    public void loadGuiderInfo() {
        Observable.unsafeCreate(new LoadInfoOnSubscribe(this))
                .compose(LifecycleTransformers.bindActivityLoading(((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext), getView()))
                .subscribe(new LoadInfoSubscriber(this, getView()));
    }

    void saveStation(String logoUrl, String backgroundUrl, String nickname, String signature) {
        Observable.unsafeCreate(new SaveOnSubscribe(this, logoUrl, backgroundUrl, nickname, signature))
                .compose(LifecycleTransformers.bindActivityLoading(((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext), getView()))
                .subscribe(new SaveSubscriber(this, getView()));
    }
}
