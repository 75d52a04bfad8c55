/*
 * Reloads the article chooser whenever its search box becomes empty. Every other text change is
 * ignored here, so non-empty searches must be started elsewhere.
 */
package app.valrelin.sales.view.send;

import android.text.Editable;
import android.text.TextWatcher;

class ArticleSearchWatcher implements TextWatcher {
    final ArticleChooseActivity activity;

    ArticleSearchWatcher(ArticleChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This reads the search field's current text rather than s. Any edit that leaves it at
        // length 0, such as deleting the last character, calls reload.
        if (activity.searchEdit.getText().toString().length() == 0)
            activity.reload();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
