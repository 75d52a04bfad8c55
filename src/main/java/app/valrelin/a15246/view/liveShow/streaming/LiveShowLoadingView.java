/*
 * Full-size loading overlay for the live show. showLoading makes it visible with a message and
 * spins the progress image, hideLoading hides it and stops the spin, and showBackground loads a
 * background picture. Views are bound with ButterKnife in the constructor and released by
 * unbindViews.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.text.StringUtils;

public class LiveShowLoadingView extends LinearLayout {
    private Context context;

    @Bind(R.id.live_show_loading_bg_iv)
    ImageView liveShowLoadingBgIv;
    @Bind(R.id.live_show_loading_iv)
    ImageView liveShowLoadingIv;
    @Bind(R.id.live_show_loading_tv)
    TextView liveShowLoadingTv;
    @Bind(R.id.layout_live_show_progress_iv)
    ImageView layoutLiveShowProgressIv;

    public LiveShowLoadingView(Context context) {
        super(context);
        // The overlay fills its parent.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.context = context;
        inflate(context, R.layout.layout_live_show_loading, this);
        // Must follow inflate, because the bound views are children that inflate adds.
        ButterKnife.bind(this);
    }

    public void unbindViews() {
        ButterKnife.unbind(this);
    }

    public void showLoading(String text) {
        setVisibility(View.VISIBLE);
        liveShowLoadingTv.setText(text);
        // A new animation is loaded on each call, and startAnimation replaces any animation
        // already running on that view.
        Animation circle_anim = AnimationUtils.loadAnimation(context, R.anim.rotate_dialog);
        LinearInterpolator interpolator = new LinearInterpolator();  //匀速旋转
        circle_anim.setInterpolator(interpolator);
        layoutLiveShowProgressIv.startAnimation(circle_anim);
    }

    public void showBackground(String imgUrl) {
        // An empty URL skips the load and leaves the current background image in place.
        if (!StringUtils.isEmpty(imgUrl)) {
            ImageLoaderManager.getInstance().displayImage(imgUrl, R.drawable.img_live_show_bg,liveShowLoadingBgIv);
        }
    }

    public void hideLoading() {
        setVisibility(View.GONE);
        // Clearing the animation stops the rotation started by showLoading, and GONE also removes
        // the overlay from layout.
        layoutLiveShowProgressIv.clearAnimation();
    }
}
