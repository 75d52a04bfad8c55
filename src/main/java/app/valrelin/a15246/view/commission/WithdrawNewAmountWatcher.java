/*
 * Checks each edit of the withdraw amount against activity.maxWithdrawAmount and then
 * activity.withdrawableAmount. When either is exceeded it clamps the text and shows a toast; it
 * then updates the submit button and the prompt.
 */
package app.valrelin.a15246.view.commission;

import android.text.Editable;
import android.text.TextWatcher;

import com.sylarix.androidframe.common.text.StringUtils;

class WithdrawNewAmountWatcher implements TextWatcher {
  final WithdrawNewActivity activity;

  WithdrawNewAmountWatcher(WithdrawNewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    String text = s.toString().trim();
    // valid is true for empty text, which disables submit and prompts with 0.
    boolean valid = StringUtils.isEmpty(text);

    double result = 0.00;
    if (valid) {
      activity.setSubmitEnabled(false);
      activity.updatePromptText(result);
      return;
    }

    result = Double.parseDouble(text);
    if (result > activity.maxWithdrawAmount) {
      String amount = activity.moneyFormat.format(activity.maxWithdrawAmount);
      result = activity.maxWithdrawAmount;
      activity.showToast("单笔最大金额" + amount);
      // setText re-enters afterTextChanged with the clamped text. The nested run repeats both
      // checks and sets the submit state, and this run then prompts with its own clamped result.
      activity.mCashMoneyEt.setText(amount);
      activity.mCashMoneyEt.setSelection(amount.length());
    } else if (result > activity.withdrawableAmount) {
      String amount = activity.moneyFormat.format(activity.withdrawableAmount);
      result = activity.withdrawableAmount;
      activity.showToast("可提现金额" + amount);
      activity.mCashMoneyEt.setText(amount);
      activity.mCashMoneyEt.setSelection(amount.length());
    } else {
      activity.setSubmitEnabled(result > 0.00);
    }

    activity.updatePromptText(result);
  }
}
