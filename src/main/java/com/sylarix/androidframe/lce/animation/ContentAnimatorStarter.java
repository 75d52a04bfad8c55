package com.sylarix.androidframe.lce.animation;

import android.animation.AnimatorSet;

/**
 * Runnable to start content view animator.
 * 
 */
class ContentAnimatorStarter implements Runnable {
	
	/** LceAnimation object.*/
	final HandlerLceAnimator owner;
	
	/** Content animator set. */
	final AnimatorSet animatorSet;

	/**
	 * Save animation and animator set objects.
	 * 
	 * @param animat
	 *            Content view LceAnimation object.
	 * @param set
	 *            Content view animator set.
	 */
	ContentAnimatorStarter(HandlerLceAnimator animat, AnimatorSet set) {
		owner = animat;
		animatorSet = set;
	}

	@Override
	public void run() {
		// Runs on the main looper. Starting here fires onAnimationStart on this thread, which
		// makes the content view visible.
		animatorSet.start();
	}

}
