/*
 * Animator update listener that writes each animated alpha value into the host window's
 * attributes, bringing the window back to full brightness as the menu closes.
 */
package app.valrelin.view.customer;

import android.animation.ValueAnimator;

class FadeInUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final MenuPopupWindow popup;
	
	FadeInUpdateListener(MenuPopupWindow popup) {
		this.popup = popup;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator) {
		popup.windowParams.alpha = (float) valueAnimator.getAnimatedValue();
		popup.window.setAttributes(popup.windowParams);
	}
}
