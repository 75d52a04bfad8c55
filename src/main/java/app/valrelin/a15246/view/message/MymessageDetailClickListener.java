/*
 * Opens the vouchers page through PageNavigator when the bound view on the message detail screen
 * is clicked, passing false as the flag.
 */
package app.valrelin.a15246.view.message;

import android.view.View;

import app.valrelin.a15246.config.PageNavigator;

class MymessageDetailClickListener implements View.OnClickListener {
  final MymessageDetailActivity activity;

  MymessageDetailClickListener(MymessageDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    PageNavigator.openVouchers(activity, false);
  }
}
