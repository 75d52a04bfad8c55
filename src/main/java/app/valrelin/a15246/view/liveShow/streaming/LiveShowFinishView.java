/*
 * Shows the end-of-broadcast summary as a full-size overlay. It inflates its layout, binds views
 * with ButterKnife, fills them from a LiveShowStatisticBean and swallows touches. setLiveId must
 * run before the statistics button is clicked, because the click converts that id to an int for
 * LiveShowRelevanceActivity. The close button finishes the hosting activity.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.liveShow.LiveShowStatisticBean;
import app.valrelin.a15246.view.liveShow.LiveShowRelevanceActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.image.ImageUrlUtils;

public class LiveShowFinishView extends LinearLayout {
    private Context context;
    /**
     * Kept as text and converted only when the statistics screen is opened.
     */
    private String liveId;

    @Bind(R.id.photo_iv)
    ImageView photoIv;
    @Bind(R.id.name_tv)
    TextView nameTv;
    @Bind(R.id.hour_tv)
    TextView hourTv;
    @Bind(R.id.num_tv)
    TextView numTv;
    @Bind(R.id.money_tv)
    TextView moneyTv;

    public LiveShowFinishView(Context context) {
        super(context);
        // The view covers its parent.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.context = context;
        inflate(context, R.layout.view_live_show_finish, this);
        // Binding must follow inflate, because the bound views are looked up among the children
        // that inflate adds; unbindViews reverses this.
        ButterKnife.bind(this);
    }

    public void unbindViews() {
        ButterKnife.unbind(this);
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setData(LiveShowStatisticBean statistic) {
        // A null bean leaves the views showing whatever they showed before.
        if (statistic != null) {
            String avatar = ImageUrlUtils.getSquareUrl(context, statistic.getAnchorLogoUrl(), 100);
            ImageLoaderManager.getInstance().displayAvatar(avatar, R.drawable.img_default_guider, photoIv);
            nameTv.setText(statistic.getAnchorNick());
            hourTv.setText(statistic.getLiveDuration());
            numTv.setText(statistic.getAudienceNum());
            moneyTv.setText(statistic.getTotalOrderAmountText());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch that reaches this view, so touches on the overlay do
        // not pass to the screen behind it.
        return true;
    }

    @OnClick({R.id.statics_iv, R.id.close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.statics_iv:
                Intent intent = new Intent();
                intent.putExtra("liveId", NumberUtils.toInt(liveId));
                intent.setClass(context, LiveShowRelevanceActivity.class);
                context.startActivity(intent);
                break;
            case R.id.close_iv:
                ((Activity) context).finish();
                break;
        }
    }
}
