/*
 * Top bar of the live streaming screen: it shows the anchor's avatar, the audience count, the
 * elapsed time and timed notices, and forwards the close button to the LiveShowView. The
 * constructor inflates the layout and binds the fields through ButterKnife. setLiveShowView must
 * be called before close clicks have any effect. unbind clears the bound fields, and
 * updateElapsedTime and the notice hider check for that.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;
import app.valrelin.a15246.config.ButtonStyler;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.number.NumberUtils;

public class StreamingHeadView extends LinearLayout {

    private Context context;

    /**
     * Receives close requests; while it is null, close clicks do nothing.
     */
    private LiveShowContract.LiveShowView liveShowView;

    @Bind(R.id.head_iv)
    ImageView mHeadIv;
    @Bind(R.id.num_tv)
    TextView mNumTv;
    @Bind(R.id.time_tv)
    TextView mTimeTv;
    @Bind(R.id.info_rl)
    RelativeLayout mInfoRl;
    @Bind(R.id.close_iv)
    ImageView mCloseIv;
    @Bind(R.id.notice_tv)
    TextView mNoticeTv;
    @Bind(R.id.water_mark_iv)
    ImageView mWaterMarkIv;

    /**
     * Keeps the task from the last non-null setLiveDetail call.
     */
    private LiveTaskBean liveTask;

    /**
     * The pending hide task for the notice, kept so that a newer notice can cancel it.
     */
    private Runnable hideNoticeRunnable;

    public StreamingHeadView(Context context) {
        this(context, null);
    }

    public StreamingHeadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StreamingHeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // The layout must be inflated into this view before binding, because ButterKnife looks the
        // ids up under it.
        inflate(context, R.layout.view_live_show_streaming_head, this);
        ButterKnife.bind(this);

        // Gives the info area a 3dp rounded corner on a semi-transparent black background.
        ButtonStyler.getInstance().setRoundBackground(mInfoRl, SizeUtils.dp2px(3.0F), Color.parseColor("#99000000"));
    }

    //解绑butterKnife
    public void unbind() {
        ButterKnife.unbind(this);
    }

    public void setLiveShowView(LiveShowContract.LiveShowView liveShowView) {
        this.liveShowView = liveShowView;
    }

    public void setLiveDetail(LiveTaskBean task) {
        // A null task is ignored, and the previous avatar and count stay on screen.
        if (task != null) {
            this.liveTask = task;

            //显示头像
            String headSizeUrl = ImageUrlUtils.getSizedUrl(context, task.getAnchorLogoUrl(), 100);
            ImageLoaderManager.getInstance().displayImage(headSizeUrl, R.drawable.img_default_customer, mHeadIv);

            //显示观众人数
            int num = NumberUtils.toInt(task.getAudienceNum());
            updateAudienceCount(num);
        }
    }

    public void updateAudienceCount(int num) {
        // Negative counts are clamped to 0; for example, -3 shows "观众：0人".
        num = Math.max(num, 0);
        mNumTv.setText(String.format("观众：%d人", num));
    }

    /**
     * Formats seconds as zero-padded hours, minutes and seconds after the prefix; 3725 gives
     * 01:02:05. Hours are not wrapped, so 100 hours shows as 100.
     */
    public void updateElapsedTime(int secondCount){
        StringBuilder timeStr = new StringBuilder("已进行 ");
        int hour = secondCount / 3600;
        if(hour < 10){
            timeStr.append("0");
        }
        timeStr.append(hour).append(":");
        int min = secondCount % 3600 / 60;
        if(min < 10){
            timeStr.append("0");
        }
        timeStr.append(min).append(":");
        int sec = (secondCount % 3600) % 60;
        if(sec < 10){
            timeStr.append("0");
        }
        timeStr.append(sec);
        // Guards against the field having been cleared by unbind.
        if(mTimeTv != null){
            mTimeTv.setText(timeStr);
        }
    }

    /**
     * Shows non-empty text for duration seconds, and an empty notice changes nothing. Each new
     * notice cancels the earlier hide task, so the newest notice stays for its full duration.
     */
    public void showNotice(String notice, int duration){
        if (!StringUtils.isEmpty(notice)) {
            mNoticeTv.setVisibility(VISIBLE);
            mNoticeTv.setText(notice);
            //n秒之后隐藏
            mNoticeTv.removeCallbacks(hideNoticeRunnable);
            hideNoticeRunnable = new HideNoticeRunnable(this);
            // duration is given in seconds; a value of 60 hides the notice after 60000 ms.
            mNoticeTv.postDelayed(hideNoticeRunnable, duration * 1000);
        }
    }

    @OnClick(R.id.close_iv)
    public void onViewClicked() {
        // Close clicks are ignored until setLiveShowView has been given a non-null view.
        if (liveShowView != null) {
            liveShowView.onCloseRequested();
        }
    }
}
