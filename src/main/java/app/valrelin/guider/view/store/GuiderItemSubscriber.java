package app.valrelin.guider.view.store;

import android.content.Context;

import app.valrelin.a15246.model.javabean.store.GuiderItemBean;

import com.sylarix.androidframe.common.text.TextHelper;
import com.sylarix.androidframe.utils.json.JsonWrapper;
import com.sylarix.module.common.ResponseResult;
import com.sylarix.module.common.StandardCallback;

class GuiderItemSubscriber extends StandardCallback {
    final GoodsCategoryPresenter presenter;
    GuiderItemSubscriber(GoodsCategoryPresenter presenter, Context context, boolean showDialog, boolean cancellable) {
        super(context, showDialog, cancellable);
        this.presenter = presenter;
    }
    /**
     * An error with only an id does nothing. Only the ResponseResult variant ends the loading
     * state.
     */
    @Override
    public void onError(int id) {
    }
    @Override
    public void onError(ResponseResult result) {
        super.onError(result);
        presenter.getView().finishLoading();
    }
    @Override
    public void onResult(ResponseResult result) throws Exception {
        // A null result or empty data returns silently. Neither showGuider nor finishLoading is
        // called in that case.
        if (result == null || TextHelper.isEmpty(result.getData())) {
            return;
        }
        GuiderItemBean itemBean = JsonWrapper.getInstance().fromJson(result.getData(), GuiderItemBean.class);
        presenter.getView().showGuider(itemBean);
    }
}
