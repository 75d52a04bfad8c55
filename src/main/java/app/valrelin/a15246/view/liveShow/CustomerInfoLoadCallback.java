package app.valrelin.a15246.view.liveShow;

import android.content.Context;
import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customer.CustomerInfoBean;

import com.sylarix.androidframe.Component.imageLoader.ImageLoader;
import com.sylarix.androidframe.common.text.StringUtil;
import com.sylarix.androidframe.utils.json.JsonParser;
import com.sylarix.module.network.ApiResult;
import com.sylarix.module.network.RequestCallback;

class CustomerInfoLoadCallback extends RequestCallback {
    final CustomerInfoDialog dialog;

    CustomerInfoLoadCallback(CustomerInfoDialog dialog, Context context, boolean showLoading, boolean cancelable) {
        super(context, showLoading, cancelable);
        this.dialog = dialog;
    }

    @Override
    public void onResult(ApiResult result) {
        CustomerInfoBean customerInfo = JsonParser.getInstance().fromJson(result.getData(), CustomerInfoBean.class);
        ImageLoader.getInstance().displayImage(customerInfo.getPicUrl(), R.drawable.img_default_customer, this.dialog.customerHeaderLogoIv);
        if (!StringUtil.isEmpty(customerInfo.getRemark()) || !StringUtil.isEmpty(customerInfo.getCustomerName()) || !StringUtil.isEmpty(customerInfo.getNickName())) {
            this.dialog.customerNickRemarkTv.setText(this.dialog.composeDisplayName(customerInfo.getNickName(), customerInfo.getMobile(), customerInfo.getRemark()));
        }
        if (!StringUtil.isEmpty(customerInfo.getSvipLabel())) {
            this.dialog.customerLevelTv.setVisibility(View.GONE);
            this.dialog.liveBlackVip.setVisibility(View.VISIBLE);
        } else {
            if (!StringUtil.isEmpty(customerInfo.getCurrentVIPLevel())) {
                this.dialog.customerLevelTv.setText("" + customerInfo.getCurrentVIPLevel());
                this.dialog.customerLevelTv.setVisibility(View.VISIBLE);
            }
            this.dialog.liveBlackVip.setVisibility(View.GONE);
        }
        if (!StringUtil.isEmpty(customerInfo.getMconsumeptotal())) {
            this.dialog.monthConsumerMoneyTv.setText("" + customerInfo.getMconsumeptotal());
        }
        if (!StringUtil.isEmpty(customerInfo.getConsumetotal())) {
            this.dialog.totalConsumerMoneyTv.setText("" + customerInfo.getConsumetotal());
        }
        if (!StringUtil.isEmpty(customerInfo.getOrdernum())) {
            this.dialog.totalOrderNumTv.setText(customerInfo.getOrdernum());
        }
        if (customerInfo.getSex().equalsIgnoreCase("")) {
            this.dialog.customerSexIv.setImageResource(R.drawable.ic_man);
        } else {
            this.dialog.customerSexIv.setImageResource(R.drawable.ic_woman);
        }
    }

    @Override
    public void onError(int statusCode) {
    }
}
