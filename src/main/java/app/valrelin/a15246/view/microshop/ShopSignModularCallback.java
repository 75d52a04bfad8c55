/*
 * Handles the reply to adding shop sign modular data. The response's data string is parsed with
 * JsonHelper into a ShopSignModularBean and shown through the view, then loading is dismissed.
 * Error responses go to the base handler first and then hide the loading indicator; the int-code
 * onError does nothing here.
 */
package app.valrelin.a15246.view.microshop;

import android.content.Context;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import app.valrelin.a15246.model.javabean.storeDecorate.ShopSignModularBean;

class ShopSignModularCallback extends HttpCallback {
    final ShopSignPresenter target;
    
    ShopSignModularCallback(ShopSignPresenter shopSignPresenter, Context context, boolean showLoading) {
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
        ShopSignModularBean bean = JsonHelper.getInstance().fromJson(response.getData(), ShopSignModularBean.class);
        this.target.getView().showModular(bean);
        this.target.getView().dismissRequestLoading();
    }
}
