package app.valrelin.a15246.sdk.pay;

import android.view.View;

import app.valrelin.a15246.config.OrderNavigator;

class CloseButtonListener implements View.OnClickListener {
    final PaymentDialog host;

    CloseButtonListener(PaymentDialog dialog) {
        host = dialog;
    }

    @Override
    public void onClick(View v) {
        // The activity finishes first. The two order pages are still opened from it afterwards.
        host.activity.finish();
        OrderNavigator.openOrderPage(host.activity);
        OrderNavigator.openOrderList(host.activity, 0);
    }
}
