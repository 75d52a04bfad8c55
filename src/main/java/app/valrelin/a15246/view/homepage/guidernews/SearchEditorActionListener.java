/*
 * Any editor action starts a search through handleEditorAction, whatever its action id or key
 * event. Returning false leaves the event unconsumed.
 */
package app.valrelin.a15246.view.homepage.guidernews;

import android.view.KeyEvent;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final GuiderNewsSearchActivity activity;

    SearchEditorActionListener(GuiderNewsSearchActivity target) {
        this.activity = target;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        activity.handleEditorAction();
        return false;
    }
}
