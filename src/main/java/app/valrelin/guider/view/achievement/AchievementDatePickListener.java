/*
 * Handles a date chosen in the time picker. It pushes that date's year and month into both the
 * online and the offline achievement fragments, reloads each with refresh set to true, and shows
 * the month in the toolbar.
 */
package app.valrelin.guider.view.achievement;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.sylarix.androidframe.common.number.NumberUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

class AchievementDatePickListener implements OnTimeSelectListener {

    final AchievementActivity activity;

    AchievementDatePickListener(AchievementActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onTimeSelect(Date date, View v) {

        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        String year = yearFormat.format(date);

        SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
        String month = monthFormat.format(date);

        // "MM" pads the month to two digits, so a March date shows "03月", and NumberUtils.toInt
        // gives the fragments the number 3.
        activity.mToolbarRightTv.setText(month + "月");

        activity.onLineFragment.month = NumberUtils.toInt(month);
        activity.onLineFragment.year = year;

        // Each fragment's fields are set before its load call, so the request uses the newly
        // picked period.
        activity.onLineFragment.loadData(true);

        activity.offLineFragment.month = NumberUtils.toInt(month);
        activity.offLineFragment.year = year;

        activity.offLineFragment.requestData(true);
    }
}
