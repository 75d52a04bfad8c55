/*
 * Centered confirmation dialog for deleting a tag. setLabelName shows the tag's name and remembers
 * its adapter position. Confirm sends that position to the CustomerLabelOperationListener and then
 * closes the dialog; cancel only closes it. Layout, sizing and view binding all happen once, in
 * the constructor.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.ButtonStyler;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class CustomerLabelDeleteDialog extends Dialog {

    @Bind(R.id.label_name_tv)
    TextView mLabelNameTv;
    private Context mContext;
    private CustomerLabelOperationListener mListener;
    /**
     * The adapter row being deleted, set by setLabelName before each show and passed back on
     * confirm.
     */
    private int mPosition;

    public CustomerLabelDeleteDialog(@android.support.annotation.NonNull Context context, CustomerLabelOperationListener listener) {
        super(context, android.R.style.Theme_Dialog);
        this.mContext = context;
        this.mListener = listener;
        initView();
    }

    private void initView() {
        //透明背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_customer_label_delete, null);
        setContentView(view);

        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is 82% of ScreenUtils.getScreenWidth(). For example, 1080 gives (int)(1080 * 0.82) = 885. Height follows
        // the content.
        params.width = (int) (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() * 0.82f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        // Touching outside does not close the dialog; only the buttons, or the back key under
        // Dialog's default cancelable setting, do.
        setCanceledOnTouchOutside(false);

        // Binding must come after setContentView so the ids can be found in the inflated layout.
        ButterKnife.bind(this);
        // The rounded white background goes on the content view, while the window background was
        // made transparent above so the rounded corners show through.
        ButtonStyler.getInstance().setRoundedBackground(view, com.blankj.utilcode.util.SizeUtils.dp2px(5.0F), R.color.white);

    }
    public void setLabelName(String name,int position){
        mPosition = position;
        mLabelNameTv.setText(name);
    }
    @OnClick({R.id.cancel_tv, R.id.confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.confirm_tv:   //确认
                // Passes a null bean and an empty name; only the position means anything for a
                // delete.
                mListener.onLabelAction(null, "",mPosition);
                dismiss();
                break;
        }
    }

}
