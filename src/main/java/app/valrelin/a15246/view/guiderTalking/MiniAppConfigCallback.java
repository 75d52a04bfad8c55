/*
 * Parses the reply to a mini-app config request into a DynamicWechatMiniAppConfigBean and passes
 * it to the owner's shareWithMiniApp. The showDialog flag goes straight to the base callback.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.content.Context;

import app.valrelin.a15246.model.javabean.guiderTalking.DynamicWechatMiniAppConfigBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

class MiniAppConfigCallback extends HttpCallback {
    final DynamicListView owner;

    MiniAppConfigCallback(DynamicListView owner, Context context, boolean showDialog) {
        super(context, showDialog);
        this.owner = owner;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // Parsing runs for every result without a success check; whatever the data field decodes
        // to is handed on.
        DynamicWechatMiniAppConfigBean bean = JsonHelper.getInstance().fromJson(result.getData(), DynamicWechatMiniAppConfigBean.class);
        owner.shareWithMiniApp(bean);
    }

    @Override
    public void onError(int statusCode) {

    }
}
