/*
 * Dialog for typing a tag name, used both to create a tag and to rename one. setLabel picks the
 * mode: a null bean gives the new-tag title and a 下一步 button, and a bean gives the rename title
 * with its current name filled in. Confirm checks that the text is not empty, then passes the
 * bean, the text and the stored adapter position to the CustomerLabelOperationListener. The
 * caller's listener decides what happens next. Layout, sizing and binding happen once, in the
 * constructor.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.ButtonStyler;
import app.valrelin.a15246.model.javabean.customer.CustomerLabelBean;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylarix.androidframe.common.text.StringUtils;

public class CustomerLabelEditDialog extends Dialog {

    @Bind(R.id.title_tv)
    TextView mTitleTv;
    @Bind(R.id.label_input_et)
    EditText mLabelInputEt;
    @Bind(R.id.empty_hint_tv)
    TextView mEmptyHintTv;
    @Bind(R.id.confirm_tv)
    TextView mConfirmTv;

    private Context mContext;
    /**
     * Null in new-tag mode; passed back unchanged on confirm so the listener can tell creating
     * from renaming.
     */
    private CustomerLabelBean mBean;
    private CustomerLabelOperationListener mListener;

    //当前标签实体在adapter中的位置，用于修改完标签实体之后要刷新页面
    private int mPosition;

    public CustomerLabelEditDialog(@android.support.annotation.NonNull Context context,
                                   CustomerLabelOperationListener listener) {
        super(context, android.R.style.Theme_Dialog);
        this.mContext = context;
        this.mListener = listener;
        initView();
    }

    private void initView() {
        //透明背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_customer_label_edit, null);
        setContentView(view);

        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Same sizing as the delete dialog: 82% of ScreenUtils.getScreenWidth(), e.g. 1080 gives 885.
        params.width = (int) (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() * 0.82f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(false);

        // Binding must come after setContentView, and it must run before setBorderBackground
        // below, which uses the bound input field.
        ButterKnife.bind(this);
        ButtonStyler.getInstance().setRoundedBackground(view, com.blankj.utilcode.util.SizeUtils.dp2px(5.0F), R.color.white);
        ButtonStyler.getInstance().setBorderBackground(mLabelInputEt, R.color.transparents, R.color.color_BEBEBE, 5);
    }

    /**
     * 修改标签名称
     *
     * @param bean label实体，用于设置title
     * @param position  对应adapter中的position值
     */
    public void setLabel(CustomerLabelBean bean, int position) {
        // Both values are replaced on every call because the activity reuses one instance for all
        // edits.
        this.mBean = bean;
        this.mPosition = position;

        // New-tag mode does not clear the input, so it shows whatever text was left from earlier;
        // only a successful confirm empties the field.
        if (bean == null) { //新标签
            mTitleTv.setText("新标签名称");
            mConfirmTv.setText("下一步");
        } else {
            mTitleTv.setText("修改标签名称");
            mConfirmTv.setText("确认");
            if (!StringUtils.isEmpty(bean.getTagName())) {
                mLabelInputEt.setText(bean.getTagName());
                // Puts the cursor after the existing name; for example, for the name 会员 the
                // selection goes to index 2.
                mLabelInputEt.setSelection(bean.getTagName().length());
            }
        }
    }

    @OnClick({R.id.cancel_tv, R.id.confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.confirm_tv:
                String editName = mLabelInputEt.getText().toString();
                // Empty text keeps the dialog open and shows the hint instead of calling the
                // listener.
                if (StringUtils.isEmpty(editName)) {
                    mEmptyHintTv.setVisibility(View.VISIBLE);
                } else {
                    mListener.onLabelAction(mBean, editName, mPosition);
                    // Clearing the input before closing means the next new-tag show starts with an
                    // empty field.
                    mLabelInputEt.setText("");
                    dismiss();
                }
                break;
        }
    }



}
