/*
 * Stores a picked time range in AutoReplyActivity's first or second pair of start and end fields,
 * then refreshes the label for that slot.
 */
package app.valrelin.sales.view.send;

import com.sylarix.androidframe.customView.picker.TimeRangePicker;

/**
 * A time range picked: the picker hands back the slot it was opened for (0 or 1) as its third
 * value. The second slot is switched on when it gets its range.
 */
class AutoReplyPickerListener implements TimeRangePicker.OnTimeRangeSelectListener {
    final AutoReplyActivity activity;

    AutoReplyPickerListener(AutoReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String startTime, String endTime, int index) {
        // Any index other than 0 is taken as the second slot.
        if (index == 0) {
            activity.startTime = startTime;
            activity.endTime = endTime;
        } else {
            activity.startTime2 = startTime;
            activity.endTime2 = endTime;
            activity.setSecondRangeEnabled(true);
        }
        // The label is updated for both slots, using the index the picker returned.
        activity.updateTimeRangeLabel(startTime, endTime, index);
    }
}
