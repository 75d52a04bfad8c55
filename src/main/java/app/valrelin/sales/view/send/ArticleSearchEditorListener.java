/*
 * Listens to the article search field's editor actions and reloads ArticleChooseActivity on the
 * search key.
 */
package app.valrelin.sales.view.send;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The keyboard's search action searches the articles for the typed keyword.
 */
class ArticleSearchEditorListener implements TextView.OnEditorActionListener {
    final ArticleChooseActivity activity;

    ArticleSearchEditorListener(ArticleChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.reload();
            // Returning true consumes the search action; any other action returns false and keeps
            // the field's default handling.
            return true;
        }
        return false;
    }
}
