/*
 * Inflates the prompt layout into a styled dialog and exposes its message and button views for the
 * caller to restyle. The dialog listens to its own button and dismisses on any tap; subclasses
 * change that by overriding onClick, and a listener set directly on the button view replaces this
 * one.
 */
package com.sylarix.androidframe.customView.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sylarix.androidframe.R;

/**
 * Centred dialog with a message and one button, which closes it unless the caller gives the
 * button another click listener.
 */
public class PromptDialog extends Dialog implements View.OnClickListener {

    private final TextView contentView;
    private final TextView buttonView;

    public PromptDialog(Context context) {
        super(context, R.style.af_dialog);
        setContentView(R.layout.af_dialog_prompt);
        contentView = (TextView) findViewById(R.id.af_prompt_content_tv);
        buttonView = (TextView) findViewById(R.id.af_prompt_button_tv);
        buttonView.setOnClickListener(this);
    }

    public TextView getContentView() {
        return contentView;
    }

    public TextView getButtonView() {
        return buttonView;
    }

    /**
     * Same view as getButtonView, under the name the two-button dialogs use.
     */
    public TextView getConfirmView() {
        return buttonView;
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setMessage(String message) {
        setContent(message);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
