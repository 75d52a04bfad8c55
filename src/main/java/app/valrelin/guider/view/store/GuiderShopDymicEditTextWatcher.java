/*
 * Counts down the remaining room in the shop description field, out of 30 characters. It measures
 * the trimmed text of the activity's edit field, not the CharSequence it is given.
 */
package app.valrelin.guider.view.store;

import android.text.Editable;
import android.text.TextWatcher;

class GuiderShopDymicEditTextWatcher implements TextWatcher {
    final GuiderShopDymicEditActivity activity;

    GuiderShopDymicEditTextWatcher(GuiderShopDymicEditActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        String trimmedText = activity.mShopDymicEt.getText().toString().trim();
        // Past 30 trimmed characters the label is left as it was. At 12 characters it shows 18.
        if (trimmedText.length() <= 30) {
            activity.mShopDymicLengthTv.setText(30 - trimmedText.length() + "");
        }
    }

    public void afterTextChanged(Editable s) {
    }
}
