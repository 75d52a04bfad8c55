/*
 * Row view for a pending task. The constructors inflate its layout and bind the views. setData
 * fills the category label, optional header, start time and title from a LiveTaskBean, and a tap
 * on the confirm row opens that task's detail page. Taps are ignored until setData has stored a
 * bean.
 */
package app.valrelin.a15246.view.liveShow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylarix.androidframe.common.text.StringUtils;

/**
 * 待确认任务
 */

public class LiveTaskConfirmItemView extends FrameLayout {

    private Context context;

    @Bind(R.id.tv_live_task_category_name)
    TextView tvLiveTaskCategoryName;
    @Bind(R.id.tv_live_confir_text)
    TextView tvLiveConfirText;
    @Bind(R.id.tv_live_confir_start_time)
    TextView tvLiveConfirStartTime;
    @Bind(R.id.ll_live_task_head)
    LinearLayout llLiveTaskHead;

    private LiveTaskBean liveTaskBean;

    public LiveTaskConfirmItemView(Context context) {
        this(context,null);
    }

    public LiveTaskConfirmItemView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public LiveTaskConfirmItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);

        // Inflating has to come before ButterKnife.bind, because bind requires each view to be
        // present and would fail on an empty frame.
        inflate(context,R.layout.layout_live_task_confirmation,this);
        this.context = context;

        ButterKnife.bind(this,this);
    }

    /**
     * The bean must not be null; its fields are read straight away.
     */
    public void setData(LiveTaskBean liveTaskBean) {
        this.liveTaskBean = liveTaskBean;
        tvLiveTaskCategoryName.setText("待确认任务");
        /*
         * 是否显示头部栏
         * */
        llLiveTaskHead.setVisibility(liveTaskBean.isShowHead() ? VISIBLE : GONE);
        // The start time arrives as "yyyy-MM-dd HH:mm" and is shown in the "MM月dd日 HH:mm" pattern,
        // so the year is dropped.
        String startTime = StringUtils.formatDate(liveTaskBean.getStartTime(), "yyyy-MM-dd HH:mm", "MM月dd日 HH:mm");
        StringUtils.setText(tvLiveConfirStartTime, startTime);

        StringUtils.setText(tvLiveConfirText,liveTaskBean.getLiveTitle());

    }

    @OnClick(R.id.rl_live_task_confirm)
    public void onClick(View view) {
        // Passes true to openLiveShowTaskDetail, where LiveTaskLauchItemView passes false for the
        // same call.
        if (liveTaskBean != null) {
            /*
             * 跳转详情页
             * */
            PageNavigator.openLiveShowTaskDetail(context,liveTaskBean.getLiveId(),true);
        }
    }
}
