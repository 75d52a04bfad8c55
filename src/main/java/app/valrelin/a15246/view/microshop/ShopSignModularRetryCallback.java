/*
 * Handles the reply to modifying existing modular data. It parses the data into a
 * ShopSignModularBean, calls showModular and then dismisses loading. HttpResult errors call the
 * base handler and then dismiss, while int-code errors are ignored.
 */
package app.valrelin.a15246.view.microshop;

import android.content.Context;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import app.valrelin.a15246.model.javabean.storeDecorate.ShopSignModularBean;

class ShopSignModularRetryCallback extends HttpCallback {
    final ShopSignPresenter target;
    
    ShopSignModularRetryCallback(ShopSignPresenter shopSignPresenter, Context context, boolean showLoading) {
        super(context, showLoading);
        this.target = shopSignPresenter;
    }
    
    @Override
    public void onError(int code) {
    }
    
    @Override
    public void onError(HttpResult response) {
        super.onError(response);
        this.target.getView().dismissRequestLoading();
    }
    
    @Override
    public void onResult(HttpResult response) throws Exception {
        // If parsing throws, the exception leaves onResult before either showModular or the
        // dismiss runs.
        ShopSignModularBean bean = JsonHelper.getInstance().fromJson(response.getData(), ShopSignModularBean.class);
        this.target.getView().showModular(bean);
        this.target.getView().dismissRequestLoading();
    }
}
