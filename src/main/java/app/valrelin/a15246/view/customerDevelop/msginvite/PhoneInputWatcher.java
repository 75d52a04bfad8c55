/*
 * Formats the phone input into groups of 3, 4 and 4 digits joined by " - " while the user types,
 * such as 123 - 4567 - 8901, and enables the send button only when the text without separators is
 * a mobile number, storing that in phoneNumber.
 */
package app.valrelin.a15246.view.customerDevelop.msginvite;

import android.text.Editable;
import android.text.TextWatcher;

import com.sylarix.androidframe.common.text.RegexUtils;

class PhoneInputWatcher
        implements TextWatcher {
    final MessageInviteActivity activity;

    PhoneInputWatcher(MessageInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (RegexUtils.isMobileNumber(editable.toString().replace(" - ", ""))) {
            activity.phoneNumber = editable.toString().replace(" - ", "");
            activity.mBtnSendMsg.setEnabled(true);
        } else {
            activity.mBtnSendMsg.setEnabled(false);
        }
        // setText moves the cursor to the start, so it is put back at the end after each change.
        activity.mEtInputPhone.setSelection(activity.mEtInputPhone.length());
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // Saved so onTextChanged can tell typing, where the text grows, from deletion.
        activity.previousText = text.toString();
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Multi-character changes, such as pastes and the setText calls below, are skipped, which
        // also keeps those setText calls from re-entering the formatting.
        if (count > 1) {
            return;
        }
        if (text.length() > activity.previousText.length()) {
            switch (start) {
                default:
                    return;
                // A character typed at index 3 or 10 gets a separator before it: typing 4 after
                // 123 gives 123 - 4.
                case 3:
                case 10:
                    activity.mEtInputPhone.setText(String.format("%s - %s", text.subSequence(0, start), text.subSequence(start, text.length())));
                    return;
            }
        }
        switch (start) {
            default:
                return;
            // Deleting the digit at index 6, the first after the first separator, removes every "
            // - ": 123 - 4 minus the 4 becomes 123.
            case 6:
                activity.mEtInputPhone.setText(text.toString().replace(" - ", ""));
                return;
            case 13:
                // Deleting the digit at index 13 also drops the three separator characters before
                // it: 123 - 4567 - 8 minus the 8 becomes 123 - 4567.
                activity.mEtInputPhone.setText(text.toString().substring(0, start - 3) + text.toString().substring(start));
                return;
        }
    }
}
