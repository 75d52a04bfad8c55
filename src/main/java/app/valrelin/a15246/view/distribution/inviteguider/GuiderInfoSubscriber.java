/*
 * Receives the guider-info response, turns its data into an InviteGuiderBean and hands it to the
 * view; a failure is shown to the user as a message.
 */
package app.valrelin.a15246.view.distribution.inviteguider;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.androidframe.utils.json.builder.JsonBuilder;
import com.sylarix.module.http.HttpResult;

class GuiderInfoSubscriber extends RequestSubscriber {
    final InviteGuiderPresenter presenter;

    GuiderInfoSubscriber(InviteGuiderPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        parseGuiderInfo((HttpResult) o);
    }

    public void parseGuiderInfo(HttpResult result) {
        // A fresh JsonBuilder parses each response; showGuiderInfo ignores a null bean.
        InviteGuiderBean guiderBean = new JsonBuilder().build().fromJson(result.getData(), InviteGuiderBean.class);
        presenter.getView().showGuiderInfo(guiderBean);
    }

    @Override
    public void _onError(Throwable err) {
        // The text comes from GuiderInfoCallback, so a bare status code such as "500" can reach
        // the toast.
        presenter.getView().showMessage(err.getMessage());
    }
}
