/*
 * Converts the open-card record response into Rx events for the subscriber supplied by
 * InviteOpenCardFetcher, and advances the presenter's page on each result.
 */
package app.valrelin.view.customerDevelop;

import android.content.Context;

import app.valrelin.a15246.model.javabean.customerDevelop.InviteOpenCardBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class InviteOpenCardCallback extends HttpCallback {
    final InviteOpenCardFetcher parent;
    final Subscriber subscriber;

    InviteOpenCardCallback(InviteOpenCardFetcher parent, Context context, boolean showLoading, Subscriber subscriber) {
        super(context, showLoading);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // The page moves forward before parsing, so the next non-refresh load asks for the
        // following page.
        parent.presenter.addPage();
        InviteOpenCardBean inviteOpenCardBean = JsonHelper.getInstance().fromJson(result.getResult(),InviteOpenCardBean.class);
        subscriber.onNext(inviteOpenCardBean);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int responseCode) {
        // A failure carrying only a code yields a Throwable with no message.
        subscriber.onError(new Throwable());
    }

    /**
     * A server-side failure first runs the base handling, then passes the server message inside
     * the Throwable. In both error cases InviteOpenCardSubscriber ends in showLoadError.
     */
    @Override
    public void onError(HttpResult result) {
        super.onError(result);
        subscriber.onError(new Throwable(result.getMessage()));
    }
}
