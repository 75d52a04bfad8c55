/*
 * Builds the app's confirm dialog on top of the framework's BaseCommonDialog: the constructor lays
 * out a padded vertical column holding the message text and an inflated input row, and hands it to
 * the base dialog as its custom view. Screens reach the parts through getTitleView, getMessageView
 * and getContentView and then call show, which reveals a filled title and, when a width was given,
 * resizes the window. The width is fixed at construction and only read in show.
 */
package app.valrelin.a15246.view.customView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.customView.dialog.BaseCommonDialog;

/**
 * The app's confirm dialog: an optional title, a message, an input line with a counter (hidden
 * until a screen shows it), and cancel and confirm buttons. A button with no listener closes the
 * dialog.
 */
public class ConfirmDialog extends BaseCommonDialog {

    /**
     * The bare column built in the constructor, returned by getContentView while the dialog has no
     * window.
     */
    private final View contentView;
    private final TextView messageView;
    /**
     * Target window width in pixels; any value of 0 or below leaves the window size alone in show.
     */
    private final int width;

    public ConfirmDialog(Context context) {
        this(context, 0);
    }

    /** width in pixels; 0 keeps the dialog's own width. */
    public ConfirmDialog(Context context, int width) {
        super(context);
        this.width = width;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels and rounds, e.g. density 2.0 gives 32 px and density 1.5 gives
        // 24 px on every side.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        messageView = new TextView(context);
        content.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflated with attachToRoot false so the row gets layout params made for the column, then
        // added explicitly on the next lines.
        View input = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_input, content, false);
        input.findViewById(R.id.confirm_dialog_et).setVisibility(View.GONE);
        input.findViewById(R.id.confirm_dialog_count_tv).setVisibility(View.GONE);
        content.addView(input);
        contentView = content;
        // From here the column belongs to the base dialog, which places it between its own title
        // and buttons.
        setCustomView(content);
        // Screens find the confirm button in the content by its id, as a Button.
        getConfirmView().setId(R.id.confirmBtn);
    }

    @Override
    public void show() {
        // A title that a screen wrote through getTitleView shows with the dialog.
        if (getTitleView().length() > 0) {
            getTitleView().setVisibility(View.VISIBLE);
        }
        super.show();
        // The new width is written into the window's attributes after super.show; the window must
        // exist, so a null window skips it.
        if (width > 0 && getWindow() != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = width;
            getWindow().setAttributes(params);
        }
    }

    /** The dialog's views: the message, the input line and the buttons. */
    public View getContentView() {
        // The decor view holds the column together with the base dialog's title and buttons, so
        // lookups by id reach the confirm button too.
        return getWindow() != null ? getWindow().getDecorView() : contentView;
    }

    public TextView getTitleView() {
        // Looked up by id in the dialog's views, so it depends on the base dialog's layout
        // containing that id.
        return (TextView) findViewById(R.id.af_dialog_title_tv);
    }

    public TextView getMessageView() {
        return messageView;
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }
}
