/*
 * Starts a label search when the keyboard's send action or an Enter key event arrives. The trimmed
 * field text becomes the activity's searchKeyword. A non-empty keyword calls loadLabels(true); an
 * empty one disables pull-to-refresh and clears the list. The soft keyboard is hidden in both
 * cases.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.sylarix.androidframe.common.text.StringUtils;

/**
 * 搜索顾客标签-输入法动作监听器
 */
class CustomerLabelSearchEditorListener implements TextView.OnEditorActionListener {
    final CustomerLabelSearchActivity activity;

    CustomerLabelSearchEditorListener(CustomerLabelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEND ||
                (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            activity.searchKeyword = activity.mLabelSearchCet.getText().toString().trim();

            if (StringUtils.isEmpty(activity.searchKeyword)) {
                activity.mLabelSearchSrl.setEnableRefresh(false);
                activity.adapter.setNewData(null);
            } else {
                activity.loadLabels(true);
            }

            activity.hideSoftInput();
        }

        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
