/*
 * Counts the replies to a batch of sends. Every reply increments sentCount, only successes
 * increment successCount, and checkSendComplete runs after each reply.
 */
package app.valrelin.sales.view.send;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

class IMGoodsLoadCallback extends HttpCallback {
    final IMGoodsSelectActivity activity;

    IMGoodsLoadCallback(IMGoodsSelectActivity activity, Context context, boolean showProgress) {
        super(context, showProgress);
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // Both counters change before the check, so checkSendComplete sees this reply. For
        // example, three replies from zero with one failure leave sentCount at 3 and successCount
        // at 2.
        activity.sentCount++;
        activity.successCount++;
        activity.checkSendComplete();
    }

    @Override
    public void onError(int errorCode) {
        activity.sentCount++;
        activity.checkSendComplete();
    }
}
