/*
 * Parses the mini-program config answer into DynamicWechatMiniAppConfigBean and hands it to the
 * activity, which builds the share from it. The showLoading flag is passed on to the base
 * callback.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.content.Context;

import app.valrelin.a15246.model.javabean.guiderTalking.DynamicWechatMiniAppConfigBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class MiniAppConfigCallback extends HttpCallback {
    final DynamicDetailActivity activity;

    MiniAppConfigCallback(DynamicDetailActivity activity, Context context, boolean showLoading) {
        super(context, showLoading);
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        DynamicWechatMiniAppConfigBean resultJson = JsonHelper.getInstance().fromJson(result.getResult(), DynamicWechatMiniAppConfigBean.class);
        activity.shareWithMiniApp(resultJson);
    }

    /**
     * Errors are ignored here, so a failed request shows no message and starts no share.
     */
    @Override
    public void onError(int error) {

    }
}
