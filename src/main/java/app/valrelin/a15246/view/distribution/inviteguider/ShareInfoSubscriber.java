/*
 * Parses the share-info response data into a GuiderInvitationShareInfoBean with JsonHelper and
 * passes it to the view; failures go to showShareInfoError, which the activity only logs.
 */
package app.valrelin.a15246.view.distribution.inviteguider;

import app.valrelin.a15246.model.javabean.GuiderInvitationShareInfoBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;

class ShareInfoSubscriber extends RequestSubscriber {
    final InviteGuiderPresenter presenter;

    ShareInfoSubscriber(InviteGuiderPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        parseShareInfo((HttpResult) o);
    }

    public void parseShareInfo(HttpResult result) {
        GuiderInvitationShareInfoBean shareInfoBean = JsonHelper.getInstance().fromJson(result.getData(), GuiderInvitationShareInfoBean.class);
        // showShareInfo ignores a null bean, so share keeps doing nothing.
        presenter.getView().showShareInfo(shareInfoBean);
    }

    @Override
    public void _onError(Throwable err) {
        // The message may be a bare status code from ShareInfoCallback, such as "404".
        presenter.getView().showShareInfoError(err.getMessage());
    }
}
