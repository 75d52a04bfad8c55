/*
 * Builds a bottom dialog with two PickerViews over 48 half-hour slots, from 00:00 to 23:30, for a
 * daily start and end time. setRange stores the times and rebuilds the slots, locating each time's
 * slot index. show creates the dialog once and selects those indexes, and each picker's select
 * listener writes back through setTime, which also redraws the title. The confirm listener reads
 * startTime, endTime and rangeIndex from these public fields as the callback's result.
 */
package com.sylarix.androidframe.customView.picker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylarix.androidframe.R;

import java.util.ArrayList;
import java.util.List;

public class TimeRangePicker {

    private List<String> dayItems = new ArrayList<>();
    private List<String> rangeItems = new ArrayList<>();
    private List<String> timeSlots = new ArrayList<>();
    private List<String> spareItems = new ArrayList<>();

    public String startTime = "", endTime = "";
    public int rangeIndex = 0;

    /**
     * Slot positions of startTime and endTime, found by buildTimeSlots; a time that matches no
     * slot leaves its index as it was, which is 0 at first.
     */
    public int startIndex = 0, endIndex = 0;

    private PickerView startPicker, endPicker;
    private TextView titleView;

    Dialog dialog;

    private Context context;

    public interface OnTimeRangeSelectListener {

        void onSelected(String startTime, String endTime, int rangeIndex);

    }

    OnTimeRangeSelectListener callback;

    public TimeRangePicker(Context context, String startTime, String endTime, int rangeIndex) {
        this.context = context;
        setRange(startTime, endTime, rangeIndex);
    }

    public void resetRange(String startTime, String endTime, int rangeIndex) {
        setRange(startTime, endTime, rangeIndex);
    }

    public void setRange(String startTime, String endTime, int rangeIndex) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.rangeIndex = rangeIndex;
        buildTimeSlots();
    }

    public void setCallback(OnTimeRangeSelectListener callback) {
        this.callback = callback;
    }

    public void show() {
        // The dialog and its views are made only once; titleView is null until then, so setTime
        // must not run before the first show.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.dialog_full_bottom);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_month_picker, null);
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            titleView = (TextView) view.findViewById(R.id.tv_select_title);
            startPicker = (PickerView) view.findViewById(R.id.years_picker_view);
            startPicker.setVisibility(View.VISIBLE);
            // Each picker is given its own list of the slots (the end picker a fresh copy at each
            // show), so a drag that rotates one does not reorder what the other reads.
            startPicker.setData(timeSlots);
            startPicker.setOnSelectListener(new StartTimeListener(this));

            endPicker = (PickerView) view.findViewById(R.id.month_picker_view);
            endPicker.setOnSelectListener(new EndTimeListener(this));

            Button btn_ok = ((Button) view.findViewById(R.id.month_dialog_OK_btn));
            btn_ok.setOnClickListener(new TimeRangeConfirmListener(this));
        }
        endPicker.setData(new ArrayList<>(timeSlots));

        // setSelected notifies each picker's listener at once, so these calls already run setTime
        // for the start and then the end time.
        startPicker.setSelected(startIndex);
        endPicker.setSelected(endIndex);

        // which -1 changes neither time and only refreshes the title.
        setTime("", -1);

        dialog.show();
    }


    public void buildTimeSlots() {
        // Cleared and refilled in place because the start picker holds this very list; refilling
        // restores the unrotated order that the indexes refer to.
        timeSlots.clear();
        for (int i = 0; i < 24; i++) {
            // Hours are zero-padded: hour 9 gives "09:00" at index 18 and "09:30" at index 19, so
            // times must use exactly that HH:mm form to be found.
            String hour = i < 10 ? ("0" + i) : ("" + i);
            String hourSlot = hour + ":00";
            String halfHourSlot = hour + ":30";
            if (startTime.equals(hourSlot)) {
                startIndex = i * 2;
            } else if (startTime.equals(halfHourSlot)) {
                startIndex = i * 2 + 1;
            }
            if (endTime.equals(hourSlot)) {
                endIndex = i * 2;
            } else if (endTime.equals(halfHourSlot)) {
                endIndex = i * 2 + 1;
            }
            timeSlots.add(hourSlot);
            timeSlots.add(halfHourSlot);
        }
    }

    public void setTime(String time, int which) {
        if (which == 0) {
            startTime = time;
        } else if (which == 1) {
            endTime = time;
        }
        String title = "每日";
        // Both times must start with an integer hour before the colon, or parseInt throws.
        String[] start = startTime.split(":");
        String[] end = endTime.split(":");
        // A start hour later than the end hour marks the end as the next day (次日); for example,
        // 22:00 to 06:30 gives 每日22:00-次日06:30, while equal hours keep the same-day form.
        if (Integer.parseInt(start[0]) > Integer.parseInt(end[0])) {
            title += startTime + "-次日" + endTime;
        } else {
            title += startTime + "-每日" + endTime;
        }
        titleView.setText(title);
    }

}
