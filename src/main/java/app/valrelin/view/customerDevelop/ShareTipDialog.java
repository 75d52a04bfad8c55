/*
 * Tip dialog for NewDownAppFragment whose dismissal is animated. dismiss plays an exit animation
 * on the content view. Only when that animation ends does ShareTipAnimationListener call
 * dismissImmediately, which reaches the base dismiss.
 */
package app.valrelin.view.customerDevelop;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.valrelin.a15246.R;

import com.sylarix.module.dialog.DialogController;

class ShareTipDialog extends DialogController {
    final NewDownAppFragment target;
    View contentView;

    ShareTipDialog(NewDownAppFragment fragment, Activity ctxt, int layoutId, int styleId) {
        super(ctxt, layoutId, styleId);
        target = fragment;
        // rl_content is expected in the dialog layout, since dismiss animates this view.
        contentView = this.findViewById(R.id.rl_content);
    }

    /**
     * Any click routed here goes through the animated dismiss.
     */
    @Override
    public void onClick(View view) {
        dismiss();
    }

    @Override
    public void dismiss() {
        // play the exit animation before actually dismissing
        Animation animation = AnimationUtils.loadAnimation(target.context, R.anim.down_share_tip_dialog_exit);
        contentView.startAnimation(animation);
        animation.setAnimationListener(new ShareTipAnimationListener(this));
    }

    final void dismissImmediately() {
        super.dismiss();
    }
}
