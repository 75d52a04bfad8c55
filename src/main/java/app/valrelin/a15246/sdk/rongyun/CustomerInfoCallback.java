/*
 * Handles the server reply to a customer-info request. It turns the reply data into a UserInfo
 * with the customer id prefix and writes it to the IM user cache through the manager. On error it
 * does nothing, so no cache update happens.
 */
package app.valrelin.a15246.sdk.rongyun;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.valrelin.a15246.model.javabean.customer.CustomerInfoBean;

import com.sylarix.androidframe.utils.json.builder.JsonBuilder;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import io.rong.imlib.model.UserInfo;

class CustomerInfoCallback extends HttpCallback {
    final RongCloudManager outer;

    CustomerInfoCallback(RongCloudManager outer, Context context) {
        super(context);
        this.outer = outer;
    }

    @Override
    public void onResult(HttpResult parser) {
        CustomerInfoBean bean = new JsonBuilder().create().fromJson(parser.getData(), CustomerInfoBean.class);
        // An id of 42 becomes "ldy_42". An empty picture URL is parsed as an empty Uri, not null.
        outer.updateUserInfo(new UserInfo(RongConstants.CUSTOMER_ID_PREFIX + bean.getCustomerId(), bean.getCustomerName(), Uri.parse(TextUtils.isEmpty(bean.getPicUrl()) ? RongConstants.EMPTY : bean.getPicUrl())));
    }

    @Override
    public void onError(int statusCode) {

    }
}
