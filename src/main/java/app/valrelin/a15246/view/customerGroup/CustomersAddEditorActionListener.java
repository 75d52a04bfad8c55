/*
 * Starts a customer search when the keyboard's send action or an Enter key event arrives, provided
 * the search field is not blank.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.sylarix.androidframe.common.text.StringUtils;

class CustomersAddEditorActionListener implements TextView.OnEditorActionListener {
  final CustomersAddActivity activity;

  CustomersAddEditorActionListener(CustomersAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEND
        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
      activity.searchEdit.setFocusable(true);
      activity.searchEdit.requestFocus();
      // Input made only of whitespace stops here, before any load.
      if (StringUtils.isEmpty(activity.searchEdit.getText().toString().trim()))
        return false;
      activity.loadCustomers();
    }
    // Returns false on every path, so the event is never reported as consumed and the default
    // editor handling goes on.
    return false;
  }
}
