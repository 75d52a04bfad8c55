/*
 * Receives the reply to a guider item detail request and passes the result to the presenter's
 * view. On success the view gets a parsed GuiderItemBean; on an error result it gets
 * showLoadError.
 */
package app.valrelin.guider.view.store;

import android.content.Context;

import app.valrelin.a15246.model.javabean.store.GuiderItemBean;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class GuiderItemCallback extends HttpCallback {
    final SearchGoodsPresenter presenter;

    GuiderItemCallback(SearchGoodsPresenter presenter, Context context, boolean isEnableLoadDialog, boolean isShowMsg) {
        super(context, isEnableLoadDialog, isShowMsg);
        this.presenter = presenter;
    }

    @Override
    public void onError(int statusCode) {
    }

    @Override
    public void onError(HttpResult response) {
        // Runs the base class's error handling first, then lets the view show its load error.
        super.onError(response);
        this.presenter.getView().showLoadError();
    }

    @Override
    public void onResult(HttpResult response) throws Exception {
        // A null reply or an empty data string skips parsing and leaves the view unchanged.
        if (response != null && !StringUtils.isEmpty(response.getData())) {
            GuiderItemBean guiderItemBean = JsonHelper.getInstance().fromJson(response.getData(), GuiderItemBean.class);
            this.presenter.getView().showGuiderItem(guiderItemBean);
        }
    }
}
