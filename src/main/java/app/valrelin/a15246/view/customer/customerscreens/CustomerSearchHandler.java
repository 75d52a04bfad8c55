/*
 * Runs a search whenever a message with what 0 arrives, reading the input text afresh at that
 * moment; other values are ignored. The constructor passes no Looper, so the handler uses the
 * looper of the thread that creates it.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.os.Handler;
import android.os.Message;

class CustomerSearchHandler extends Handler {
    final CustomerSearchActivity activity;

    CustomerSearchHandler(CustomerSearchActivity targetActivity) {
        activity = targetActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                // Runs the search with the current input text
                activity.keyword = activity.mCustomerSearchCet.getText().toString().trim();
                activity.search(true);
                break;
            default:
                break;
        }
    }
}
