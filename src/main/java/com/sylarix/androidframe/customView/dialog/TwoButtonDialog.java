/*
 * Renames the common dialog's cancel and confirm setters to left and right. Each call forwards
 * unchanged, so a left or right button without a listener still closes the dialog.
 */
package com.sylarix.androidframe.customView.dialog;

import android.content.Context;
import android.view.View;

/**
 * The caller's view with a left and a right button (the cancel and confirm buttons of the common
 * dialog).
 */
public class TwoButtonDialog extends BaseCommonDialog {

    public TwoButtonDialog(Context context) {
        super(context);
    }

    public void setLeftText(String text) {
        setCancelText(text);
    }

    public void setRightText(String text) {
        setConfirmText(text);
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        setCancelClickListener(listener);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        setConfirmClickListener(listener);
    }
}
