/*
 * Handles a tap on a row's "more" text in the titled news module by opening the guider news page.
 */
package app.valrelin.a15246.view.customized.viewHolder.storeNews;

import app.valrelin.a15246.config.PageNavigator;

import rx.functions.Action1;

/**
 * 带标题资讯模块中点击更多的处理
 */

class TitleMoreClickAction implements Action1<Void> {

    final StoreNewsWithTitleHolder.StoreAdapter adapter;

    TitleMoreClickAction(StoreNewsWithTitleHolder.StoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void call(Void aVoid) {
        // Subscribed through a 500 ms throttle in onBindViewHolder, so quick repeat taps do not
        // reach this call.
        PageNavigator.openGuiderNews(adapter.holder.context, false);
    }
}
