/*
 * Starts the settings screen's three network requests: contact info, saving the comment switch,
 * and a version check. Each builds an Observable with unsafeCreate from a request object, composes
 * a lifecycle transformer that also receives the view, and subscribes a handler that reports back
 * to the view. The context given to the constructor is cast to RxAppCompatActivity on every
 * request, so it must be one.
 */
package app.valrelin.view.settting;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class SystemSettingPresenter extends BasePresenter<SystemSettingContract.SystemSettingView> {
    SystemSettingPresenter(Context context) {
        super(context);
    }

    public void loadContactInfo() {
        Observable
                .unsafeCreate(new RefreshListener(this))
                .compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView()))
                .subscribe(new SettingResultSubscriber(this, getView()));
    }

    void saveCommentSwitch(int state) {
        Observable
                .unsafeCreate(new PageOnSubscribe(this, state))
                .compose(LifecycleTransformers.bindActivityLoadingToggle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView(), false))
                .subscribe(new PageLoadSubscriber(this, getView(), state));
    }

    /**
     * Holds nothing that needs releasing, so destroy is empty.
     */
    @Override
    public void destroy() {

    }

    void checkVersion(String version) {
        Observable
                .unsafeCreate(new KeyOnSubscribe(this, version))
                .compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView()))
                .subscribe(new DataSubscriber(this, getView()));
    }


}
