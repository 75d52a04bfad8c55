/*
 * Starts payment for an existing order and shows the related UI on a BaseActivity. requestPayment
 * sends the cached guider's id, the order number and the pay type to GuiderApi with a
 * PayRequestCallback. That callback later starts WeChat or Alipay, or calls
 * showStockShortageDialog on error code "001". PayResultForwarder uses finishDelayed to close the
 * activity after a payment result.
 */
package app.valrelin.a15246.sdk.pay;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.module.base.BaseActivity;

import java.text.DecimalFormat;

public class PaymentDialog {
    BaseActivity activity;
    DecimalFormat priceFormat = new DecimalFormat("0.00");

    private AlertDialog dialog;

    public PaymentDialog(BaseActivity activity) {
        this.activity = activity;
    }

    public void requestPayment(int payType, String orderNo) {
        GuiderApi.getInstance().submitNewGuiderPayOrderByOrderNo(String.valueOf(AppPrefs.cachedGuider.getGuiderId()), orderNo, payType, new PayRequestCallback(this, activity, false, false, orderNo, payType));
    }

    final void finishDelayed() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one; the activity finishes 500 ms later.
        new Handler().postDelayed(new FinishActivityTask(this), 500L);
    }

    final void showStockShortageDialog() {
        // 库存不足
        dialog = new AlertDialog.Builder(activity).create();
        Window window = dialog.getWindow();
        // The custom layout is set after show, once the AlertDialog has built its own content, so
        // it replaces that content.
        dialog.show();
        // Clearing this flag lets views in the custom layout bring up the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Reuses the refund-success layout, overwriting its title and button texts and colors
        // below.
        window.setContentView(R.layout.dialog_refund_apply_success);
        TextView tv_refund_apply_title = (TextView) window.findViewById(R.id.tv_refund_apply_title);
        tv_refund_apply_title.setTextColor(Color.parseColor("#444444"));
        tv_refund_apply_title.setText("亲，订单中商品库存不足，请重新下单。");
        TextView tv_apply_ok = (TextView) window.findViewById(R.id.tv_apply_ok);
        tv_apply_ok.setTextColor(Color.parseColor("#444444"));
        tv_apply_ok.setText("我知道了");
        window.findViewById(R.id.tv_apply_ok).setOnClickListener(new CloseButtonListener(this));
    }
}
