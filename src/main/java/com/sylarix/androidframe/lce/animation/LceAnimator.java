/*
 * Switches between loading, content and error views on the calling thread, starting animator sets
 * at once, so it expects callers on the UI thread. A single instance comes from getInstance(); the
 * private constructor keeps others from being made. Listener classes hide the outgoing view and
 * reset its alpha and translations when an animation ends.
 */
package com.sylarix.androidframe.lce.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.view.View;

import com.sylarix.androidframe.R;

/**
 * Switches between loading, content and error views, starting animations directly.
 * 
 */
@SuppressLint("NewApi")
public class LceAnimator {
	
	/** This {@link LceAnimator} singleton. */
	private static volatile LceAnimator instance = null;

	/** Hidden constructor. */
	private LceAnimator() {}

	/**
	 * Returns the only one {@link LceAnimator} instance, or creates it.
	 * @return the only one {@link LceAnimator} instance
	 */
	public static LceAnimator getInstance() {
		if (instance == null) {
			synchronized (LceAnimator.class) {
				if (instance == null) {
					instance = new LceAnimator();
				}
			}
		}
		return instance;
	}

	public void showContent(View contentView, View loadingView, View errorView) {
		loadingView.setVisibility(View.GONE);
		errorView.setVisibility(View.GONE);
		contentView.setVisibility(View.VISIBLE);
	}

	public void animateToError(@NonNull View contentView, @NonNull View loadingView, View errorView) {
		// The loading view is hidden at once rather than faded; only error and content cross-fade,
		// each from its current alpha.
		loadingView.setVisibility(View.GONE);
		Resources resource = contentView.getResources();
		AnimatorSet animatorSet = new AnimatorSet();
		ObjectAnimator animator1 = ObjectAnimator.ofFloat(errorView, "alpha", 1F);
		ObjectAnimator animator2 = ObjectAnimator.ofFloat(contentView, "alpha", 0F);
        animatorSet.playTogether(animator1, animator2);
		animatorSet.setDuration(resource.getInteger(R.integer.lce_error_view_show_animation_time));
		// At the end the listener hides the content and resets its alpha to 1, so a later show of
		// the content is opaque.
		animatorSet.addListener(new ErrorViewAnimatorListener(this, errorView, contentView));
		animatorSet.start();
	}

	public void animateToContent(View loadingView, View contentView, @NonNull View errorView) {
		// If content is already visible, only the other two views are hidden and nothing animates,
		// which avoids replaying the slide-in.
		if (contentView.getVisibility() == View.VISIBLE) {
			errorView.setVisibility(View.GONE);
			loadingView.setVisibility(View.GONE);
			return;
		}

		errorView.setVisibility(View.GONE);
		Resources resource = loadingView.getResources();
		int offset = resource.getDimensionPixelSize(R.dimen.lce_content_view_animation_translate_y);
		AnimatorSet animatorSet = new AnimatorSet();
		ObjectAnimator animator1 = ObjectAnimator.ofFloat(contentView, "alpha", 0F, 1F);
		// Content slides up from the offset below to its place while loading slides up by the same
		// amount.
		ObjectAnimator animator2 = ObjectAnimator.ofFloat(contentView, "translationY", offset, 0F);
		ObjectAnimator animator3 = ObjectAnimator.ofFloat(loadingView, "alpha", 1F, 0F);
		ObjectAnimator animator4 = ObjectAnimator.ofFloat(loadingView, "translationY", 0F, -offset);
        animatorSet.playTogether(animator1, animator2, animator3, animator4);
		animatorSet.setDuration(resource.getInteger(R.integer.lce_content_view_show_animation_time));
		animatorSet.addListener(new ContentViewAnimatorListener(this, contentView, loadingView));
		animatorSet.start();
	}

}
