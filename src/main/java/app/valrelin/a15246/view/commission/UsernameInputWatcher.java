/*
 * Removes every space as soon as one is typed or pasted into the holder-name field, and puts the
 * cursor at the end.
 */
package app.valrelin.a15246.view.commission;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the card holder's name free of spaces, as the bank has it; submit only trims the ends.
 */
class UsernameInputWatcher implements TextWatcher {
    final BindBankCardActivity activity;

    UsernameInputWatcher(BindBankCardActivity activity) {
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
        String name = s.toString();
        // Text without a space is left alone, which also ends the pass that this watcher's own
        // setText starts.
        if (name.contains(" ")) {
            name = name.replace(" ", "");
            // This setText runs the watcher again; that pass finds no space and changes nothing.
            activity.mBankCardUsernameEt.setText(name);
            activity.mBankCardUsernameEt.setSelection(name.length());
        }
    }
}
