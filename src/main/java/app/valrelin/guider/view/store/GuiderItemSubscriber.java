/*
 * Handles the response to a request for one guider item: a successful result's data string is
 * parsed into a GuiderItemBean with the shared JSON helper and shown through the presenter's view
 * via showGuider.
 */
package app.valrelin.guider.view.store;

import android.content.Context;

import app.valrelin.a15246.model.javabean.store.GuiderItemBean;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class GuiderItemSubscriber extends HttpCallback {
    final GoodsCategoryPresenter presenter;
    GuiderItemSubscriber(GoodsCategoryPresenter presenter, Context context, boolean showDialog, boolean enableToastError) {
        // These two flags go to HttpCallback and decide whether a progress dialog shows and
        // whether errors are toasted.
        super(context, showDialog, enableToastError);
        this.presenter = presenter;
    }
    /**
     * An error with only an id does nothing. Only the HttpResult variant ends the loading
     * state.
     */
    @Override
    public void onError(int statusCode) {
    }
    @Override
    public void onError(HttpResult result) {
        super.onError(result);
        presenter.getView().finishLoading();
    }
    @Override
    public void onResult(HttpResult result) throws Exception {
        // A null result or empty data returns without touching the view.
        if (result == null || StringUtils.isEmpty(result.getData())) {
            return;
        }
        GuiderItemBean itemBean = JsonHelper.getInstance().fromJson(result.getData(), GuiderItemBean.class);
        presenter.getView().showGuider(itemBean);
    }
}
