/*
 * Shows the loading layout in the framework's dialog style, with a settable message line that an
 * outside tap cannot close.
 */
package com.sylarix.androidframe.customView.loading;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.sylarix.androidframe.R;

/**
 * Small spinning dialog shown while something loads; back closes it, a touch outside does not.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.af_dialog);
        setContentView(R.layout.af_dialog_loading);
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String message) {
        ((TextView) findViewById(R.id.af_loading_message_tv)).setText(message);
    }

    /**
     * Closes the dialog if it is showing.
     */
    public void dismissLoading() {
        // The isShowing check skips dismiss when the dialog is not on screen, so it can be called
        // at the end of every request without tracking state.
        if (isShowing()) {
            dismiss();
        }
    }
}
