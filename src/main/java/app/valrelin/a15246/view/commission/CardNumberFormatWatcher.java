/*
 * After every edit, strips the spaces from the card field, puts one back before every fourth
 * character and writes the result back with the cursor at the end.
 */
package app.valrelin.a15246.view.commission;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows the typed card number in groups of four digits, e.g. "6222 0000 1234 5678 901"; submit
 * counts the digits without the spaces.
 */
class CardNumberFormatWatcher implements TextWatcher {
    final BindBankCardActivity activity;

    CardNumberFormatWatcher(BindBankCardActivity activity) {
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
        // Only spaces are removed; any other character is grouped the same way as a digit.
        String digits = s.toString().replace(" ", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // For example, 9 characters group as 4 + 4 + 1, giving "1234 5678 9".
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        // Setting the same text again would call this watcher without end.
        if (!grouped.toString().equals(s.toString())) {
            // This setText runs the watcher again, but the second pass finds the text already
            // grouped and stops.
            activity.mBankCardNoEt.setText(grouped);
            // The cursor always goes to the end, even when the edit was made in the middle of the
            // number.
            activity.mBankCardNoEt.setSelection(grouped.length());
        }
    }
}
