package com.sylarix.androidframe.lce.animation;

import android.animation.AnimatorSet;

/**
 * Runnable to start error view animator.
 * 
 */
class ErrorAnimatorStarter implements Runnable {
	
	/** LceAnimation object.*/
	final HandlerLceAnimator owner;
	
	/** Error animator set. */
	final AnimatorSet animatorSet;

	/**
	 * Save animation and animator set objects.
	 * 
	 * @param animat
	 *            Error view LceAnimation object.
	 * @param set
	 *            Error view animator set.
	 */
	ErrorAnimatorStarter(HandlerLceAnimator animat, AnimatorSet set) {
		owner = animat;
		animatorSet = set;
	}

	@Override
	public void run() {
		// Runs on the main looper. Starting here fires onAnimationStart on this thread, which
		// makes the error view visible.
		animatorSet.start();
	}

}
