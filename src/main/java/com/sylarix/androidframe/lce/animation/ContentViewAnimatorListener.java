package com.sylarix.androidframe.lce.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Animator listener for content view.
 * 
 */
class ContentViewAnimatorListener extends AnimatorListenerAdapter {
	
	/** Animator that owns this listener.*/
	final LceAnimator owner;
	
	/** Content view.*/
	final View viewToShow;
	
	/** Loading view.*/
	final View viewToHide;

	/**
	 * Save animation object.
	 * 
	 * @param animat
	 *            Owning animator.
	 * @param content
	 *            Content view to show.
	 * @param loading
	 *            Loading view to hide.
	 */
	ContentViewAnimatorListener(LceAnimator animat, View content, View loading) {
		owner = animat;
		viewToShow = content;
		viewToHide = loading;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		// Clears translation left over from an earlier run before the content view appears. The
		// animators then apply their own start values.
		viewToShow.setTranslationY(0);
		viewToHide.setTranslationY(0);
		viewToShow.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// Both views are reset after hiding the loading view, so the next switch starts from alpha
		// 1 and no offset. This also runs when the set is cancelled.
		viewToHide.setVisibility(View.GONE);
		viewToHide.setAlpha(1);
		viewToShow.setTranslationY(0);
		viewToHide.setTranslationY(0);
	}

}
