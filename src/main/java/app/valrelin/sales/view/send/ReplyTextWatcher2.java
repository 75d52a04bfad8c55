/*
 * Writes the count of characters left into AutoReplyModifyActivity's mAddReplyTv after every edit
 * of the reply.
 */
package app.valrelin.sales.view.send;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows how many of the 50 characters are left as the reply is edited.
 */
class ReplyTextWatcher2 implements TextWatcher {
    final AutoReplyModifyActivity activity;

    ReplyTextWatcher2(AutoReplyModifyActivity activity) {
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
        // The raw length is taken from 50: a 12-character reply shows 38.
        activity.mAddReplyTv.setText(String.valueOf(50 - s.length()));
    }
}
