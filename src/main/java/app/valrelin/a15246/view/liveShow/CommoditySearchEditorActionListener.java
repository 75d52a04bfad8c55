/*
 * Handles the keyboard search action on the commodity search box. It stores the typed text as the
 * current keyword. If that keyword is not blank, it loads from page 1, hides the bg overlay and
 * clears the type label.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.sylarix.androidframe.common.text.StringUtils;

class CommoditySearchEditorActionListener implements TextView.OnEditorActionListener {
    final LiveShowCommodityActivity activity;

    CommoditySearchEditorActionListener(LiveShowCommodityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            // Any other IME action is left to default handling.
            return false;
        }
        this.activity.currentKeyword = v.getText().toString();
        if (!StringUtils.isEmpty(this.activity.currentKeyword.trim())) {
            activity.pageIndex = 1;
            activity.loadCommodities(activity.currentKeyword);
            activity.bg.setVisibility(View.GONE);
            activity.mTvType.setText("");
        }
        // The search action counts as handled even when the keyword was blank and nothing was
        // loaded.
        return true;
    }
}
