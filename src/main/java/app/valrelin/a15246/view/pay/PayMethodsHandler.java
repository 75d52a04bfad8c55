/*
 * Turns the HTTP response for the payment-method request into a list of PayModel and passes that
 * list, or an error message, to the waiting callback.
 */
package app.valrelin.a15246.view.pay;

import android.content.Context;

import app.valrelin.a15246.model.javabean.pay.PayModel;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class PayMethodsHandler extends HttpCallback {
    final PayInteractorImpl interactor;
    final PayInteractor.PayMethodsCallback callback;

    PayMethodsHandler(PayInteractorImpl interactor, Context context, PayInteractor.PayMethodsCallback callback) {
        super(context);
        this.interactor = interactor;
        this.callback = callback;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // The method list is read from the response's "supportPayMethodList" entry and parsed
        // element by element into PayModel objects.
        this.callback.onPayMethodsLoaded(JsonHelper.getInstance().parseList(result.getString("supportPayMethodList"), PayModel.class));
    }

    @Override
    public void onError(int code) {
        // Errors that carry only a code have no server message, so an empty message is passed on.
        this.callback.onPayMethodsError("");
    }

    @Override
    public void onError(HttpResult result) {
        // The base class handles the error result first, and then the callback gets the server's
        // message.
        super.onError(result);
        this.callback.onPayMethodsError(result.getMessage());
    }
}
