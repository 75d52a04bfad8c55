/*
 * Caps the activity's nickname field at 15 characters, trimming input that goes over and showing a
 * toast.
 */
package app.valrelin.a15246.view.guider;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.sylarix.androidframe.common.toast.ToastUtil;

class NicknameLengthWatcher implements TextWatcher {
    final MyInfoActivity activity;
    private int maxLength;
    private int selectionStart;
    private int selectionEnd;

    NicknameLengthWatcher(MyInfoActivity activity) {
        this.activity = activity;
        this.selectionStart = 0;
        this.selectionEnd = 0;
        this.maxLength = 15;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        int overflow = s.length() - maxLength;
        selectionStart = Selection.getSelectionStart(s);
        selectionEnd = Selection.getSelectionEnd(s);
        if (s.length() > maxLength) {
            ToastUtil.showToast(activity, "昵称字数已满");
            int tempSelection = selectionStart;
            // Example: typing a 16th character at the end gives overflow 1 and selection 16, so
            // delete(15, 16) removes it and the cursor goes to 16 - 1 = 15. Calling setText fires
            // this watcher again, now at 15 characters, so nothing more is trimmed.
            s.delete(selectionStart - 1, selectionEnd);
            activity.nicknameEdit.setText(s);
            activity.nicknameEdit.setSelection(tempSelection - overflow);
        }
    }
}
