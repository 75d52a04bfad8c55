/*
 * Confirm button of the level picker dialog: it closes the dialog, shows the chosen entry, and
 * stores it as the selected level.
 */
package app.valrelin.view.customer;

import android.app.Dialog;
import android.view.View;

import com.sylarix.androidframe.customView.picker.PickerView;

import java.util.List;

class CustomerUpgradeLevelPickerListener implements View.OnClickListener {
  final CustomerUpgradeActivity activity;
  final Dialog dialog;
  final List levels;
  final PickerView picker;

  CustomerUpgradeLevelPickerListener(CustomerUpgradeActivity activity, Dialog dialog, List levels,
      PickerView picker) {
    this.activity = activity;
    this.dialog = dialog;
    this.levels = levels;
    this.picker = picker;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
    activity.checkLevelTv.setText((CharSequence) levels.get(picker.getCurrentSelected()));
    String temp = (String) levels.get(picker.getCurrentSelected());
    // 去掉末尾的单位字符，只保留等级
    activity.selectedLevel = temp.substring(0, temp.length() - 1);
  }
}
