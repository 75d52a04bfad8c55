/*
 * Guards the shop name field by undoing any edit that breaks a rule, after showing a toast. The
 * whole text may not exceed 30 as measured by StringUtils.getCharLength, and inserted characters
 * must be whitespace or pass isChineseLetterOrDigit. An edit is undone by rebuilding the text
 * without the range just inserted.
 */
package app.valrelin.guider.view.store;

import android.text.Editable;
import android.text.TextWatcher;

import com.sylarix.androidframe.common.text.StringUtils;

class GuiderShopNameEditTextWatcher implements TextWatcher {
    final GuiderShopNameEditActivity activity;

    GuiderShopNameEditTextWatcher(GuiderShopNameEditActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        String trimmedName = activity.mShopNameCet.getText().toString().trim();
        // Length is measured on s, the new text, which already contains the insertion.
        if (StringUtils.getCharLength(s.toString()) > 30) {
            activity.showToast("名称长度已达上限~");
            String text = s.toString();
            // Dropping s[start, start+count) restores the text as it was before this insertion.
            // For example, typing '!' at start 3 into "abc" gives "abc!", which is rebuilt as
            // "abc". setText fires this watcher again, and the restored text then passes.
            activity.mShopNameCet.setText(text.substring(0, start) + text.substring(start + count));
            activity.mShopNameCet.setSelection(activity.mShopNameCet.getText().toString().trim().length());

        } else {
            if (trimmedName.length() > 0) {
                // Only the count characters just inserted are checked. The first invalid one
                // undoes the whole insertion, and break ends the scan because s no longer matches
                // the field.
                for (int i = start; i < start + count; i++) {
                    if (!Character.isWhitespace(s.charAt(i))
                            && !StringUtils.isChineseLetterOrDigit(s.subSequence(i, i + 1))) {
                        activity.showToast("名称仅支持中文、数字、字母");
                        String text = s.toString();
                        activity.mShopNameCet.setText(text.substring(0, start) + text.substring(start + count));
                        activity.mShopNameCet.setSelection(activity.mShopNameCet.getText().toString().trim().length());
                        break;
                    }
                }
            }

        }

    }

    public void afterTextChanged(Editable s) {
    }
}
