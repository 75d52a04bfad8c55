/*
 * Handles the two choices of the date popup on the product analysis screen and closes the popup
 * after either one.
 */
package app.valrelin.a15246.view.analysis;

import android.view.View;

import app.valrelin.a15246.R;

/**
 * 选择最近7天还有月份
 */
class ProductAnalysisDateOptionListener implements View.OnClickListener {
    final ProductAnalysisActivity activity;

    ProductAnalysisDateOptionListener(ProductAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sevenday:
                activity.mToolbarRightTv.setText("最近7天");
                // timeType 0 marks the seven-day range, and loadData(true) reloads the list
                // starting from the first page.
                activity.timeType = 0;
                activity.loadData(true);
                activity.mPopup.dismiss();
                break;
            case R.id.tv_mothdata:
                // Choosing a month only opens the picker. ProductAnalysisTimeSelectListener later
                // sets timeType to 1 and reloads.
                activity.showMonthPicker();
                activity.mPopup.dismiss();
                break;
        }
    }
}
