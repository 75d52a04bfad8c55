/*
 * Limits the withdraw amount field to two decimals and turns a point typed into an empty field
 * into 0. instead.
 */
package app.valrelin.a15246.view.commission;

import android.text.InputFilter;
import android.text.Spanned;

class WithdrawNewAmountInputFilter implements InputFilter {
  final WithdrawNewActivity activity;

  WithdrawNewAmountInputFilter(WithdrawNewActivity activity) {
    this.activity = activity;
  }

  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
      int dend) {
    if (source.equals(".") && dest.toString().length() == 0) {
      return "0.";
    } else if (dest.toString().contains(".")) {
      int index = dest.toString().indexOf(".");

      // Edits before the point pass. After it, a tail of length 3 means two decimals already
      // exist: for example, dest 12.34 with dstart 5 gives .34, and the input is rejected.
      if (dstart > index) {
        int length = dest.toString().substring(index).length();

        if (length == 3) {
          return "";
        }
      }
    }

    return null;
  }
}
