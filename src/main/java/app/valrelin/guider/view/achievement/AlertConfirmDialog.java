/*
 * Wraps an AlertDialog that shows either a one-button alert layout or a two-button confirm layout,
 * chosen by the type given to the constructor. Title and button texts come from setters but are
 * read only inside show(), so they must be set before show() to take effect. Tapping ok calls the
 * registered ClickCallback and does not close the dialog; tapping cancel closes it. dismiss()
 * works on the dialog that show() creates, so it must come after show().
 */
package app.valrelin.guider.view.achievement;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.common.text.StringUtils;

public class AlertConfirmDialog implements View.OnClickListener {
    private TextView titleTv;
    private TextView okButton;
    private TextView cancelButton;
    private Context context;
    private AlertDialog dialog;

    /**
     * type is TYPE_ALERT or TYPE_CONFIRM; any other value gets no custom layout and no button
     * listeners.
     */
    private int type;
    public static final int TYPE_ALERT = 1;
    public static final int TYPE_CONFIRM = 2;

    public interface ClickCallback {
        void onOkClick(View view);
    }

    private String title;
    private String okText;
    private String cancelText;

    public ClickCallback callback;

    public AlertConfirmDialog(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void show() {
        // Each call to show() builds a fresh dialog and replaces the stored one.
        dialog = new AlertDialog.Builder(context).create();
        // The dialog is shown before setContentView so the custom layout replaces the content
        // AlertDialog sets up when it is created.
        dialog.show();
        if (type == TYPE_ALERT) {
            dialog.setContentView(R.layout.dialog_alert);
            okButton = (TextView) dialog.findViewById(R.id.ok_btn);
            okButton.setOnClickListener(this);
        } else if (type == TYPE_CONFIRM) {
            dialog.setContentView(R.layout.dialog_confirm);
            okButton = (TextView) dialog.findViewById(R.id.ok_btn);
            cancelButton = (TextView) dialog.findViewById(R.id.cancel_btn);
            okButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
        }
        titleTv = (TextView) dialog.findViewById(R.id.dialog_title);
        // A null or empty text leaves the text the layout already defines.
        if (!StringUtils.isEmpty(title)) titleTv.setText(title);
        if (!StringUtils.isEmpty(okText)) okButton.setText(okText);
        if (!StringUtils.isEmpty(cancelText)) cancelButton.setText(cancelText);
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOkText(String okText) {
        this.okText = okText;
    }

    @Override
    public void onClick(View view) {
        // The ok tap calls the callback directly, so setCallback must run before the user can tap
        // ok; closing the dialog on ok is left to the callback.
        switch (view.getId()) {
            case R.id.ok_btn:
                callback.onOkClick(view);
                break;
            case R.id.cancel_btn:
                dismiss();
                break;
        }
    }

    public void setCallback(ClickCallback callback) {
        this.callback = callback;
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
