/*
 * Links the protocol checkbox to the dialog's confirm button. Checking it applies the enabled
 * style with 3 dp corners and makes the dialog the click handler; unchecking it applies the
 * disabled style and turns clicks off.
 */
package app.valrelin.a15246.view.login;

import android.widget.Button;
import android.widget.CompoundButton;

import app.valrelin.a15246.config.ButtonStyler;

import com.sylarix.androidframe.common.display.DisplayUtils;

class ProtocolCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ServiceProtocolDialog dialog;
    final Button button;

    ProtocolCheckListener(ServiceProtocolDialog dialog, Button button) {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            ButtonStyler.getInstance().applyEnabledStyle(this.button, DisplayUtils.dpToPx(this.dialog.getContext(), 3f));
            // setOnClickListener also makes the view clickable again, which undoes the
            // setClickable(false) from an earlier uncheck.
            this.button.setOnClickListener(this.dialog);
        } else {
            ButtonStyler.getInstance().applyDisabledStyle(this.button, DisplayUtils.dpToPx(this.dialog.getContext(), 3f));
            this.button.setClickable(false);
        }
    }
}
