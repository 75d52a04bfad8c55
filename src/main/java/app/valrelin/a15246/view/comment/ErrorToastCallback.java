/*
 * HTTP callback for requests whose response needs no handling: a result is ignored, and only a
 * request error reaches the user, as an error toast shown on the activity.
 */
package app.valrelin.a15246.view.comment;

import android.content.Context;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

class ErrorToastCallback extends HttpCallback {

    final CommentMessageActivity activity;

    ErrorToastCallback(CommentMessageActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
    }

    @Override
    public void onError(int code) {
        ToastUtil.showError(activity);
    }

}
