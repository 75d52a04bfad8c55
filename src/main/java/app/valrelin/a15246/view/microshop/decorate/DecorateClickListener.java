/*
 * Handles clicks from both the navigation icon and the right text view. Any view whose id is not
 * toolbar_right_tv, the navigation button included, closes the page.
 */
package app.valrelin.a15246.view.microshop.decorate;

import android.view.View;

import app.valrelin.a15246.R;

/**
 * The decorate screen's toolbar: the right button shares the shop, the navigation icon closes.
 */
class DecorateClickListener implements View.OnClickListener {
    final DecorateHomeActivity activity;

    DecorateClickListener(DecorateHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_right_tv) {
            activity.shareShop();
        } else {
            activity.finishPage();
        }
    }
}
