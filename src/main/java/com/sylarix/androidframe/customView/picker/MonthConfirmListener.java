/*
 * OK-button handler for YearMonthPickerDialog: reports the centered year and month texts to the
 * callback, if any, then always dismisses the dialog.
 */
package com.sylarix.androidframe.customView.picker;

import android.view.View;

class MonthConfirmListener implements View.OnClickListener {
    final YearMonthPickerDialog dialog;

    MonthConfirmListener(YearMonthPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Indexing the lists works because each picker rotates this same list in place, keeping
        // the centered text at its selected index.
        if (dialog.callback != null) {
            dialog.callback.onSelected(dialog.yearItems.get(dialog.yearPicker.getCurrentSelected()),
                    dialog.monthItems.get(dialog.monthPicker.getCurrentSelected()));
        }
        dialog.dialog.dismiss();
    }
}
