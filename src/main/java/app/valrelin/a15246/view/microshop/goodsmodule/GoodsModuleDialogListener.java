/*
 * Button callback for a MaterialDialog: the button it is attached to finishes the activity's page
 * through finishPage, whatever dialog or action fired it.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class GoodsModuleDialogListener implements MaterialDialog.SingleButtonCallback {
  final GoodsModuleActivty activity;

  GoodsModuleDialogListener(GoodsModuleActivty activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
    this.activity.finishPage();
  }
}
