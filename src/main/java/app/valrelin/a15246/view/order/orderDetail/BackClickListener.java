/*
 * Handles the order detail toolbar's back tap by closing the page. If the screen was started with
 * its isBack flag set and the app is not on its first launch, it opens the main activity first.
 */
package app.valrelin.a15246.view.order.orderDetail;

import android.content.Intent;
import android.view.View;

import app.valrelin.a15246.core.App;
import app.valrelin.a15246.view.homepage.main.DgMainActivity;

class BackClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    BackClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isBack && !App.getInstance().isFirstLaunch()) {
            activity.startActivity(new Intent(activity.mContext, DgMainActivity.class));
        }
        activity.finishPage();
    }

}
