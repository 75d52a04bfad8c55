/*
 * Bottom-anchored dialog with one action and a dismiss option. The constructor inflates the given
 * layout, routes clicks on both text views to this dialog's onClick and stretches the window to
 * full width. setMessage changes the action's label. A tap on the action calls the
 * OnSelectorListener if one is set, and then any tap closes the dialog.
 */
package app.valrelin.a15246.view.liveShow;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import app.valrelin.a15246.R;

import com.sylarix.module.dialog.DialogController;

public class SingleChoiceDialog extends DialogController {

    private TextView messageView;
    private final View rootView;
    /**
     * Optional; when null, tapping the action only dismisses the dialog.
     */
    private OnSelectorListener listener;

    public OnSelectorListener getListener() {
        return listener;
    }

    public void setListener(OnSelectorListener listener) {
        this.listener = listener;
    }

    public SingleChoiceDialog(Activity context) {
        this(context, R.layout.dialog_one_selector);
    }

    /**
     * themeResId is both passed to the superclass and inflated as the content layout; the
     * one-argument constructor passes dialog_one_selector, and the layout must contain
     * tv_issue_one and tv_issue_diss or the lookups below fail.
     */
    public SingleChoiceDialog(Activity context, int themeResId) {
        super(context, themeResId);
        this.setCancelable(true);
        // A transparent window background lets the layout's own drawing show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Inflated with no parent, so the root's layout size attributes are not applied; the
        // window attributes set below supply width and height instead.
        rootView = LayoutInflater.from(this.getContext()).inflate(themeResId, null);
        setContentView(rootView);
        messageView = (TextView) rootView.findViewById(R.id.tv_issue_one);
        messageView.setOnClickListener(this);
        rootView.findViewById(R.id.tv_issue_diss).setOnClickListener(this);
        getWindow().setGravity(Gravity.BOTTOM);
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        // setCancelable(true) keeps Back working, but touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String message) {
        if (messageView != null) {
            messageView.setText(message);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_issue_one:
                if (listener != null) {
                    listener.onSelector(v);
                }
                break;
            default:
                break;
        }
        // Runs after every click, so tv_issue_diss, which has no case of its own, simply closes
        // the dialog.
        this.dismiss();
    }

    public interface OnSelectorListener {
        void onSelector(View v);
    }
}
