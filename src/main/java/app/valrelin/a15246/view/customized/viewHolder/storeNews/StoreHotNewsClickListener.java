/*
 * Opens the guider news page when the hot news module's "more" view is clicked. The holder is
 * stored, but the click uses only the context.
 */
package app.valrelin.a15246.view.customized.viewHolder.storeNews;

import android.content.Context;
import android.view.View;

import app.valrelin.a15246.config.PageNavigator;

/**
 * 非匿名类，资讯点击后跳转更多页面时使用
 */

class StoreHotNewsClickListener implements View.OnClickListener {

    final StoreHotNewsHolder holder;
    final Context context;

    StoreHotNewsClickListener(StoreHotNewsHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored, so every click opens the same page.
        PageNavigator.openGuiderNews(context, false);
    }
}
