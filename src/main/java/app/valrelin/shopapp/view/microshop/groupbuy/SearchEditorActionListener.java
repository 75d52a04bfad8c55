/*
 * Runs a search when the keyboard's search action fires: it hides the keyboard and reloads from
 * the first page using the typed text.
 */
package app.valrelin.shopapp.view.microshop.groupbuy;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.sylarix.androidframe.common.text.StringUtils;

/**
 * <p>回车监听</p>
 *
 * @package app.valrelin.a15246.view.microshop.groupbuy
 */
class SearchEditorActionListener implements TextView.OnEditorActionListener {

    private final GroupBuySelectActivity activity;

    SearchEditorActionListener(GroupBuySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The hasMore value sent with the reload is true only when the search box holds text.
            activity.hideSoftInput();
            ((GroupBuyPresenter) activity.getPresenter()).loadGroups(true, !StringUtils.isEmpty(activity.titleSearchCet.getText().toString()),
                    activity.titleSearchCet.getText().toString(), activity.groupId);
        }
        // Returning false reports the action as not consumed.
        return false;
    }
}
