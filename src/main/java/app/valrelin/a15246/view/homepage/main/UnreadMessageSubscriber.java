package app.valrelin.a15246.view.homepage.main;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.androidframe.utils.log.Logger;
import com.sylarix.module.http.HttpResult;

/**
 * Hands the server's unread message count to the main screen, which adds the IM unread count.
 */
class UnreadMessageSubscriber extends RequestSubscriber {
    final HomepagePresenter presenter;

    UnreadMessageSubscriber(HomepagePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    public void _onNext(Object value) {
        this.parseUnreadCount((HttpResult) value);
    }

    public void parseUnreadCount(HttpResult result) {
        this.presenter.getView().setUnreadCount(result.getIntFromResult("noReadCount"));
    }

    public void _onError(Throwable throwable) {
        Logger.printError(new Object[]{throwable.getMessage()});
    }
}
