/*
 * Forwards each year the year picker reports, trimmed, to YearMonthPickerDialog.onYearSelected,
 * which rebuilds the month list.
 */
package com.sylarix.androidframe.customView.picker;

class YearSelectListener implements PickerView.OnSelectListener {
    final YearMonthPickerDialog dialog;

    YearSelectListener(YearMonthPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(String item) {
        dialog.onYearSelected(item.trim());
    }
}
