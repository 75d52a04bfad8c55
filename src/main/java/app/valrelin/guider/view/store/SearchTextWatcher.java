/*
 * Keeps SearchGoodsActivity's keyword, clear button and history panel in step with the search
 * field, and reloads on every edit so the list follows what is typed.
 */
package app.valrelin.guider.view.store;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Searches the goods for the typed text: the text becomes the keyword and the list reloads. The
 * clear button shows while there is text, the search history while there is none.
 */
class SearchTextWatcher implements TextWatcher {
    final SearchGoodsActivity activity;

    SearchTextWatcher(SearchGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed before use, so a field of only spaces counts as empty: the history shows and the
        // list reloads with an empty keyword.
        String text = s.toString().trim();
        activity.keyword = text;
        activity.mSearchDelBtn.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        activity.mSearchHisLayout.setVisibility(text.isEmpty() ? View.VISIBLE : View.GONE);
        // Called on every keystroke, with no check for a load already running.
        activity.mRefreshLayout.autoRefresh();
    }
}
