package app.valrelin.a15246.view.comment;

import android.content.Context;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.RequestCallback;
import com.sylarix.module.http.ResponseData;

/**
 * Ignores every result, successful or not. Only a request error produces feedback, as a toast.
 */
class ErrorToastCallback extends RequestCallback {

    final CommentMessageActivity activity;

    ErrorToastCallback(CommentMessageActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(ResponseData result) throws Exception {
    }

    @Override
    public void onError(int code) {
        ToastUtil.showError(activity);
    }

}
