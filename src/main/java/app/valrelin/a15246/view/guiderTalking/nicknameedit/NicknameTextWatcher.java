package app.valrelin.a15246.view.guiderTalking.nicknameedit;

import android.text.Editable;
import android.text.TextWatcher;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.common.toast.ToastUtil;

import java.util.Locale;

/**
 * Keeps the nickname within the activity's MAX_LENGTH (15): a longer input is cut back to 15
 * characters with a toast.
 */
class NicknameTextWatcher implements TextWatcher {
    private static final int MAX_LENGTH = 15;

    final GuiderNickNameEditActivity activity;

    NicknameTextWatcher(GuiderNickNameEditActivity activity) {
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
        if (s.length() > MAX_LENGTH) {
            ToastUtil.show(activity, String.format(Locale.getDefault(), activity.getString(R.string.only_can_input_fix_length_text), MAX_LENGTH));
            // setText runs this watcher again with exactly MAX_LENGTH characters.
            activity.mEtNickNameInput.setText(s.subSequence(0, MAX_LENGTH));
            activity.mEtNickNameInput.setSelection(MAX_LENGTH);
        }
    }
}
