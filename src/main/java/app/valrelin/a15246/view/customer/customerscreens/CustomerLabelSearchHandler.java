/*
 * For message code 0, it reads the trimmed search field text into the activity's searchKeyword and
 * calls loadLabels(true); other codes do nothing. The no-argument Handler constructor ties it to
 * the looper of the thread that creates it.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.os.Handler;
import android.os.Message;

/**
 * 顾客标签搜索handler
 */
class CustomerLabelSearchHandler extends Handler {
    final CustomerLabelSearchActivity activity;

    CustomerLabelSearchHandler(CustomerLabelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 0:
                activity.searchKeyword = activity.mLabelSearchCet.getText().toString().trim();
                activity.loadLabels(true);
                break;
            default:
                break;
        }

    }
}
