/*
 * Shows a full-width, centered confirmation dialog whose title and prompt are filled by
 * showSucceed. Only the one-argument constructor calls initView, so showSucceed needs a dialog
 * built that way; otherwise its findViewById calls find no content.
 */
package app.valrelin.a15246.view.commission;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.valrelin.a15246.R;

public class WechatWithdrawSucceedDialog extends Dialog {
  private View contentView;

  public WechatWithdrawSucceedDialog(Context context) {
    // Runs the themed constructor first so the window exists before initView sets its layout.
    this(context, android.R.style.Theme_Dialog);
    initView();
  }

  public WechatWithdrawSucceedDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  protected WechatWithdrawSucceedDialog(Context context, boolean cancelable,
      OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
  }

  private void initView() {
    Window window = getWindow();
    window.setBackgroundDrawableResource(android.R.color.transparent);

    contentView =
        LayoutInflater.from(getContext()).inflate(R.layout.dialog_wechat_withdraw_succeed, null);
    setContentView(contentView);

    window.setGravity(Gravity.CENTER);
    WindowManager.LayoutParams params = window.getAttributes();
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(params);

    // Outside touches are ignored, leaving the confirm button or the back key to close the dialog.
    setCanceledOnTouchOutside(false);
  }

  public void showSucceed(String title, String prompt, View.OnClickListener listener) {
    ((TextView) findViewById(R.id.title_tv)).setText(title);
    ((TextView) findViewById(R.id.prompt_tv)).setText(prompt);
    // Each call installs a fresh WechatSucceedConfirmListener that replaces the previous one, so
    // only the latest listener is told.
    findViewById(R.id.confirm_tv).setOnClickListener(
        new WechatSucceedConfirmListener(this, listener));
  }
}
