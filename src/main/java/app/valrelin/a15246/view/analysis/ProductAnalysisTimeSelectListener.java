/*
 * Applies a month chosen in the picker. It stores the year and two-digit month on the activity,
 * sets timeType to 1, shows the month in the toolbar and reloads from the first page.
 */
package app.valrelin.a15246.view.analysis;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间选择回调
 */
class ProductAnalysisTimeSelectListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {
    final ProductAnalysisActivity activity;

    ProductAnalysisTimeSelectListener(ProductAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        activity.selectedYear = new SimpleDateFormat("yyyy").format(date);
        // MM always pads to two digits, so March gives 03 and the toolbar reads 03月.
        activity.selectedMonth= new SimpleDateFormat("MM").format(date);
        activity.timeType = 1;
        activity.mToolbarRightTv.setText(activity.selectedMonth + "月");
        activity.loadData(true);
    }
}
