/*
 * Shows a dialog of three NumberPicker wheels for year, month and day, starting on today's date.
 * The current choice is kept in three static strings: onCreate resets them, and the Year, Month
 * and Day change listeners overwrite them. The year and month listeners also reset the day wheel's
 * upper bound to the length of the chosen month. getSelectedDate reads those static strings, so it
 * reflects whichever dialog was last created or scrolled. Both buttons dismiss the dialog and pass
 * the clicked view to the optional confirm listener.
 */
package com.sylarix.androidframe.customView.picker;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import com.sylarix.androidframe.R;

import java.util.Calendar;

public class DatePickerDialog extends AlertDialog implements View.OnClickListener {

   NumberPicker yearPicker, monthPicker, dayPicker;

   /**
    * Static, so every instance shares one selection; the values are unpadded decimal strings such
    * as "3" until getSelectedDate pads them.
    */
   static String selectedYear = "";
   static String selectedMonth = "";
   static String selectedDay = "";

   private OnConfirmListener confirmListener;

   private Context context;

   public DatePickerDialog(Context context) {
      super(context);
      this.context = context;
   }

   public DatePickerDialog(Context context, OnConfirmListener confirmListener) {
      super(context);
      this.context = context;
      this.confirmListener = confirmListener;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.dialog_date_picker);

      yearPicker = (NumberPicker) findViewById(R.id.np_year);
      monthPicker = (NumberPicker) findViewById(R.id.np_month);
      dayPicker = (NumberPicker) findViewById(R.id.np_day);

      yearPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
      monthPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
      dayPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

      Calendar ca = Calendar.getInstance();
      int year = ca.get(Calendar.YEAR);
      // Calendar.MONTH is zero-based, so one is added to get the 1 to 12 range the month wheel
      // uses.
      int month = ca.get(Calendar.MONTH) + 1;
      int day = ca.get(Calendar.DAY_OF_MONTH);

      selectedYear = String.valueOf(year);
      selectedMonth = String.valueOf(month);
      selectedDay = String.valueOf(day);

      yearPicker.setMaxValue(2299);
      yearPicker.setMinValue(1900);
      yearPicker.setValue(year);
      yearPicker.setOnValueChangedListener(new YearChangeListener(this));

      monthPicker.setMaxValue(12);
      monthPicker.setMinValue(1);
      monthPicker.setValue(month);
      monthPicker.setOnValueChangedListener(new MonthChangeListener(this));

      // The day range starts at 1 to the last day of the current month; it is updated after the
      // year or month changes.
      dayPicker.setMaxValue(ca.getActualMaximum(Calendar.DAY_OF_MONTH));
      dayPicker.setMinValue(1);
      dayPicker.setValue(day);
      dayPicker.setOnValueChangedListener(new DayChangeListener(this));

      Button btn_cancel = (Button) findViewById(R.id.btn_cancel);
      btn_cancel.setOnClickListener(this);
      Button btn_ok = (Button) findViewById(R.id.btn_ok);
      btn_ok.setOnClickListener(this);
   }

   /**
    * @return yyyy-MM-dd
    */
   public static String getSelectedDate() {
      // Pads a one-digit month or day with a single zero and writes the padded value back into the
      // shared field: month "3" becomes "03", while day "15" is kept as it is.
      if (selectedMonth.length() != 2) {
         selectedMonth = "0" + selectedMonth;
      }
      if (selectedDay.length() != 2) {
         selectedDay = "0" + selectedDay;
      }
      return selectedYear + "-" + selectedMonth + "-" + selectedDay;
   }

   @Override
   public void onClick(View v) {
      // Serves both buttons, and the dialog closes before the listener runs; the listener can tell
      // cancel from OK only by the view it receives.
      dismiss();
      if (confirmListener != null) {
         confirmListener.onConfirm(v);
      }
   }

   public interface OnConfirmListener {

      void onConfirm(View view);

   }

}
