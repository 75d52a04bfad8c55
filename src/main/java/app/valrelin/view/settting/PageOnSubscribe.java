package app.valrelin.view.settting;

import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

/**
 * Sends switchState as the guider's comment setting. The guider id is read when subscribed, so
 * AppPrefs.cachedGuider must be non-null then.
 */
class PageOnSubscribe implements Observable.OnSubscribe {

    private final SystemSettingPresenter presenter;

    private final int switchState;

    PageOnSubscribe(SystemSettingPresenter presenter, int switchState) {
        this.presenter = presenter;
        this.switchState = switchState;
    }

    @Override
    public void call(Object o) {
        saveCommentSwitch((Subscriber<? super com.sylarix.module.http.HttpResult>) o);
    }

    public void saveCommentSwitch(Subscriber<? super com.sylarix.module.http.HttpResult>
                                  subscriber) {
        app.valrelin.a15246.api.GuiderApi.getInstance().submitGuiderCommentSet(
                AppPrefs.cachedGuider.getGuiderId()
                , switchState
                , new PageCallback(this, presenter.mContext, subscriber));
    }
}
