package app.valrelin.view.settting;

import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

/**
 * Sends pageIndex as the guider's comment setting. The guider id is read when subscribed, so
 * AppPrefs.cachedGuider must be non-null then.
 */
class PageOnSubscribe implements Observable.OnSubscribe {

    private final SystemSettingPresenter presenter;

    private final int pageIndex;

    PageOnSubscribe(SystemSettingPresenter presenter, int pageIndex) {
        this.presenter = presenter;
        this.pageIndex = pageIndex;
    }

    @Override
    public void call(Object o) {
        fetchPage((Subscriber<? super com.sylarix.module.http.HttpResult>) o);
    }

    public void fetchPage(Subscriber<? super com.sylarix.module.http.HttpResult>
                                  subscriber) {
        app.valrelin.a15246.api.GuiderApi.getInstance().submitGuiderCommentSet(
                AppPrefs.cachedGuider.getGuiderId()
                , pageIndex
                , new PageCallback(this, presenter.mContext, subscriber));
    }
}
