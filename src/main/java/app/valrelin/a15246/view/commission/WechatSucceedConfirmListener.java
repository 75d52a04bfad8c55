/*
 * Confirm-button handler for WechatWithdrawSucceedDialog: it closes the dialog first, then passes
 * the click on to the caller's listener when one was given.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

class WechatSucceedConfirmListener implements View.OnClickListener {
  final WechatWithdrawSucceedDialog dialog;
  final View.OnClickListener listener;

  WechatSucceedConfirmListener(WechatWithdrawSucceedDialog dialog,
      View.OnClickListener listener) {
    this.dialog = dialog;
    this.listener = listener;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();

    if (listener != null) {
      listener.onClick(view);
    }
  }
}
