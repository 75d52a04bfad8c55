/*
 * Handles the reply to the comment-list request that DynamicShareHelper.loadComments sends. On
 * success it parses the "commentList" array into CommentBean objects, stores them in the helper's
 * comments field, and re-renders the share layout for the same dynamic info. The failure and error
 * paths also render, so the layout is drawn whatever the request's outcome.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.content.Context;

import app.valrelin.a15246.model.javabean.guiderTalking.CommentBean;
import app.valrelin.a15246.model.javabean.guiderTalking.GuiderTalkingDynamicBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.common.LogUtil;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import org.json.JSONArray;
import org.json.JSONObject;

class CommentLoadCallback extends HttpCallback {
    final DynamicShareHelper outerView;
    final GuiderTalkingDynamicBean.DynamicInfoBean info;

    CommentLoadCallback(DynamicShareHelper outerView, Context context, GuiderTalkingDynamicBean.DynamicInfoBean info) {
        super(context);
        this.outerView = outerView;
        this.info = info;
    }

    @Override
    public void onResult(HttpResult response) throws Exception {
        if (response.isSuccess()) {
            // The comments are replaced before rendering, because renderDynamic reads the helper's
            // comments field rather than taking them as an argument.
            JSONArray commentArray = new JSONObject(response.getResult()).getJSONArray("commentList");
            outerView.comments = JsonHelper.getInstance().fromJsonList(commentArray.toString(), CommentBean.class);
            outerView.renderDynamic(info);
            LogUtil.debug("ViewToPhotosUtil", "bitmapSize1 info if=" + info);
        } else {
            LogUtil.debug("ViewToPhotosUtil", "bitmapSize1 info else=" + info);
            outerView.renderDynamic(info);
        }
    }

    @Override
    public void onError(int statusCode) {
        LogUtil.debug("ViewToPhotosUtil", "bitmapSize1 error=" + info);
        outerView.renderDynamic(info);
    }
}
