/*
 * Stores the new year in DatePickerDialog's shared selectedYear and resets the day wheel's range
 * for the shared selectedMonth, so February gets 29 days in a leap year and 28 otherwise. The
 * other months get the same ranges MonthChangeListener sets; this path only decides the leap year
 * first.
 */
package com.sylarix.androidframe.customView.picker;

import android.widget.NumberPicker;

class YearChangeListener implements NumberPicker.OnValueChangeListener {
    final DatePickerDialog dialog;

    YearChangeListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        DatePickerDialog.selectedYear = dialog.yearPicker.getValue() + "";

        // A year is a leap year when divisible by 4 but not by 100, or when divisible by 400: 2000
        // and 2004 are leap years, while 1900 and 2100 are not.
        if ((Integer.parseInt(DatePickerDialog.selectedYear) % 4 == 0 && Integer.parseInt(DatePickerDialog.selectedYear) % 100 != 0)
                || Integer.parseInt(DatePickerDialog.selectedYear) % 400 == 0) {
            // Months are matched as unpadded strings such as "3"; a month not in the 31-day or
            // 30-day lists falls to the February branch.
            if (DatePickerDialog.selectedMonth.equals("1") || DatePickerDialog.selectedMonth.equals("3")
                    || DatePickerDialog.selectedMonth.equals("5") || DatePickerDialog.selectedMonth.equals("7")
                    || DatePickerDialog.selectedMonth.equals("8") || DatePickerDialog.selectedMonth.equals("10")
                    || DatePickerDialog.selectedMonth.equals("12")) {
                dialog.dayPicker.setMaxValue(31);
                dialog.dayPicker.setMinValue(1);
            } else if (DatePickerDialog.selectedMonth.equals("4") || DatePickerDialog.selectedMonth.equals("6")
                    || DatePickerDialog.selectedMonth.equals("9") || DatePickerDialog.selectedMonth.equals("11")) {
                dialog.dayPicker.setMaxValue(30);
                dialog.dayPicker.setMinValue(1);
            } else {
                dialog.dayPicker.setMaxValue(29);
                dialog.dayPicker.setMinValue(1);
            }
        } else {
            if (DatePickerDialog.selectedMonth.equals("1") || DatePickerDialog.selectedMonth.equals("3")
                    || DatePickerDialog.selectedMonth.equals("5") || DatePickerDialog.selectedMonth.equals("7")
                    || DatePickerDialog.selectedMonth.equals("8") || DatePickerDialog.selectedMonth.equals("10")
                    || DatePickerDialog.selectedMonth.equals("12")) {
                dialog.dayPicker.setMaxValue(31);
                dialog.dayPicker.setMinValue(1);
            } else if (DatePickerDialog.selectedMonth.equals("4") || DatePickerDialog.selectedMonth.equals("6")
                    || DatePickerDialog.selectedMonth.equals("9") || DatePickerDialog.selectedMonth.equals("11")) {
                dialog.dayPicker.setMaxValue(30);
                dialog.dayPicker.setMinValue(1);
            } else {
                dialog.dayPicker.setMaxValue(28);
                dialog.dayPicker.setMinValue(1);
            }
        }
        // Read back because NumberPicker lowers a value above the new maximum; for example, day 29
        // in month 2 drops to 28 when the year changes from a leap year to a common one.
        DatePickerDialog.selectedDay = dialog.dayPicker.getValue() + "";
    }
}
