/*
 * Builds a full-screen commission explanation dialog whose header image is sized to the screen
 * width, with its texts filled in through setCommissionTips. The constructor sets the content view
 * before ButterKnife binds the fields. setHeadImageVisible switches between the header image and
 * an equally sized spacer and changes the background dim to match.
 */
package app.valrelin.a15246.view.commission;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * 介绍：佣金讲解界面
 */
public class CommissionExplainDialog extends Dialog {

    @Bind(R.id.head_image_iv)
    ImageView mHeadImageIv;
    @Bind(R.id.space_view)
    View mSpaceView;
    @Bind(R.id.commission_calculate_tv)
    TextView mCommissionCalculateTv;
    @Bind(R.id.server_commission_tips_tv)
    TextView mServerCommissionTipsTv;
    @Bind(R.id.spread_commission_tips_tv)
    TextView mSpreadCommissionTipsTv;

    /**
     * Uses the dialog_common style; ButterKnife.bind must follow setContentView because it looks
     * the views up inside the dialog's content.
     */
    public CommissionExplainDialog(@NonNull Context context) {
        super(context, R.style.dialog_common);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_commission_explain, null);
        setContentView(view);
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        // Touching outside the content cancels the dialog, in addition to the close button.
        this.setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);

        //设置屏幕比例
        final int screenWidth = ScreenUtils.getScreenWidth();
        // Header height is 0.64 of the screen width, truncated to int, so a 1080-pixel screen
        // gives 691. The same params object sizes both the image and the spacer, so either one
        // fills the same area.
        final float imageHeight = 0.64F;
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(screenWidth,
                (int) (screenWidth * imageHeight));
        mHeadImageIv.setLayoutParams(imageParams);
        mSpaceView.setLayoutParams(imageParams);
    }

    /**
     * 设置头部图片是否可见
     *
     * @param visible
     */
    public void setHeadImageVisible(boolean visible) {
        // Showing the image dims the background by half; hiding it removes the dim and lets the
        // spacer keep the image's space.
        if (visible) {
            this.getWindow().setDimAmount(0.5f);
            mHeadImageIv.setVisibility(View.VISIBLE);
            mSpaceView.setVisibility(View.GONE);
        } else {
            this.getWindow().setDimAmount(0.0f);
            mHeadImageIv.setVisibility(View.GONE);
            mSpaceView.setVisibility(View.VISIBLE);
        }

    }

    public void setCommissionTips(String commissionTips,String serverCommissionTips,String spreadCommissionTips){
        // A newline is prepended so the calculation text starts one line down in its TextView.
        mCommissionCalculateTv.setText("\n" + commissionTips);
        mServerCommissionTipsTv.setText(serverCommissionTips);
        mSpreadCommissionTipsTv.setText(spreadCommissionTips);
    }

    /**
     * Wired to close_iv by the generated view binder; it only dismisses the dialog.
     */
    @OnClick(R.id.close_iv)
    public void onViewClicked() {
        this.dismiss();
    }
}
