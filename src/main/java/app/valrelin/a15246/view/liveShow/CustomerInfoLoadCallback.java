/*
 * Fills the customer info dialog from an HTTP response. The data is parsed into a
 * CustomerInfoBean, and the avatar is loaded with a default customer image as placeholder. Each
 * text field is set only when its value is non-empty, so missing values leave the layout's current
 * text in place. A failed request leaves the dialog as it was.
 */
package app.valrelin.a15246.view.liveShow;

import android.content.Context;
import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customer.CustomerInfoBean;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class CustomerInfoLoadCallback extends HttpCallback {
    final CustomerInfoDialog dialog;

    CustomerInfoLoadCallback(CustomerInfoDialog dialog, Context context, boolean showLoading, boolean cancelable) {
        super(context, showLoading, cancelable);
        this.dialog = dialog;
    }

    @Override
    public void onResult(HttpResult result) {
        CustomerInfoBean customerInfo = JsonHelper.getInstance().fromJson(result.getData(), CustomerInfoBean.class);
        ImageLoaderManager.getInstance().displayImage(customerInfo.getPicUrl(), R.drawable.img_default_customer, this.dialog.customerHeaderLogoIv);
        // The name line is rebuilt through the dialog's composeDisplayName when at least one of
        // remark, customer name or nick name is present.
        if (!StringUtils.isEmpty(customerInfo.getRemark()) || !StringUtils.isEmpty(customerInfo.getCustomerName()) || !StringUtils.isEmpty(customerInfo.getNickName())) {
            this.dialog.customerNickRemarkTv.setText(this.dialog.composeDisplayName(customerInfo.getRemark(), customerInfo.getNickName(), customerInfo.getCustomerName()));
        }
        // An SVIP label hides the numeric level and shows the black VIP badge. Without one, the
        // badge is hidden and the level is shown only when present.
        if (!StringUtils.isEmpty(customerInfo.getSvipLabel())) {
            this.dialog.customerLevelTv.setVisibility(View.GONE);
            this.dialog.liveBlackVip.setVisibility(View.VISIBLE);
        } else {
            if (!StringUtils.isEmpty(customerInfo.getCurrentVIPLevel())) {
                // Concatenating with an empty string turns the value into text for the view.
                this.dialog.customerLevelTv.setText("" + customerInfo.getCurrentVIPLevel());
                this.dialog.customerLevelTv.setVisibility(View.VISIBLE);
            }
            this.dialog.liveBlackVip.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(customerInfo.getMconsumeptotal())) {
            this.dialog.monthConsumerMoneyTv.setText("" + customerInfo.getMconsumeptotal());
        }
        if (!StringUtils.isEmpty(customerInfo.getConsumetotal())) {
            this.dialog.totalConsumerMoneyTv.setText("" + customerInfo.getConsumetotal());
        }
        if (!StringUtils.isEmpty(customerInfo.getOrdernum())) {
            this.dialog.totalOrderNumTv.setText(customerInfo.getOrdernum());
        }
        // Sex "y", in any case, selects the man icon. Any other value, including null, selects the
        // woman icon.
        if ("y".equalsIgnoreCase(customerInfo.getSex())) {
            this.dialog.customerSexIv.setImageResource(R.drawable.ic_man);
        } else {
            this.dialog.customerSexIv.setImageResource(R.drawable.ic_woman);
        }
    }

    @Override
    public void onError(int statusCode) {
    }
}
