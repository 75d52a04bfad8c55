/*
 * Submits a goods search from the keyboard. On the send action or the Enter key it stores the
 * trimmed keyword, starts a refresh that loads with that keyword, and hides the keyboard.
 */
package app.valrelin.sales.view.send;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class IMGoodsSearchEditorListener implements TextView.OnEditorActionListener {
    final IMGoodsSelectActivity activity;

    IMGoodsSearchEditorListener(IMGoodsSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // event is null for plain IME actions, so it is checked before its key code is read.
        if ((actionId == EditorInfo.IME_ACTION_SEND) || (null != event && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            activity.searchKeyword = activity.mSearchCet.getText().toString().trim();
            activity.mRefreshLayout.autoRefresh();
            activity.hideSoftInput();
        }
        // Returning false lets the editor's default handling run as well.
        return false;
    }
}
