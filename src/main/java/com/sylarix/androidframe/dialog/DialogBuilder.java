/*
 * Collects settings through chained setters, then turns them into a MaterialDialog.Builder from
 * DialogHelper, which supplies the theme and button colours. Many setters are aliases writing the
 * same field, so the last call of any alias wins. Nothing is created until build or show; build
 * makes a new dialog from the current fields each time, so one builder can yield several dialogs.
 */
package com.sylarix.androidframe.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Builds and shows a confirm dialog: a message, an optional icon, a negative button that closes
 * it and a positive button that runs the callback. The buttons read "确定" and "取消" unless set.
 */
public class DialogBuilder {

    /**
     * Set by with or setContext; build hands it to DialogHelper without checking it.
     */
    private Context context;
    private boolean cancelable = true;
    private CharSequence message;
    /**
     * 0 means no resource; a text message set through the other setMessage takes precedence over
     * it.
     */
    private int messageRes;
    private Drawable icon;
    private CharSequence positiveText = "确定";
    private CharSequence negativeText = "取消";
    private MaterialDialog.SingleButtonCallback callback;

    /**
     * Each of the three factories returns a fresh builder; no instance is shared between callers.
     */
    public static DialogBuilder create() {
        return new DialogBuilder();
    }

    public static DialogBuilder newInstance() {
        return create();
    }

    public static DialogBuilder getInstance() {
        return create();
    }

    public DialogBuilder with(Context context) {
        this.context = context;
        return this;
    }

    public DialogBuilder setContext(Context context) {
        return with(context);
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setMessage(int messageRes) {
        this.messageRes = messageRes;
        return this;
    }

    public DialogBuilder setContent(CharSequence content) {
        return setMessage(content);
    }

    public DialogBuilder setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    public DialogBuilder setPositiveText(CharSequence text) {
        this.positiveText = text;
        return this;
    }

    public DialogBuilder setConfirmText(CharSequence text) {
        return setPositiveText(text);
    }

    public DialogBuilder setNegativeText(CharSequence text) {
        this.negativeText = text;
        return this;
    }

    public DialogBuilder setCancelText(CharSequence text) {
        return setNegativeText(text);
    }

    public DialogBuilder setCallback(MaterialDialog.SingleButtonCallback callback) {
        this.callback = callback;
        return this;
    }

    public DialogBuilder setDialogListener(MaterialDialog.SingleButtonCallback callback) {
        return setCallback(callback);
    }

    public DialogBuilder setOnClickListener(MaterialDialog.SingleButtonCallback callback) {
        return setCallback(callback);
    }

    public MaterialDialog build() {
        // The button texts are always passed, so the defaults give both buttons even when the
        // caller sets neither text.
        MaterialDialog.Builder builder = DialogHelper.getInstance().createBuilder(context)
                .cancelable(cancelable)
                .positiveText(positiveText)
                .negativeText(negativeText);
        // Text wins over a resource id: after setMessage("Delete?") and setMessage with a string
        // id, the dialog shows "Delete?". With neither set, no content is added.
        if (message != null) {
            builder.content(message);
        } else if (messageRes != 0) {
            builder.content(messageRes);
        }
        if (icon != null) {
            builder.icon(icon);
        }
        // Only the positive button gets the callback; this builder gives the negative button none.
        if (callback != null) {
            builder.onPositive(callback);
        }
        return builder.build();
    }

    /**
     * Builds first, so the returned dialog is already showing and the caller can keep it to
     * dismiss later.
     */
    public MaterialDialog show() {
        MaterialDialog dialog = build();
        dialog.show();
        return dialog;
    }
}
