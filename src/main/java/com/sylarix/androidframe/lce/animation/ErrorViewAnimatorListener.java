package com.sylarix.androidframe.lce.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Animator listener for error view.
 * 
 */
class ErrorViewAnimatorListener extends AnimatorListenerAdapter {
	
	/** Animator that owns this listener.*/
	final LceAnimator owner;
	
	/** Error view.*/
	final View viewToShow;
	
	/** Content view.*/
	final View viewToHide;

	/**
	 * Save animation object.
	 * 
	 * @param animat
	 *            Owning animator.
	 * @param error
	 *            Error view to show.
	 * @param content
	 *            Content view to hide.
	 */
	ErrorViewAnimatorListener(LceAnimator animat, View error, View content) {
		owner = animat;
		viewToShow = error;
		viewToHide = content;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		super.onAnimationStart(animation);
		// The error view was hidden before, so it is made visible at start for the alpha fade-in
		// to be seen.
		viewToShow.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		// Hide first, then restore alpha to 1, so the content view is not left transparent when it
		// is next shown without animation.
		viewToHide.setVisibility(View.GONE);
		viewToHide.setAlpha(1);
	}

}
