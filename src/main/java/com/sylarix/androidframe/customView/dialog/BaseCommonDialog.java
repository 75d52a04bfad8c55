/*
 * Inflates a fixed layout into a styled dialog, keeps handles to its title, content frame and two
 * buttons, and sends both button taps through one onClick. Callers swap the content by layout id
 * or by view. Each button's listener is read at tap time, so setting or clearing it works even
 * while the dialog is showing.
 */
package com.sylarix.androidframe.customView.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sylarix.androidframe.R;

/**
 * Centred dialog with an optional title, a content area the caller fills, and cancel and confirm
 * buttons. A button runs its click listener when one is set, else it closes the dialog.
 */
public class BaseCommonDialog extends Dialog implements View.OnClickListener {

    private final TextView titleView;
    private final FrameLayout contentLayout;
    private final TextView cancelView;
    private final TextView confirmView;
    private View.OnClickListener cancelClickListener;
    private View.OnClickListener confirmClickListener;

    public BaseCommonDialog(Context context) {
        super(context, R.style.af_dialog);
        setContentView(R.layout.af_dialog_common);
        titleView = (TextView) findViewById(R.id.af_dialog_title_tv);
        contentLayout = (FrameLayout) findViewById(R.id.af_dialog_content_fl);
        cancelView = (TextView) findViewById(R.id.af_dialog_cancel_tv);
        confirmView = (TextView) findViewById(R.id.af_dialog_confirm_tv);
        // The dialog itself is the click listener of both buttons; the caller's listeners are only
        // stored, then picked in onClick.
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    /**
     * An empty title hides the title bar.
     */
    public void setTitleText(String title) {
        titleView.setText(title);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the title.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setContentLayout(int layoutRes) {
        // Old content is removed first, so repeated calls replace the content instead of stacking
        // views; setCustomView does the same.
        contentLayout.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutRes, contentLayout, true);
    }

    public void setCustomView(View view) {
        contentLayout.removeAllViews();
        contentLayout.addView(view);
    }

    public void setCancelText(String text) {
        cancelView.setText(text);
    }

    public void setConfirmText(String text) {
        confirmView.setText(text);
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        this.cancelClickListener = listener;
    }

    public void setConfirmClickListener(View.OnClickListener listener) {
        this.confirmClickListener = listener;
    }

    public TextView getCancelView() {
        return cancelView;
    }

    public TextView getConfirmView() {
        return confirmView;
    }

    @Override
    public void onClick(View v) {
        // Any view other than the cancel button counts as confirm. With a listener set the dialog
        // stays open unless that listener dismisses it.
        View.OnClickListener listener = v == cancelView ? cancelClickListener : confirmClickListener;
        if (listener != null) {
            listener.onClick(v);
        } else {
            dismiss();
        }
    }
}
