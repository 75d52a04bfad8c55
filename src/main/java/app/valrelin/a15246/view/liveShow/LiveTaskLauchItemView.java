/*
 * Row view for a live task waiting to go on air. The constructors inflate the layout and bind the
 * views. setData shows the task's title, start time and picture, chooses between the reminder row
 * and the start button, sets the reminder icon, then subscribes throttled click handlers for the
 * start button and the icon. updateRemind sends the request that switches the reminder.
 */
package app.valrelin.a15246.view.liveShow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.text.StringUtils;

import java.util.concurrent.TimeUnit;

/**
 * 待开播任务
 */

public class LiveTaskLauchItemView extends FrameLayout {

    Context context;
    @Bind(R.id.tv_live_task_category_name)
    TextView tvLiveTaskCategoryName;
    @Bind(R.id.iv_live_launch_pic)
    ImageView ivLiveLaunchPic;
    @Bind(R.id.tv_live_launch_title)
    TextView tvLiveLaunchTitle;
    @Bind(R.id.tv_live_launch_begin_time)
    TextView tvLiveLaunchBeginTime;
    @Bind(R.id.tv_live_launch_start)
    TextView tvLiveLaunchStart;
    @Bind(R.id.iv_live_task_is_open_remind)
    ImageView ivLiveTaskIsOpenRemind;
    @Bind(R.id.llyt_live_launch_remind)
    LinearLayout llytLiveLaunchRemind;
    @Bind(R.id.ll_live_task_head)
    LinearLayout llLiveTaskHead;

    /**
     * Stored by setData; until then, a tap on the start-time row does nothing.
     */
    private LiveTaskBean liveTaskBean;

    public LiveTaskLauchItemView(Context context) {
        this(context, null);
    }

    public LiveTaskLauchItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveTaskLauchItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflation must precede ButterKnife.bind, which requires each bound view to be present.
        inflate(context, R.layout.layout_live_task_launch, this);
        ButterKnife.bind(this, this);
    }

    @OnClick(R.id.llyt_live_launch_start_time)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llyt_live_launch_start_time:
                // Opens the detail page with false, where LiveTaskConfirmItemView passes true.
                if (liveTaskBean != null) {
                    /*
                     * 跳转详情页
                     * */
                    PageNavigator.openLiveShowTaskDetail(context, liveTaskBean.getLiveId(), false);
                }
                break;
            default:
                break;
        }
    }

    public void setData(final LiveTaskBean liveTaskBean) {
        this.liveTaskBean = liveTaskBean;

        tvLiveTaskCategoryName.setText("待开播任务");
        /*
         * 是否显示头部栏
         * */
        llLiveTaskHead.setVisibility(liveTaskBean.isShowHead() ? VISIBLE : GONE);
        StringUtils.setText(tvLiveLaunchTitle, liveTaskBean.getLiveTitle());
        // Converts "yyyy-MM-dd HH:mm" input into the "MM月dd日 HH:mm" display pattern, so the year
        // is not shown.
        String startTime = StringUtils.formatDate(liveTaskBean.getStartTime(), "yyyy-MM-dd HH:mm", "MM月dd日 HH:mm");
        StringUtils.setText(tvLiveLaunchBeginTime, startTime);

        ImageLoaderManager.getInstance().displayImage(liveTaskBean.getLivePicUrl(), R.drawable.ic_img_default, ivLiveLaunchPic);

        /*
         * 显示状态
         * */
        if (liveTaskBean.getIsTimeToLive() == 0) {//未到直播时间
            // With isTimeToLive at 0, the reminder row shows and the start button hides; any other
            // value takes the else branch and does the reverse.
            llytLiveLaunchRemind.setVisibility(VISIBLE);
            tvLiveLaunchStart.setVisibility(GONE);
        } else {//已到开播时间
            llytLiveLaunchRemind.setVisibility(GONE);
            tvLiveLaunchStart.setVisibility(VISIBLE);
        }

        // Only 0 and 1 change the icon; any other value keeps whatever background the icon already
        // had.
        int orderState = liveTaskBean.getIsOpenRemind();
        if (orderState == 0) {//关闭
            ivLiveTaskIsOpenRemind.setBackgroundResource(R.drawable.ic_live_task_close_notify);
        } else if (orderState == 1) {//已开启
            ivLiveTaskIsOpenRemind.setBackgroundResource(R.drawable.ic_live_task_open_notify);
        }

        // throttleFirst lets the first tap in each one-second window through and drops the rest:
        // taps at 0 ms, 300 ms and 1200 ms trigger the action only at 0 ms and 1200 ms.
        RxView.clicks(findViewById(R.id.tv_live_launch_start))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new LiveTaskLaunchAction(this, liveTaskBean));

        // The reminder icon gets the same one-second throttle and hands the tap to
        // LiveTaskRemindAction with this view and the bean.
        RxView.clicks(findViewById(R.id.iv_live_task_is_open_remind))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new LiveTaskRemindAction(this, liveTaskBean));


    }

    /**
     * isOpen is the current reminder state: 0 sends 1 with RemindOnCallback, 1 sends 0 with
     * RemindOffCallback, and any other value sends nothing. Both requests use the cached guider's
     * id and pass true to the callback.
     */
    final void updateRemind(LiveTaskBean liveTaskBean, int isOpen) {
        if (isOpen == 0) {//设置开播提醒
            GuiderApi.getInstance().submitSetLiveTaskRemind(AppPrefs.cachedGuider.getGuiderId(),
                    liveTaskBean.getLiveId(), 1, new RemindOnCallback(this, context, true, liveTaskBean));
        } else if (isOpen == 1) {//关闭提醒
            GuiderApi.getInstance().submitSetLiveTaskRemind(AppPrefs.cachedGuider.getGuiderId(),
                    liveTaskBean.getLiveId(), 0, new RemindOffCallback(this, context, true, liveTaskBean));
        }
    }

}
