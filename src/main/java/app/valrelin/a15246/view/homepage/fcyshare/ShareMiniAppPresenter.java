/*
 * Starts the share screen's network requests. Each is an Observable built with unsafeCreate from
 * an OnSubscribe that makes the GuiderApi call, bound to the activity lifecycle and consumed by a
 * subscriber that reports to View2. Every method casts mContext to RxAppCompatActivity, so the
 * presenter must be built with such an activity or these calls throw ClassCastException.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

/**
 * <p>分享商品小程序码 presenter</p>
 */
public class ShareMiniAppPresenter extends BasePresenter<ShareContract.View2> {

    public ShareMiniAppPresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {
    }

    /**
     * 加载小程序配置信息
     */
    public void loadMiniAppConfig() {
        Observable.unsafeCreate(new MiniAppConfigOnSubscribe(this))
                .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
                .subscribe(new MiniAppConfigSubscriber(this, getView()));
    }

    public void loadShareInfo(String headImage) {
        // Unlike the other two loads, this one passes getView() to bindActivityLoading along with
        // the activity.
        Observable.unsafeCreate(new ShareInfoOnSubscribe(this, headImage))
                .compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView()))
                .subscribe(new ShareResultSubscriber(this, getView()));
    }

    public void loadPosterImage(String appCode, String shareType) {
        Observable.unsafeCreate(new ShareUrlOnSubscribe(this, appCode, shareType))
                .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
                .subscribe(new PageSubscriber(this, getView()));
    }

}
