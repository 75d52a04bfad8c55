package com.sylarix.androidframe.lce.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Animator listener for error view.
 * 
 */
class HandlerErrorAnimatorListener extends AnimatorListenerAdapter {
	
	/** LceAnimation for error view.*/
	final HandlerLceAnimator owner;
	
	/** Error view.*/
	final View viewToShow;
	
	/** Content view.*/
	final View viewToHide;
	
	/**
	 * Save animation object.
	 * 
	 * @param animat
	 *            LceAnimation object.
	 * @param error
	 *            Error view to show.
	 * @param content
	 *            Content view to hide.
	 */
	HandlerErrorAnimatorListener(HandlerLceAnimator animat, View error, View content) {
		owner = animat;
		viewToShow = error;
		viewToHide = content;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		super.onAnimationStart(animation);
		// The error view was hidden before, so it is made visible at start for the fade-in to
		// show.
		viewToShow.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		// Hide first, then restore alpha to 1, so the content view is not transparent when it is
		// next shown.
		viewToHide.setVisibility(View.GONE);
		viewToHide.setAlpha(1);
	}

}
