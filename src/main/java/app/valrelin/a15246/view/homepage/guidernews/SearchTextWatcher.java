package app.valrelin.a15246.view.homepage.guidernews;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the delete button while the search field holds text.
 */
class SearchTextWatcher implements TextWatcher {

    final GuiderNewsSearchActivity activity;

    SearchTextWatcher(GuiderNewsSearchActivity target) {
        this.activity = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.mSearchDelBtn.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
