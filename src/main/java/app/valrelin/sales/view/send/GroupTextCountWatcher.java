/*
 * Updates TextForGroupMsgActivity's tv_number with the field's character count after each edit.
 */
package app.valrelin.sales.view.send;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows how many characters the group text holds as it is typed.
 */
class GroupTextCountWatcher implements TextWatcher {
    final TextForGroupMsgActivity activity;

    GroupTextCountWatcher(TextForGroupMsgActivity activity) {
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
        // The raw length, spaces and line breaks included: "hi there" counts 8.
        activity.tv_number.setText(String.valueOf(s.length()));
    }
}
