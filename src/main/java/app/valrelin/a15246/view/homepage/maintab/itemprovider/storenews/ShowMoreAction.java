/*
 * Rx action subscribed to clicks on the big-picture list's show-more text. Each click that passes
 * the 500 ms throttle opens the guider news list using the outer provider's context.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.storenews;

import app.valrelin.a15246.config.PageNavigator;

import rx.functions.Action1;

class ShowMoreAction implements Action1<Void> {
    final StoreNewsWithBigPicItemProvider.StoreAdapter adapter;

    ShowMoreAction(StoreNewsWithBigPicItemProvider.StoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void call(Void aVoid) {
        onShowMoreClick(aVoid);
    }

    public void onShowMoreClick(Void aVoid) {
        PageNavigator.openGuiderNews(adapter.provider.mContext, false);
    }
}
