/*
 * Pull-to-refresh loading layout used as a footer. It inflates the none-data layout, clears its
 * text and pins the inner layout to the top of its frame. All the pull, release and label
 * callbacks do nothing. reset stops and drops an animation only if one is held. The content size
 * is the inner layout's laid-out height.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import com.sylarix.module.pulltorefresh.LoadingLayoutBase;

public class NoDataFooterView extends LoadingLayoutBase {

    private AnimationDrawable loadingAnimation;

    private LinearLayout innerLayout;


    public NoDataFooterView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.footer_adapterview_none_data, this);
        // innerLayout's params are cast to FrameLayout.LayoutParams below, so its parent in the
        // layout must be a FrameLayout or the cast fails.
        innerLayout = (LinearLayout) findViewById(R.id.fl_inner);

        TextView tv = (TextView) findViewById(R.id.none_data_tv);
        tv.setText("");

        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) innerLayout.getLayoutParams();
        lp.gravity = Gravity.TOP;

        // Called last so the footer starts idle; with no animation held it changes nothing.
        reset();
    }

    @Override
    public int getContentSize() {
        // Reads 0 until the layout pass has run, because getHeight is only set after layout.
        return innerLayout.getHeight();
    }

    @Override
    public void pullToRefresh() {
    }

    @Override
    public void refreshing() {
        if (loadingAnimation == null) {

        }
    }

    @Override
    public void onPull(float scale) {
    }

    @Override
    public void releaseToRefresh() {
    }

    @Override
    public void reset() {
        if (loadingAnimation != null) {
            loadingAnimation.stop();
            loadingAnimation = null;
        }
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
    }

    @Override
    public void setNote(String note) {
    }


}
