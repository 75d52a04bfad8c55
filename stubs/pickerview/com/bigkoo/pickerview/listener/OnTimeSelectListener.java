/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview, not served), written from its callers in
 * this app: told the date and time picked when the picker's confirm button is tapped.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
