/*
 * Finishes ShareTipDialog's animated dismiss: when the exit animation ends it calls
 * dismissImmediately to close the dialog; start and repeat events are ignored.
 */
package app.valrelin.view.customerDevelop;

import android.view.animation.Animation;

class ShareTipAnimationListener implements Animation.AnimationListener {
    final ShareTipDialog dialog;

    ShareTipAnimationListener(ShareTipDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dialog.dismissImmediately();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
