/*
 * Stores the date picked in the time picker as the activity's start or end time, chosen by
 * isStartTimeSelected and formatted with the given SimpleDateFormat. It then redraws the range
 * from both current values, so the other end keeps its previous text.
 */
package app.valrelin.a15246.view.message;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Date;

class MessageRemindDateSelectListener implements OnTimeSelectListener {
  final MessageRemindActivity activity;

  final SimpleDateFormat format;

  MessageRemindDateSelectListener(MessageRemindActivity activity, SimpleDateFormat format) {
    this.activity = activity;
    this.format = format;
  }

  @Override public void onTimeSelect(Date date, View view) {
    if (activity.isStartTimeSelected) {
      activity.startTime = format.format(date);
    } else {
      activity.endTime = format.format(date);
    }
    activity.showTimeRange(activity.startTime, activity.endTime);
  }
}
