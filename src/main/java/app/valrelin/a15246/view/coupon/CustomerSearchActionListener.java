/*
 * Runs the customer search when the keyboard's send action or an Enter key is used in the search
 * box: it keeps focus on the box and, if the trimmed text is not empty, sets the empty-list text
 * and reloads.
 */
package app.valrelin.a15246.view.coupon;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.sylarix.androidframe.common.text.StringUtils;

class CustomerSearchActionListener implements TextView.OnEditorActionListener {
    final ChooseCustomerActivity activity;

    CustomerSearchActionListener(ChooseCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // event is null for soft-keyboard actions.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            this.activity.searchEdit.setFocusable(true);
            this.activity.searchEdit.requestFocus();
            // Whitespace-only input is skipped; an emptied box is reloaded by
            // CustomerSearchWatcher instead.
            if (!StringUtils.isEmpty(this.activity.searchEdit.getText().toString().trim())) {
                this.activity.emptyText.setText("暂无顾客");
                this.activity.reload();
            }
        }
        // Returning false leaves the action unconsumed, so the system's default handling still
        // runs.
        return false;
    }
}
