/*
 * Reconnect prompt for a live show. It is a dialog of fixed width that cannot be closed by an
 * outside touch. Its reconnect button calls the LiveStatusListener's reconnect method and its
 * cancel button calls cancelLive; each then dismisses the dialog. Every call to show is counted,
 * and from the third show on the cancel button and a timeout message advising cancellation appear.
 */
package app.valrelin.a15246.view.liveShow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.ButtonStyler;
import app.valrelin.a15246.presenter.liveShow.LiveStatusListener;

import com.sylarix.module.dialog.DialogController;
import com.sylarix.module.common.LogUtil;

public class PushFlowReconnectDialog extends DialogController {
    TextView titleTv;
    TextView cancelLiveViewBtn;
    /**
     * Counts show calls over this instance's life. It is never reset, so once it reaches 3 every
     * later show keeps the cancel option visible.
     */
    private int showCount = 0;
    /**
     * Receives the reconnect and cancel actions chosen in this dialog.
     */
    private LiveStatusListener presenter;

    public PushFlowReconnectDialog(Activity context, LiveStatusListener presenter) {
        super(context);
        this.presenter = presenter;
        setContentView(LayoutInflater.from(getContext()).inflate(
                R.layout.dialog_push_flow_reconnect, null));
        setupLayout();
        setCanceledOnTouchOutside(false);

        // The width is 298 dp converted to pixels and the height wraps the content.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = com.sylarix.androidframe.common.display.DisplayUtils.dpToPx(context, 298.0F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

    }

    @Override
    public void initViews() {
        super.initViews();
        titleTv = (TextView)findViewById(R.id.dialog_title_tv);
        TextView btn = (TextView)findViewById(R.id.push_connect_btn);
        btn.setOnClickListener(this);
        ButtonStyler.getInstance().styleButton(btn, com.sylarix.androidframe.common.display.DisplayUtils.dpToPx(context, 2.0F));
        LinearLayout layout = (LinearLayout) findViewById(R.id.dialog_push_flow_ll);
        ButtonStyler.getInstance().styleBackground(layout, com.sylarix.androidframe.common.display.DisplayUtils.dpToPx(context, 6.0F));
        cancelLiveViewBtn = (TextView)findViewById(R.id.cancle_live_view);
        cancelLiveViewBtn.setOnClickListener(this);

    }

    @Override
    public void show() {
        // The count is increased before the check, so the first show sees 1.
        showCount++;
        // The first and second shows hide the cancel button and blank the title. The third and
        // later shows display the cancel button and the timeout text.
        if(showCount >= 3){
            cancelLiveViewBtn.setVisibility(View.VISIBLE);
            titleTv.setText("连接超时!\n若多次连接超时，建议取消直播，联系商家重新创建直播");
        }else{
            cancelLiveViewBtn.setVisibility(View.GONE);
            titleTv.setText("");

        }
        super.show();
    }

    @Override
    public void onClick(View v) {
        // Both buttons notify the presenter before the dialog is dismissed.
        switch (v.getId()) {
            case R.id.push_connect_btn:
                LogUtil.log("", "");
                presenter.reconnect();
                dismiss();
            break;

            case R.id.cancle_live_view:
                LogUtil.log("", "");
                presenter.cancelLive();
                dismiss();
            break;

        }
    }

}
