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
        String s1 = activity.mShopNameCet.getText().toString().trim();
        if (StringUtils.getCharLength(s.toString()) > 30) {
            activity.showToast("名称长度已达上限~");
            activity.mShopNameCet.setText(s1.substring(0, s1.length() - count));
            activity.mShopNameCet.setSelection(activity.mShopNameCet.getText().toString().trim().length());

        } else {
            if (s1.length() > 0) {
                if (!StringUtils.isChineseLetterOrDigit(s1.subSequence(s1.length() - 1, s1.length()))) {
                    activity.showToast("名称仅支持中文、数字、字母");
                    activity.mShopNameCet.setText(s1.substring(0, s1.length() - 1));
                    activity.mShopNameCet.setSelection(activity.mShopNameCet.getText().toString().trim().length());
                }
            }

        }

    }

    public void afterTextChanged(Editable s) {
    }
}
