/*
 * Routes a tap on the back control to GroupBuySelectActivity.onBackPressed, so it acts like the
 * system back key.
 */
package app.valrelin.shopapp.view.microshop.groupbuy;

import android.view.View;

/**
 * <p>返回监听</p>
 *
 * @package app.valrelin.a15246.view.microshop.groupbuy
 */
class BackClickListener implements View.OnClickListener{

    private final GroupBuySelectActivity activity;

    BackClickListener(GroupBuySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
