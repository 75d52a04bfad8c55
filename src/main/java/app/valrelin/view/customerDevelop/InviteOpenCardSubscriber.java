/*
 * Delivers one open-card request outcome to the presenter's current view. A parsed page comes with
 * the refresh flag fixed at construction; any Throwable gives showLoadError, including one
 * carrying a server message.
 */
package app.valrelin.view.customerDevelop;

import app.valrelin.a15246.model.javabean.customerDevelop.InviteOpenCardBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class InviteOpenCardSubscriber extends RequestSubscriber<InviteOpenCardBean> {
    final InviteOpenCardPresenter presenter;
    final boolean isRefresh;

    InviteOpenCardSubscriber(InviteOpenCardPresenter presenter, BaseView view, boolean refresh) {
        super(view);
        this.presenter = presenter;
        isRefresh = refresh;
    }

    @Override
    public void _onNext(InviteOpenCardBean inviteOpenCardBean) {
        presenter.getView().showOpenCardList(isRefresh,inviteOpenCardBean);
    }

    @Override
    public void _onError(Throwable throwable) {
        presenter.getView().showLoadError();
    }
}
