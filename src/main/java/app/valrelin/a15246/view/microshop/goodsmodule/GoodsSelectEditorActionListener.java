/*
 * Starts a search from the keyboard. The search action triggers the refresh layout's autoRefresh
 * and is reported as handled; any other action is left unhandled.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class GoodsSelectEditorActionListener implements TextView.OnEditorActionListener {
  final GoodsSelectActivity activity;

  GoodsSelectEditorActionListener(GoodsSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    boolean handled=false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            this.activity.mRefreshLayout.autoRefresh();
            handled=true;
        }
        // Returning false for other actions lets the system apply its default handling.
        return handled;
  }
}
