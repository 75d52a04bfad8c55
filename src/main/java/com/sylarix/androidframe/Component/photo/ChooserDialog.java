/*
 * The three rows of the layout share this dialog's click handler. It closes the dialog first,
 * then, by view id, starts the helper's camera or gallery request or tells the cancel listener.
 */
package com.sylarix.androidframe.Component.photo;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.sylarix.androidframe.R;

/**
 * Bottom dialog offering to take a photo or pick one from the gallery through the given helper;
 * cancel closes it and tells the cancel listener.
 */
public class ChooserDialog extends Dialog implements View.OnClickListener {

    private final ImageCaptureHelper helper;
    private View.OnClickListener cancelListener;

    public ChooserDialog(Activity activity, ImageCaptureHelper helper) {
        super(activity, R.style.af_dialog);
        this.helper = helper;
        setContentView(R.layout.af_dialog_photo_chooser);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Tapping outside closes the dialog without telling the cancel listener, which only the
        // cancel row reaches.
        setCanceledOnTouchOutside(true);
        findViewById(R.id.af_chooser_camera_tv).setOnClickListener(this);
        findViewById(R.id.af_chooser_gallery_tv).setOnClickListener(this);
        findViewById(R.id.af_chooser_cancel_tv).setOnClickListener(this);
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes on every tap, before the helper starts its camera or gallery screen.
        dismiss();
        int id = v.getId();
        if (id == R.id.af_chooser_camera_tv) {
            helper.openCamera();
        } else if (id == R.id.af_chooser_gallery_tv) {
            helper.openGallery();
        } else if (cancelListener != null) {
            cancelListener.onClick(v);
        }
    }
}
