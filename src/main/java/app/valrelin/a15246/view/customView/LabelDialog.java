/*
 * Dialog that shows a list of tag names as labels in a bottom-anchored window. showWithLabels
 * copies each bean's tag name into labels and shows the fragment. onCreateDialog then inflates the
 * layout, binds the views and fills the label view from that list, and onStart sizes the window
 * before it appears. onDestroyView unbinds the views, so the bound fields can only be used between
 * onCreateDialog and onDestroyView.
 */
package app.valrelin.a15246.view.customView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customer.TagFromOtherGuiderBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class LabelDialog extends DialogFragment {

    private static final String TAG = LabelDialog.class.getSimpleName();
    @LayoutRes
    private static final int LAYOUT_ID = R.layout.dialog_labels;
    /**
     * Fixed window height in pixels, converted from 300dp once when the class loads.
     */
    private static final int dialogHeight = SizeUtils.dp2px(300);
    private Context context;
    @Bind(R.id.labels_mlv)
    MultiLabelView mMultiLabelView;
    @Bind(R.id.labels_close_iv)
    ImageView      mIvClose;
    private List<String> labels;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the enter and exit animation style on the window, which exists only after the
        // dialog has been created.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.mine_dialog_ani;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        context = getContext();
        // The window gets its dialog_fullscreen style here; its size is applied later in onStart.
        Dialog dialog = new Dialog(context, R.style.dialog_fullscreen);
        dialog.setContentView(createContentView());
        // The back key cancels the dialog, but taps outside it do not.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        return dialog;
    }

    private View createContentView() {
        View contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        // Binding must come before initViews, which dereferences the bound fields.
        ButterKnife.bind(this, contentView);
        initViews();
        return contentView;
    }

    @Override
    public void onStart() {
        // Applied before super.onStart, which shows the dialog, so the window opens already at its
        // final size and position.
        if (getDialog() != null && getDialog().getWindow() != null) {
            applyWindowParams(getDialog().getWindow());
        }
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    /**
     * 设置窗口参数
     */
    protected void applyWindowParams(@NonNull Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width and the fixed height, anchored at the bottom by the gravity set above.
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = dialogHeight;
        window.setAttributes(lp);
    }

    @LayoutRes
    public int getLayoutId() {
        return LAYOUT_ID;
    }

    protected void initViews() {
        // Integer.MAX_VALUE lines means no row limit, so every label is shown and the "..." chip
        // stays hidden; if labels was never set, setLabels just clears the view.
        mMultiLabelView.setLabels(labels, Integer.MAX_VALUE);
        mIvClose.setOnClickListener(new LabelDialogDismissListener(this));
    }

    public void showWithLabels(android.support.v4.app.FragmentManager fm, @NonNull List<TagFromOtherGuiderBean.SubGuiderBean> tagBeans) {
        // A call while the dialog is attached does nothing, so the label list is not replaced
        // under a visible dialog.
        if (isAdded()) {
            return;
        }
        labels = new ArrayList<>();
        for (TagFromOtherGuiderBean.SubGuiderBean subGuiderBean : tagBeans) {
            labels.add(subGuiderBean.getTagName());
        }
        show(fm, TAG);
    }
}
