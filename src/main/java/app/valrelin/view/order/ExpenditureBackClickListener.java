package app.valrelin.view.order;

import android.view.View;

/**
 * Back button handler that calls activity.finishPage(). It has no debouncing.
 */
class ExpenditureBackClickListener implements View.OnClickListener {
    final CustExpenditrueRecordNewActivity activity;

    ExpenditureBackClickListener(CustExpenditrueRecordNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishPage();
    }
}
