/*
 * Relays a fast-reply submission result to the presenter's view. Success calls showSendSuccess; an
 * error result runs the base handling, then passes its message to showError.
 */
package app.valrelin.sales.view.send;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

class FastReplyPresenterCallback extends HttpCallback {
    final FastReplyPresenter presenter;

    FastReplyPresenterCallback(FastReplyPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // getView() must still return an attached view when the response arrives.
        presenter.getView().showSendSuccess();
    }

    /**
     * The code-only overload does nothing, so only the HttpResult overload reaches the view.
     */
    @Override
    public void onError(int errorCode) {

    }

    @Override
    public void onError(HttpResult error) {
        super.onError(error);
        presenter.getView().showError(error.getMessage());
    }
}
