/*
 * Handles the response to one page request for invited records. A success parses the payload into
 * a record bean, hands it to the presenter's view with the refresh flag the load started with,
 * then advances the presenter's page. An error response runs the base handling and then tells the
 * view that loading has finished.
 */
package app.valrelin.a15246.view.distribution.invitestorekeeper;

import android.content.Context;

import app.valrelin.a15246.model.javabean.distribution.InvitedStorekeeperRecordBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class InvitedStorekeeperCallback extends HttpCallback {
    final InvitedStorekeeperPresenter presenter;
    final boolean refresh;

    InvitedStorekeeperCallback(InvitedStorekeeperPresenter presenter, Context context, boolean needLoading, boolean refresh) {
        super(context, needLoading);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        InvitedStorekeeperRecordBean bean = JsonHelper.getInstance().fromJson(result.getData(), InvitedStorekeeperRecordBean.class);
        // The view is updated before the page advances, and a failed request never reaches
        // addPage, so the next load asks for the same page again.
        presenter.getView().showRecords(refresh, bean);
        presenter.addPage();
    }

    @Override
    public void onError(int code) {
    }

    @Override
    public void onError(HttpResult result) {
        super.onError(result);
        presenter.getView().onLoadFinished();
    }
}
