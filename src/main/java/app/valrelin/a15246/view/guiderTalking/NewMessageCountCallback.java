package app.valrelin.a15246.view.guiderTalking;

import app.valrelin.a15246.model.javabean.comment.CommentMessageListBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

/**
 * Shows the total of comment and praise messages on the header's banner; a failed request leaves
 * the banner as it is.
 */
class NewMessageCountCallback extends HttpCallback {
    final GuiderTalkingActivity activity;

    NewMessageCountCallback(GuiderTalkingActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        if (result.isSuccess()) {
            CommentMessageListBean bean = JsonHelper.getInstance().fromJson(result.getResult(), CommentMessageListBean.class);
            activity.headerView.setNewMessageCount(bean == null ? 0 : bean.getTotal());
        }
    }

    @Override
    public void onError(int statusCode) {
    }
}
