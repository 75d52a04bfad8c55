/*
 * Starts a customer search from the keyboard. The trimmed input is stored as the activity's
 * keyword, then either the list is cleared or a fresh search runs, and the soft keyboard is hidden
 * either way.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.sylarix.androidframe.common.text.StringUtils;

class CustomerSearchEditorListener implements TextView.OnEditorActionListener {
    final CustomerSearchActivity activity;

    CustomerSearchEditorListener(CustomerSearchActivity targetActivity) {
        activity = targetActivity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The send action or the enter key starts a search; an empty keyword clears the list
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            activity.keyword = activity.mCustomerSearchCet.getText().toString().trim();
            if (StringUtils.isEmpty(activity.keyword)) {
                // Pull-to-refresh is switched off while the keyword is empty, so a pull cannot
                // start a search with nothing to look for.
                activity.mCustomerSearchSrl.setEnableRefresh(false);
                activity.adapter.setNewData(null);
            } else {
                activity.search(true);
            }
            activity.hideSoftInput();
        }
        // Returning false leaves the event unconsumed, so the editor's own handling still runs
        // afterwards.
        return false;
    }
}
