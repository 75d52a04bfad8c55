/*
 * Handles the reply to the background image upload. It reads the "all" field from the response's
 * JSON data and, when that field is non-empty, passes the URL to the view's onImageUploaded. Error
 * responses go to the base handler and then hide the loading indicator, while the int-code onError
 * does nothing.
 */
package app.valrelin.a15246.view.microshop;

import android.content.Context;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import org.json.JSONObject;

class ShopSignAllCallback extends HttpCallback {
    final ShopSignPresenter target;
    
    ShopSignAllCallback(ShopSignPresenter shopSignPresenter, Context context, boolean showLoading) {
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
        String json = response.getData();
        // getString throws a JSONException when the data has no "all" field, which ends onResult
        // before the dismiss below runs.
        String imageUrl = new JSONObject(json).getString("all");
        // An empty value skips onImageUploaded, but loading is still dismissed below.
        if (!StringUtils.isEmpty(imageUrl)) {
            this.target.getView().onImageUploaded(imageUrl);
        }
        this.target.getView().dismissRequestLoading();
    }
}
