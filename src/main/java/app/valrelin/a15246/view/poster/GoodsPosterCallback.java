/*
 * HTTP callback that parses a goods response into a GuiderItemBean and hands it to the
 * GoodsPosterView through bindGoods. The result handler and the HttpResult error handler both
 * return early once the view's unbound flag is set, so a late response does nothing to a released
 * poster. Error messages are shown as a toast, and so are empty or unparsable data.
 */
package app.valrelin.a15246.view.poster;

import android.content.Context;

import app.valrelin.a15246.model.javabean.store.GuiderItemBean;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

class GoodsPosterCallback extends HttpCallback {

    final GoodsPosterView poster;

    GoodsPosterCallback(GoodsPosterView goodsPosterView, Context context, boolean isShowDialog, boolean isShowErrorView) {
        super(context, isShowDialog, isShowErrorView);
        this.poster = goodsPosterView;
    }

    @Override
    public void onError(int statusCode) {

    }

    @Override
    public void onError(HttpResult httpResponse) {
        super.onError(httpResponse);
        if (poster.unbound) return;
        ToastUtil.showToast(poster.context, httpResponse.getMessage());
    }

    @Override
    public void onResult(HttpResult httpResponse) throws Exception {
        if (poster.unbound) return;
        // A null result or an empty data string stops here with a no-data toast, before any JSON
        // parsing.
        if (httpResponse == null || StringUtils.isEmpty(httpResponse.getData())) {
            ToastUtil.showToast(poster.context, "未获取到数据");
            return;
        }
        GuiderItemBean guiderItemBean = JsonHelper.getInstance().fromJson(httpResponse.getData(), GuiderItemBean.class);
        if (guiderItemBean != null) {
            poster.bindGoods(guiderItemBean);
        } else {
            ToastUtil.showToast(poster.context, "未获取到数据");
        }
    }
}
