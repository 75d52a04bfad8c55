/*
 * Handles the item detail response for a share. On success, the result JSON is parsed into a
 * GuiderItemBean and passed, together with the original list item, to the view's showChooseShare.
 * On error, the message is shown as a notice.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import app.valrelin.a15246.model.javabean.homepage.ShareMainHomeBean;
import app.valrelin.a15246.model.javabean.store.GuiderItemBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;

class ShareItemSubscriber extends RequestSubscriber {

    final SharePromotionPresenter presenter;
    final ShareMainHomeBean.ChooseShareBean item;

    ShareItemSubscriber(SharePromotionPresenter presenter, BaseView baseView, ShareMainHomeBean.ChooseShareBean item) {
        super(baseView);
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void _onNext(Object object) {
        // The cast assumes the upstream emits HttpResult, as ShareItemObservable's stream does.
        HttpResult result = (HttpResult) object;
        handleItemResult(result);
    }

    public void handleItemResult(HttpResult result) {
        GuiderItemBean guiderItemBean = JsonHelper.getInstance().fromJson(result.getResult(), GuiderItemBean.class);
        // The original list item is passed on alongside the fetched details, so the view gets both
        // the row and the details.
        presenter.getView().showChooseShare(guiderItemBean, item);
    }

    @Override
    public void _onError(Throwable e) {
        presenter.getView().showNotice(e.getMessage());
    }
}
