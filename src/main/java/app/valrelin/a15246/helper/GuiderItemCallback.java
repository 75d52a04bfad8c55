/*
 * Receives the item-detail response requested by ShareHelper.loadShareData and continues the
 * goods-poster share with it.
 */
package app.valrelin.a15246.helper;

import android.content.Context;

import app.valrelin.a15246.model.javabean.store.GuiderItemBean;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

final class GuiderItemCallback extends HttpCallback {

    GuiderItemCallback(Context mContext, boolean showLoading, boolean enableToastError) {
        super(mContext, showLoading, enableToastError);
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // A null result or empty data ends the flow here, and no share starts.
        if (result == null || StringUtils.isEmpty(result.getData()))
            return;
        ShareHelper.shareGoodsPoster(JsonHelper.getInstance().fromJson(result.getData(), GuiderItemBean.class));
    }

    @Override
    public void onError(int statusCode) {
    }

    @Override
    public void onError(HttpResult result) {
        super.onError(result);
        // On this error path the share still runs, using an empty GuiderItemBean in place of
        // server data; the status-code overload above does nothing.
        ShareHelper.shareGoodsPoster(new GuiderItemBean());
    }
}
