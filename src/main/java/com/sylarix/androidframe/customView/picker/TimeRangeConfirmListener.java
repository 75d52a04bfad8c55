package com.sylarix.androidframe.customView.picker;

import android.view.View;

class TimeRangeConfirmListener implements View.OnClickListener {
    final TimeRangePicker dialog;

    TimeRangeConfirmListener(TimeRangePicker dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.callback != null) {
            // The current strings are reported, with rangeIndex passed unchanged from setRange, and
            // then the dialog is closed.
            dialog.callback.onSelected(dialog.startTime, dialog.endTime, dialog.rangeIndex);
        }
        dialog.dialog.dismiss();
    }
}
