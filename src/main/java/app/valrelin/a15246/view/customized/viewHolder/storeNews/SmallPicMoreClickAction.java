/*
 * Handles a tap on "more" in the small-picture news module by opening the guider news page through
 * PageNavigator.
 */
package app.valrelin.a15246.view.customized.viewHolder.storeNews;

import app.valrelin.a15246.config.PageNavigator;

import rx.functions.Action1;

/**
 * 小图资讯模块中点击更多的处理
 */

class SmallPicMoreClickAction implements Action1<Void> {

    final StoreNewsWithSmallPicHolder.StoreAdapter adapter;

    SmallPicMoreClickAction(StoreNewsWithSmallPicHolder.StoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void call(Void aVoid) {
        // The Void click event carries nothing, so only the outer holder's context is used.
        PageNavigator.openGuiderNews(adapter.holder.context, false);
    }
}
