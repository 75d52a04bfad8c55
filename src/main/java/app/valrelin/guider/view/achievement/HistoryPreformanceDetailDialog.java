/*
 * Centred dialog showing one history record's level, monthly performance and commission
 * percentage. The constructor inflates the layout, sizes the window and binds the views, so
 * showPerformance can fill them and show the dialog. release unbinds the views, and the close icon
 * dismisses the dialog.
 */
package app.valrelin.guider.view.achievement;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.achievement.HistoryArchiveBean;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.text.DecimalFormat;

public class HistoryPreformanceDetailDialog extends Dialog {


    @Bind(R.id.level_tv)
    TextView mLevelTv;
    @Bind(R.id.level_tips_tv)
    TextView mLevelTipsTv;
    @Bind(R.id.level_tips_info_tv)
    TextView mLevelTipsInfoTv;
    private Context context;

    public HistoryPreformanceDetailDialog(@NonNull Context context) {
        super(context, R.style.dialog_common);
        this.context = context;
        // Runs in the constructor, so the fields are bound before any showPerformance call.
        initWindow();
    }

    public void release() {
        ButterKnife.unbind(this);
    }


    private void initWindow() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_history_preformance, null);
        setContentView(view);
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The width leaves 65dp of screen width unused and the height is fixed at 200dp. On a
        // 1080px-wide screen at density 3 the width is 1080 − 195 = 885px.
        layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(65);
        layoutParams.height = SizeUtils.dp2px(200);
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(false);
        // Binds after setContentView, because the views are looked up in the content that was just
        // set.
        ButterKnife.bind(this);
    }

    private DecimalFormat percentFormat = new DecimalFormat("0.00");

    public void showPerformance(HistoryArchiveBean historyArchiveBean) {
        if (historyArchiveBean == null) return;

        mLevelTv.setText(historyArchiveBean.getLevelValue()+"");

        mLevelTipsTv.setText("业绩达到:¥" + historyArchiveBean.getThisMothArchiveValue());

        // The stored value is a fraction, so 0.05 × 100 prints as "5.00" through the two-decimal
        // format.
        mLevelTipsInfoTv.setText("(可获得" + percentFormat.format(Double.valueOf(historyArchiveBean.getLevelExcitationPercentValue()) * 100)
                 + "%提成)");

        show();
    }

    @OnClick(R.id.close_iv)
    public void onViewClicked() {
        dismiss();
    }




}
