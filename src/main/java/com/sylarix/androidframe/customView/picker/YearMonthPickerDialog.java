/*
 * Builds, on first show, a bottom dialog with a month picker and a year picker offering the
 * current and previous year. The current year lists months 1 to monthCount, and the other year
 * lists all 12. Choosing a year through YearSelectListener calls onYearSelected, which rebuilds
 * the month list in place. MonthConfirmListener reads the two lists at the pickers' selected
 * indexes for the callback.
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

import com.sylarix.androidframe.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YearMonthPickerDialog {

    List<String> monthItems = new ArrayList<>();
    List<String> yearItems = new ArrayList<>();
    private int currentYear;

    private int monthCount;

    PickerView monthPicker;
    PickerView yearPicker;
    Dialog dialog;

    private Context context;

    public interface OnYearMonthSelectListener {

        void onSelected(String year, String month);

    }

    OnYearMonthSelectListener callback;

    public YearMonthPickerDialog(Context context, int monthCount) {
        this.context = context;
        this.monthCount = monthCount;
    }

    public void setCallback(OnYearMonthSelectListener callback) {
        this.callback = callback;
    }

    public void show() {
        // A count of zero or less shows nothing.
        if (monthCount <= 0) {
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(context, R.style.dialog_full_bottom);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_month_picker, null);
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            monthPicker = (PickerView) view.findViewById(R.id.month_picker_view);
            yearPicker = (PickerView) view.findViewById(R.id.years_picker_view);

            yearPicker.setVisibility(View.VISIBLE);

            // Year items read as the year number followed by 年, the current year first and then
            // the one before it.
            currentYear = Calendar.getInstance().get(Calendar.YEAR);
            for (int i = 0; i < 2; i++) {
                yearItems.add((currentYear - i) + "年");
            }
            yearPicker.setData(yearItems);
            // Selecting before attaching the listener keeps onYearSelected from running during
            // setup; the current year starts in view.
            yearPicker.setSelected(0);
            yearPicker.setOnSelectListener(new YearSelectListener(this));

            for (int i = 0; i < monthCount; i++) {
                monthItems.add((i + 1) + "月");
            }
            monthPicker.setData(monthItems);
            // Starts on the last offered month, monthCount.
            monthPicker.setSelected(monthItems.size() - 1);

            Button btn_ok = ((Button) view.findViewById(R.id.month_dialog_OK_btn));
            btn_ok.setOnClickListener(new MonthConfirmListener(this));
        }
        dialog.show();
    }

    public void onYearSelected(String year) {
        monthItems.clear();
        // Matched by substring, since the items carry the 年 suffix.
        if (year.contains(currentYear + "")) {
            monthPicker.setSelected(monthCount - 1);
            monthItems.clear();
            for (int i = 0; i < monthCount; i++) {
                monthItems.add((i + 1) + "月");
            }
            // The same list object is cleared and refilled, then handed back so the picker
            // recenters; setSelected then moves to month monthCount.
            monthPicker.setData(monthItems);
            monthPicker.setSelected(monthCount - 1);
        } else {
            for (int i = 0; i < 12; i++) {
                monthItems.add((i + 1) + "月");
            }
            // setData centers the middle of the 12 items, index 6, which is 7月.
            monthPicker.setData(monthItems);
        }
    }

}
