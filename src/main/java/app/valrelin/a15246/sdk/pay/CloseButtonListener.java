/*
 * Confirm-button handler of the stock-shortage dialog: finishes the host activity, then opens the
 * order page and the order list with argument 0.
 */
package app.valrelin.a15246.sdk.pay;

import android.view.View;

import app.valrelin.a15246.config.PageNavigator;

class CloseButtonListener implements View.OnClickListener {
    final PaymentDialog host;

    CloseButtonListener(PaymentDialog dialog) {
        host = dialog;
    }

    @Override
    public void onClick(View v) {
        host.activity.finish();
        PageNavigator.openOrderPage(host.activity);
        PageNavigator.openOrderList(host.activity, 0);
    }
}
