/*
 * Shows a bottom-anchored, full-width option sheet with three filter choices and a dismiss entry.
 * The constructor sets up the window and then calls init(). initView binds the four TextViews and
 * makes the dialog their click handler. onClick turns each choice into a TYPE_ constant for an
 * OnFiltrateListener. The text setters fill the entries, and they depend on initView having bound
 * the views first.
 */
package app.valrelin.a15246.view.customView;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.dialog.DialogController;

public class FiltrateDialog extends DialogController {

    /**
     * Option codes passed to OnFiltrateListener.onSelect: total, customer and main.
     */
    public static final int TYPE_TOTAL = 0;
    public static final int TYPE_CUSTOMER = 1;
    public static final int TYPE_MAIN = 2;

    private TextView totalTv;
    private TextView costomerTv;
    private TextView mainTv;
    private TextView dissTv;

    /**
     * Stays null until setListener is called; until then the three choices do nothing.
     */
    private OnFiltrateListener listener;

    public FiltrateDialog(Activity context) {
        super(context, R.layout.dialog_filtrate);

        final Window window = getWindow();
        window.setWindowAnimations(R.style.PopupAnimation);
        window.setGravity(Gravity.BOTTOM);
        // Zero decor padding lets the content reach the screen edges, together with the
        // MATCH_PARENT width below.
        window.getDecorView().setPadding(0, 0, 0, 0);

        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        // Comes after the window setup. The setters below use fields that are assigned only once
        // initView has run.
        init();

    }

    @Override
    public void initView() {
        super.initView();

        totalTv = (TextView)findViewById(R.id.dialog_filtrate_total_tv);
        costomerTv = (TextView)findViewById(R.id.tv_issue_costomer);
        mainTv = (TextView)findViewById(R.id.tv_issue_main);
        dissTv = (TextView)findViewById(R.id.tv_issue_diss);

        // The dialog itself handles all four clicks, and onClick routes them by view id.
        totalTv.setOnClickListener(this);
        costomerTv.setOnClickListener(this);
        mainTv.setOnClickListener(this);
        dissTv.setOnClickListener(this);

    }

    public void setListener(OnFiltrateListener listener) {
        this.listener = listener;
    }


    public void setTotalText(String content){
        totalTv.setText(content);
        // An empty label hides its entry. For example, setTotalText("") leaves the total option
        // GONE, so it cannot be clicked.
        totalTv.setVisibility(StringUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }

    public void setCostomerText(String content){
        costomerTv.setText(content);
        costomerTv.setVisibility(StringUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }

    public void setMainText(String content){
        mainTv.setText(content);
        mainTv.setVisibility(StringUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }

    /**
     * Unlike the other setters, the caller picks the visibility here, so this entry can show even
     * with empty text.
     */
    public void setDissText(String content,int visibility){
        dissTv.setText(content);
        dissTv.setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_filtrate_total_tv:
                // A choice does not close the dialog. The listener gets the dialog so it can
                // dismiss it itself.
                if (listener != null) {
                    listener.onSelect(FiltrateDialog.TYPE_TOTAL, this);
                }
                break;
            case R.id.tv_issue_costomer:
                if (listener != null) {
                    listener.onSelect(FiltrateDialog.TYPE_CUSTOMER, this);
                }
                break;
            case R.id.tv_issue_main:
                if (listener != null) {
                    listener.onSelect(FiltrateDialog.TYPE_MAIN, this);
                }
                break;
            case R.id.tv_issue_diss:
                // This is the only entry that closes the dialog, and it sends no callback.
                dismiss();
                break;
        }

    }

    public interface OnFiltrateListener {

        /**
         * option is one of TYPE_TOTAL, TYPE_CUSTOMER or TYPE_MAIN.
         */
        void onSelect(int option, FiltrateDialog dialog);
    }

}
