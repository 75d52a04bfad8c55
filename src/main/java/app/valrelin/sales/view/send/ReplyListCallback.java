/*
 * Parses one page of quick replies from the result and passes them, the server's total and the
 * refresh flag to FastReplyActivity.onDataLoaded.
 */
package app.valrelin.sales.view.send;

import android.content.Context;

import app.valrelin.a15246.model.javabean.send.FastReplyBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import java.util.List;

/**
 * One page of the guider's quick replies ("fastReplyMessageList"); a refresh replaces the list.
 */
class ReplyListCallback extends HttpCallback {
    final FastReplyActivity activity;
    final boolean refresh;

    ReplyListCallback(FastReplyActivity activity, Context context, boolean refresh) {
        super(context);
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // The list arrives as a JSON string under one key, and JsonHelper turns it into
        // FastReplyBean objects.
        List<FastReplyBean> replies = JsonHelper.getInstance().fromJsonList(result.getString("fastReplyMessageList"), FastReplyBean.class);
        activity.onDataLoaded(replies, result.getTotal(), refresh);
    }

    @Override
    public void onError(HttpResult result) {
        // Both error kinds end in onDataLoadFailed; the server error runs the superclass handling
        // first.
        super.onError(result);
        activity.onDataLoadFailed();
    }

    @Override
    public void onError(int errorCode) {
        activity.onDataLoadFailed();
    }
}
