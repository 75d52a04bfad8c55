/*
 * Dialog button callback that closes the edit page through the activity's finishPage. It ignores
 * which dialog and which button fired.
 */
package app.valrelin.shopapp.view.microshop.groupbuy;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class GroupBuyEditDialogListener implements MaterialDialog.SingleButtonCallback {
  final GroupBuyEditActivity activity;

  GroupBuyEditDialogListener(GroupBuyEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
    activity.finishPage();
  }
}
