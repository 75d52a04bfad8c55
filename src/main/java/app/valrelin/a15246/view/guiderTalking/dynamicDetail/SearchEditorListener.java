/*
 * Runs a goods search from the keyboard. The IME send action or an Enter key event stores the
 * trimmed text as the keyword, reloads from the first page when the keyword is not empty, and
 * hides the soft keyboard.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.sylarix.androidframe.common.text.StringUtils;

class SearchEditorListener implements TextView.OnEditorActionListener {

    final DynamicDetailGoodsAddingActivity activity;

    /**
     * Create an instance
     */
    SearchEditorListener(final DynamicDetailGoodsAddingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean b = false;
        // Send can arrive as an action id or as an Enter key event, so both are accepted.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            b = true;
        } else if (event != null) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                b = true;
            }
        }
        if (b) {
            activity.searchInput.setFocusable(true);
            activity.searchInput.requestFocus();
            activity.keyword = activity.searchInput.getText().toString().trim();

            // Empty or all-space input still sets keyword to empty but does not reload; clearing
            // the list is left to the clear button.
            if (!StringUtils.isEmpty(activity.keyword)) {
                activity.loadProducts(true);
            }
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
            // Returning true consumes the action; any other action returns false and keeps the
            // default handling.
            return true;
        }
        return false;

    }
}
