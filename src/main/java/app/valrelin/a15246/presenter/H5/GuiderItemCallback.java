/*
 * Connects the item-detail request from WebPagePresenter.loadGuiderItem back to
 * WebPagePresenter.shareGuider by parsing the reply JSON into a GuiderItemBean. The share uses the
 * separate context field, not the UI context handed to the framework.
 */
package app.valrelin.a15246.presenter.H5;

import android.content.Context;

import app.valrelin.a15246.model.javabean.store.GuiderItemBean;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

/**
 * Opens the item share after a reply with data or a HttpResult error. Status-code failures do not
 * share.
 */
class GuiderItemCallback extends HttpCallback {

    final WebPagePresenter presenter;
    final Context context;

    GuiderItemCallback(WebPagePresenter presenter, Context uiContext, boolean showProgress, boolean enableToastError, Context context) {
        super(uiContext, showProgress, enableToastError);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // A null result or empty data ends here without any message, so neither the share dialog
        // nor a toast appears.
        if (result == null || StringUtils.isEmpty(result.getData())) {
            return;
        }
        GuiderItemBean itemBean = JsonHelper.getInstance().fromJson(result.getData(), GuiderItemBean.class);

        presenter.shareGuider(context, itemBean);
    }

    @Override
    public void onError(HttpResult baseResult) {
        super.onError(baseResult);

        // An empty bean rather than null makes shareGuider still attach mini-program media, filled
        // from the bean's default getter values.
        presenter.shareGuider(context, new GuiderItemBean());
    }

    @Override
    public void onError(int statusCode) {
    }
}
