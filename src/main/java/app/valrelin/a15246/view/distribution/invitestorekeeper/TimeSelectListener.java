/*
 * Applies a month picked in the activity's picker. It writes the year and two-digit month into the
 * activity's filter fields, then reloads with isRefresh true so the list is replaced.
 */
package app.valrelin.a15246.view.distribution.invitestorekeeper;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

class TimeSelectListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {

    private final InvitedStorekeeperRecordActivity activity;

    TimeSelectListener(InvitedStorekeeperRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {//选中事件回调
        activity.year = new SimpleDateFormat("yyyy").format(date);
        // "MM" zero-pads the month, so the third month gives "03"; "yyyy" gives the four-digit
        // year.
        activity.month = new SimpleDateFormat("MM").format(date);
        activity.loadRecords(true);
    }
}
