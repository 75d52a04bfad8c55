/*
 * Ends the send flow for ChooseCustomerActivity: on success it shows either the all-customers text
 * or the chosen count, sets result code 0 and closes with animation; on failure it shows 发送失败 and
 * stays open.
 */
package app.valrelin.a15246.view.coupon;

import android.content.Context;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

class SendResultCallback extends HttpCallback {
    final ChooseCustomerActivity activity;

    SendResultCallback(ChooseCustomerActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult response) {
        // E.g. sendToAll false, chooseNum 3 and unitText 券 give 发放成功！ then 已给3位顾客发放了券.
        ToastUtil.showTip(this.activity, this.activity.sendToAll ? "发放成功！\n已给所有顾客发放了" + this.activity.unitText : "发放成功！\n已给" + this.activity.chooseNum + "位顾客发放了" + this.activity.unitText);
        this.activity.setResult(0);
        this.activity.finishAnimated();
    }

    @Override
    public void onError(int statusCode) {
        this.activity.showToast("发送失败！");
    }
}
