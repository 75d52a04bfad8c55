/*
 * Builds the default header/footer in code: a centred row holding the indicator image beside a
 * column with the main label and a hidden note line. The state calls set the main label and hand
 * off to the abstract indicator hooks, so a subclass supplies only the drawable id and the
 * animations. The constructor calls getDefaultDrawableResId, updateCenter and reset, all
 * overridable, before any subclass field is initialised.
 */
package com.sylarix.module.pulltorefresh.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylarix.module.pulltorefresh.LoadingLayoutBase;
import com.sylarix.module.pulltorefresh.PullToRefreshBase;

/**
 * The standard header/footer: an indicator image beside a label and a note line. Subclasses
 * animate the image.
 */
public abstract class LoadingLayout extends LoadingLayoutBase {
    protected final ImageView headerImage;
    protected final Interpolator animationInterpolator = new LinearInterpolator();
    private final LinearLayout innerLayout;
    private final TextView headerText;
    private final TextView subHeaderText;
    /**
     * The default labels, used until a setter replaces them.
     */
    private CharSequence pullLabel = "下拉刷新";
    private CharSequence refreshingLabel = "正在加载...";
    private CharSequence releaseLabel = "松开刷新";

    public LoadingLayout(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
        super(context);
        innerLayout = new LinearLayout(context);
        innerLayout.setGravity(Gravity.CENTER);
        // This is 12 dp in pixels, so a density of 2 gives 24 px on each side.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        innerLayout.setPadding(padding, padding, padding, padding);
        headerImage = new ImageView(context);
        innerLayout.addView(headerImage);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        headerText = new TextView(context);
        subHeaderText = new TextView(context);
        subHeaderText.setVisibility(GONE);
        texts.addView(headerText);
        texts.addView(subHeaderText);
        innerLayout.addView(texts);
        addView(innerLayout, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setLoadingDrawable(context.getResources().getDrawable(getDefaultDrawableResId()));
        // Shows the pull label and puts the indicator in its rest state from the start.
        reset();
    }

    public final void setLoadingDrawable(Drawable drawable) {
        headerImage.setImageDrawable(drawable);
        updateCenter(drawable);
    }

    @Override
    public int getContentSize() {
        // This is 0 until layout, and PullToRefreshBase then falls back to a share of its own
        // height.
        return innerLayout.getHeight();
    }

    @Override
    public void onPull(float scale) {
        onPullProgress(scale);
    }

    @Override
    public void pullToRefresh() {
        headerText.setText(pullLabel);
    }

    @Override
    public void releaseToRefresh() {
        headerText.setText(releaseLabel);
        // The label changes first, then the subclass animates the indicator.
        onPullReleased();
    }

    @Override
    public void refreshing() {
        headerText.setText(refreshingLabel);
        onRefreshStarted();
        // onRefreshStarted runs before startRotation.
        startRotation();
    }

    @Override
    public void reset() {
        headerText.setText(pullLabel);
        resetIndicator();
    }

    @Override
    public void setNote(String note) {
        subHeaderText.setText(note);
        // A null or empty note hides the line so it takes no space.
        subHeaderText.setVisibility(note == null || note.isEmpty() ? GONE : VISIBLE);
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        // The label setters only store the text. It appears at the next state change, so a label
        // already on screen stays until then.
        this.pullLabel = pullLabel;
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        this.refreshingLabel = refreshingLabel;
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        this.releaseLabel = releaseLabel;
    }

    /**
     * Called when the indicator image is set.
     */
    public abstract void updateCenter(Drawable image);

    protected abstract int getDefaultDrawableResId();

    protected abstract void onPullProgress(float scaleOfLayout);

    protected abstract void onPullReleased();

    protected abstract void onRefreshStarted();

    protected abstract void resetIndicator();

    protected abstract void startRotation();
}
