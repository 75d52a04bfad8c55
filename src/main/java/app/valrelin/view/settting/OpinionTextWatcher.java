/*
 * Watches the opinion text and shows a remaining-character counter against a 250-character limit.
 */
package app.valrelin.view.settting;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

class OpinionTextWatcher implements TextWatcher {

    private final OpinionActivity activity;

    OpinionTextWatcher(OpinionActivity activity) {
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
        // The counter appears only past 240 characters. For example, 245 characters show 5 and 253
        // show -3. At 240 or fewer the label is blank.
        if (activity.etOpinionContent.getText().length() > 240) {
            int limit = 250;
            int remain = limit - activity.etOpinionContent.getText().length();
            activity.tvOutofbound.setText(String.valueOf(remain));
        } else {
            activity.tvOutofbound.setText("");
        }
        // The counter turns red beyond 250 characters and is gray otherwise, including while it is
        // blank.
        if (activity.etOpinionContent.getText().length() > 250) {
            activity.tvOutofbound.setTextColor(Color.RED);
        } else {
            activity.tvOutofbound.setTextColor(Color.GRAY);
        }
    }
}
