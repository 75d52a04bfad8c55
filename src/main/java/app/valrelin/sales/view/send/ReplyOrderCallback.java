/*
 * Callback that ReplyDropListener sends along with each reorder request.
 */
package app.valrelin.sales.view.send;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

/**
 * The server's answer to a reorder. When it refuses, the list is loaded again, so it shows the
 * order the server keeps.
 */
class ReplyOrderCallback extends HttpCallback {
    final FastReplyActivity activity;

    ReplyOrderCallback(FastReplyActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * Success does nothing, because the list was reordered on screen before the request went out.
     */
    @Override
    public void onResult(HttpResult result) throws Exception {
    }

    @Override
    public void onError(HttpResult result) {
        super.onError(result);
        activity.reload();
    }

    @Override
    public void onError(int errorCode) {
        // A network failure reloads as well, since the server's order is then not known.
        activity.reload();
    }
}
