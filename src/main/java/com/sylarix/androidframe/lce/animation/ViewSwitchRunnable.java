package com.sylarix.androidframe.lce.animation;

import android.view.View;

/**
 * Runnable to run switching views.
 * 
 */
class ViewSwitchRunnable implements Runnable {
	
	/** LceAnimation object.*/
	final HandlerLceAnimator owner;
	
	/** View to hide.*/
	final View viewToHide;
	
	/** Another view to hide.*/
	final View otherViewToHide;
	
	/** View to show.*/
	final View viewToShow;

	/**
	 * Save animation, show view and hidden view objects.
	 * 
	 * @param animat
	 *            LceAnimation object.
	 * @param loading View to hide.
	 * @param error Another view to hide.
	 * @param content View to show.
	 */
	ViewSwitchRunnable(HandlerLceAnimator animat, View loading, View error, View content) {
		owner = animat;
		viewToHide = loading;
		otherViewToHide = error;
		viewToShow = content;
	}

	@Override
	public void run() {
		// All three changes run in one message on the main thread, so no frame is drawn with two
		// views showing.
		viewToHide.setVisibility(View.GONE);
		otherViewToHide.setVisibility(View.GONE);
		viewToShow.setVisibility(View.VISIBLE);
	}

}
