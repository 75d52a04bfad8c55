/*
 * A lazily created shared instance that loads payment methods from the remote API, using the
 * cached guider's id and the trade id, and passes the results to PayMethodsHandler.
 */
package app.valrelin.a15246.view.pay;

import android.app.Activity;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

public class PayInteractorImpl implements PayInteractor {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile PayInteractorImpl instance = null;

    public static PayInteractorImpl getInstance() {

        // The second null check inside the lock stops two threads that both passed the first check
        // from each creating an instance.
        if (instance == null) {

            synchronized (PayInteractorImpl.class) {

                if (instance == null) instance = new PayInteractorImpl();
            }
        }
        return instance;
    }


    @Override
    public void requestPayMethods(final Activity activity, final PayCallback callback) {
    }

    @Override
    public void fetchPayMethods(final Activity activity, String taobaoTradeId, final PayMethodsCallback callback) {

        GuiderApi.getInstance().getGuiderBusinessPayMethod(String.valueOf(AppPrefs.cachedGuider.getGuiderId()), taobaoTradeId, new PayMethodsHandler(this, activity, callback));
    }

    @Override
    public void release() {

    }
}
