/*
 * Handles the two options of the time-frame popup. The seven-day option resets the shared static
 * date selection to zero, relabels the activity and asks the pager adapter to refresh its
 * fragments. The monthly option opens the time picker instead. Both options close the popup.
 */
package app.valrelin.a15246.view.analysis;

import android.view.View;

import app.valrelin.a15246.R;

class TimeFrameMenuListener implements View.OnClickListener {
    final WeidianAnalysisActivity activity;
     TimeFrameMenuListener(WeidianAnalysisActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {
            case R.id.tv_sevenday:
                WeidianAnalysisActivity.dateSelected = 0;
                WeidianAnalysisActivity.selectedYear = 0;
                WeidianAnalysisActivity.selectedMonth = 0;
                activity.mTimeFrameTv.setText("最近7天");
                activity.mPagerAdapter.refreshFragments();
                activity.mPopup.dismiss();
                break;
            case R.id.tv_mothdata:
                activity.showTimePicker();
                activity.mPopup.dismiss();
                break;
        }
    }
}
