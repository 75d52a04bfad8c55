/*
 * Lets the GO key on the new-password keyboard submit the form.
 */
package app.valrelin.a15246.view.settting.modifypwd;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class EditorActionListener implements TextView.OnEditorActionListener {
    final PasswordModifyActivity activity;

    EditorActionListener(PasswordModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other actions are ignored. Returning false leaves the event unconsumed, so the editor's
        // default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            activity.submitModify();
        }
        return false;
    }
}
