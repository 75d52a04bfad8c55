/*
 * Switches between loading, content and error views, posting each visibility switch and animator
 * start to a main-looper Handler so they run on the UI thread. Animator sets are built on the
 * calling thread; only their start is deferred. Listener classes hide the outgoing view and reset
 * its alpha when an animation ends.
 */
package com.sylarix.androidframe.lce.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.sylarix.androidframe.R;

/**
 * {@link LceAnimation} implementation using {@link Handler}.
 * 
 */
@SuppressLint("NewApi")
public class HandlerLceAnimator implements LceAnimation {
	
	/** Main thread handler.*/
	private Handler handler;
	
	/** This {@link HandlerLceAnimator} singleton. */
	private static volatile HandlerLceAnimator instance = null;

	/**
	 * Get handler to post Runnable.
	 * 
	 * @return Handler
	 */
	public Handler getHandler() {
		// Created lazily and then reused, so every posted Runnable goes to the same main-looper
		// queue.
		if (handler == null) {
			handler = new Handler(Looper.getMainLooper());
		}
		return handler;
	}

	/**
	 * Returns the only one {@link HandlerLceAnimator} instance, or creates it.
	 * @return the only one {@link HandlerLceAnimator} instance
	 */
	public static HandlerLceAnimator getInstance() {
		// The volatile field and the second check inside the lock keep two threads from each
		// creating an instance.
		if (instance == null) {
			synchronized (HandlerLceAnimator.class) {
				if (instance == null) {
					instance = new HandlerLceAnimator();
				}
			}
		}
		return instance;
	}

	@Override
	public void showContent(View contentView, View loadingView, View errorView) {
		getHandler().post(new ViewSwitchRunnable(this, loadingView, errorView, contentView));
	}

	@Override
	public void animateToError(View contentView, View loadingView, View errorView) {
		loadingView.setVisibility(View.GONE);
		Resources resource = contentView.getResources();
		AnimatorSet animatorSet = new AnimatorSet();
		// With only an end value, each animator starts from the view's current alpha, so the error
		// view fades to 1 and the content view fades to 0 from wherever they are.
		ObjectAnimator animator1 = ObjectAnimator.ofFloat(errorView, "alpha", 1F);
		ObjectAnimator animator2 = ObjectAnimator.ofFloat(contentView, "alpha", 0F);
        animatorSet.playTogether(animator1, animator2);
		animatorSet.setDuration(resource.getInteger(R.integer.lce_error_view_show_animation_time));
		animatorSet.addListener(new HandlerErrorAnimatorListener(this, errorView, contentView));
		getHandler().post(new ErrorAnimatorStarter(this, animatorSet));
	}

	@Override
	public void animateToContent(View loadingView, View contentView, View errorView) {
		// Content already showing: just hide the other two views and skip the animation.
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
		ObjectAnimator animator2 = ObjectAnimator.ofFloat(contentView, "translationY", offset, 0F);
		ObjectAnimator animator3 = ObjectAnimator.ofFloat(loadingView, "alpha", 1F, 0F);
		// Example: with an offset of 40px the content rises from 40px below its place while the
		// loading view rises 40px and fades out; the listener resets both translations at the end.
		ObjectAnimator animator4 = ObjectAnimator.ofFloat(loadingView, "translationY", 0F, -offset);
        animatorSet.playTogether(animator1, animator2, animator3, animator4);
		animatorSet.setDuration(resource.getInteger(R.integer.lce_content_view_show_animation_time));
		animatorSet.addListener(new HandlerContentAnimatorListener(this, contentView, loadingView));
		getHandler().post(new ContentAnimatorStarter(this, animatorSet));
	}

}
