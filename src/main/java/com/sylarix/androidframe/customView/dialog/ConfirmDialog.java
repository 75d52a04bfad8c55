/*
 * Inherits every behaviour of BaseCommonDialog unchanged; content, texts and listeners are set
 * through its methods.
 */
package com.sylarix.androidframe.customView.dialog;

import android.content.Context;

/**
 * Dialog asking to confirm: the caller's view with cancel and confirm buttons, no title.
 */
public class ConfirmDialog extends BaseCommonDialog {

    public ConfirmDialog(Context context) {
        super(context);
    }
}
