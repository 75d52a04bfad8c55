/*
 * Reacts to a comment-message request: a successful result sends an ACTION_REFRESH_COMMENT_MESSAGE
 * broadcast through the activity, and a request error shows an error toast.
 */
package app.valrelin.a15246.view.comment;

import android.content.Context;
import android.content.Intent;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

class BroadcastCallback extends HttpCallback {

    final CommentMessageActivity activity;

    BroadcastCallback(CommentMessageActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // A response that arrives but reports failure is dropped: no broadcast and no toast.
        if (result.isSuccess()) {
            Intent intent = new Intent();
            intent.setAction("ACTION_REFRESH_COMMENT_MESSAGE");
            activity.sendBroadcast(intent);
        }
    }

    @Override
    public void onError(int code) {
        ToastUtil.showError(activity);
    }

}
