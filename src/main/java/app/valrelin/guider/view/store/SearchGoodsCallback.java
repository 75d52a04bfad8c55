/*
 * Receives one page of goods search results and shows it on the presenter's view, along with the
 * refresh flag given at construction. After a successful result it advances the presenter's page.
 */
package app.valrelin.guider.view.store;

import android.content.Context;

import app.valrelin.a15246.model.javabean.store.SearchGoodsBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class SearchGoodsCallback extends HttpCallback {
    final SearchGoodsPresenter presenter;
    final boolean refresh;

    SearchGoodsCallback(SearchGoodsPresenter presenter, Context context, boolean isEnableLoadDialog, boolean refresh) {
        super(context, isEnableLoadDialog);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onError(int statusCode) {
        // A status-code failure still reaches the view, with null in place of the result.
        this.presenter.getView().showSearchGoods(this.refresh, null);
    }

    @Override
    public void onResult(HttpResult response) throws Exception {
        SearchGoodsBean searchGoodsBean = JsonHelper.getInstance().fromJson(response.getData(), SearchGoodsBean.class);
        this.presenter.getView().showSearchGoods(this.refresh, searchGoodsBean);
        // The page advances only after a successful result, so a failed request asks for the same
        // page next time.
        this.presenter.addPage();
    }
}
