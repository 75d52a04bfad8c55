package com.sylarix.androidframe.lce.animation;

import android.view.View;

/**
 * Interface to animate views.
 * 
 */
public interface LceAnimation {
	

	/**
	 * Show content view.
	 * 
	 * @param content View to show.
	 * @param loading View to hide.
	 * @param error View to hide.
	 */
	void showContent(View content, View loading, View error);

	/**
	 * Animate switching from content view to error view.
	 * 
	 * @param content View to hide.
	 * @param loading View to hide.
	 * @param error View to show.
	 */
	void animateToError(View content, View loading, View error);

	/**
	 * Animate switching from loading view to content view.
	 * 
	 * @param loading View to hide.
	 * @param content View to show.
	 * @param error View to hide.
	 */
	void animateToContent(View loading, View content, View error);

}
