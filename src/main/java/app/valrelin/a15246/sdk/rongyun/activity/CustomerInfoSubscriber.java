/*
 * Turns a customer-info response into the chat user profile: the JSON payload is parsed into
 * CustomerInfoBean, registered with RongCloudManager as a UserInfo, then passed to the view's
 * showCustomerInfo.
 */
package app.valrelin.a15246.sdk.rongyun.activity;

import android.net.Uri;
import android.text.TextUtils;

import app.valrelin.a15246.model.javabean.customer.CustomerInfoBean;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.androidframe.utils.json.builder.JsonBuilder;
import com.sylarix.module.http.HttpResult;

import io.rong.imlib.model.UserInfo;

class CustomerInfoSubscriber extends RequestSubscriber {
    final ConversationPresenter presenter;

    CustomerInfoSubscriber(ConversationPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    public void _onError(Throwable e) {
    }

    public void _onNext(Object response) {
        this.handleCustomerInfo(((HttpResult) response));
    }

    public void handleCustomerInfo(HttpResult response) {
        CustomerInfoBean customer = new JsonBuilder().getParser().parse(response.getData(), CustomerInfoBean.class);
        // The IM user id is the customer id with the "ldy_" prefix, so customer 42 becomes
        // "ldy_42"; a null or empty picture URL is replaced by an empty string, so Uri.parse is
        // never given null.
        UserInfo userInfo = new UserInfo(new StringBuilder().append("ldy_").append(customer.getCustomerId()).toString(), customer.getCustomerName(), Uri.parse(TextUtils.isEmpty(customer.getPicUrl()) ? "" : customer.getPicUrl()));
        RongCloudManager.getInstance().updateUserInfo(userInfo);
        // The view gets the same parsed bean, after the IM user info has already been updated.
        this.presenter.getView().showCustomerInfo(customer);
    }
}
