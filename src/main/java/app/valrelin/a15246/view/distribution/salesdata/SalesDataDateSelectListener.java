/*
 * Applies a month chosen in the picker: it stores the year and the zero-padded month on the
 * activity, then reloads from the first page.
 */
package app.valrelin.a15246.view.distribution.salesdata;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

class SalesDataDateSelectListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {
    final DistributionSalesDataActivity activity;
    SalesDataDateSelectListener(DistributionSalesDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {//选中事件回调
        activity.year = new SimpleDateFormat("yyyy").format(date);
        // "MM" pads the month to two digits, so the third month becomes "03".
        activity.month = new SimpleDateFormat("MM").format(date);
        activity.loadData(true);
    }
}
