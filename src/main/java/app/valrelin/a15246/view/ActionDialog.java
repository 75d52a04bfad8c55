/*
 * Confirm-and-cancel dialog on BaseCommonDialog. The constructor installs a centred, padded
 * TextView as the custom view, and setTitle writes the question there. initView and reset bring
 * both buttons back, showNoButton hides the cancel button and its divider, and setOnActionListener
 * wires both buttons to one listener through ActionClickListener.
 */
package app.valrelin.a15246.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.customView.dialog.BaseCommonDialog;

/**
 * A question with a confirm and a cancel button; the listener hears which one was tapped and
 * closes the dialog itself.
 */
public class ActionDialog extends BaseCommonDialog {

    public interface ActionDialogListener {
        void onPositiveClick(ActionDialog dialog);

        void onNegativeClick(ActionDialog dialog);
    }

    private final TextView messageView;

    public ActionDialog(Context context) {
        super(context);
        messageView = new TextView(context);
        // The padding is 16 dp turned into pixels, e.g. 32 px at density 2.0.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        messageView.setPadding(padding, padding, padding, padding);
        messageView.setGravity(Gravity.CENTER);
        setCustomView(messageView);
    }

    /** The question the dialog asks. */
    @Override
    public void setTitle(CharSequence title) {
        messageView.setText(title);
    }

    /** Sets the dialog up afresh as a question with both buttons and no text yet. */
    public void initView() {
        messageView.setText("");
        reset();
    }

    /** Leaves only the confirm button. */
    public void showNoButton() {
        getCancelView().setVisibility(View.GONE);
        // The divider is looked up by id and may be absent, so it changes only when found; reset
        // does the same.
        View divider = findViewById(R.id.af_dialog_button_divider);
        if (divider != null) {
            divider.setVisibility(View.GONE);
        }
    }

    /** Shows both buttons again. */
    public void reset() {
        getCancelView().setVisibility(View.VISIBLE);
        View divider = findViewById(R.id.af_dialog_button_divider);
        if (divider != null) {
            divider.setVisibility(View.VISIBLE);
        }
    }

    public void setOnActionListener(final ActionDialogListener listener) {
        // Each call replaces both click listeners, and null makes both buttons only dismiss.
        setConfirmClickListener(new ActionClickListener(this, listener, true));
        setCancelClickListener(new ActionClickListener(this, listener, false));
    }
}
