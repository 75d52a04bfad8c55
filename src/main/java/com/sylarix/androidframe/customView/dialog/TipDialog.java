/*
 * Adds a stored type code and a confirm listener that takes over the button. With a listener set
 * the dialog stays open after the tap, so the listener or the caller closes it with closeDialog.
 */
package com.sylarix.androidframe.customView.dialog;

import android.app.Activity;
import android.view.View;

/**
 * A prompt whose button tells a confirm listener; without one the button closes the tip.
 */
public class TipDialog extends PromptDialog {

    public interface OnConfirmListener {
        void onConfirm(View view);
    }

    private final int type;
    private OnConfirmListener onConfirmListener;

    /**
     * @param type the kind of tip the caller shows
     */
    public TipDialog(Activity activity, int type) {
        super(activity);
        // The type is only stored and returned; nothing here reads it.
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    public void showDialog() {
        show();
    }

    public void closeDialog() {
        dismiss();
    }

    @Override
    public void onClick(View v) {
        if (onConfirmListener != null) {
            onConfirmListener.onConfirm(v);
        } else {
            super.onClick(v);
        }
    }
}
