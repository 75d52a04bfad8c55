/*
 * Animator update listener that writes each animated alpha value into the host window's
 * attributes, dimming the window behind the menu popup.
 */
package app.valrelin.view.customer;

import android.animation.ValueAnimator;

class FadeOutUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final MenuPopupWindow popup;
	
	FadeOutUpdateListener(MenuPopupWindow popup) {
		this.popup = popup;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator) {
		popup.windowParams.alpha = (float) valueAnimator.getAnimatedValue();
		popup.window.setAttributes(popup.windowParams);
	}
}
