package app.valrelin.a15246.view.homepage.maintab.itemprovider.storenews;

import app.valrelin.a15246.config.PageNavigator;

import rx.functions.Action1;

/**
 * Runs once for each throttled tap on the small-picture module's show-more link: opens the full
 * store news list.
 */
class StoreNewsRefreshAction implements Action1<Void> {
    final StoreNewsWithSmallPicItemProvider.StoreAdapter adapter;

    StoreNewsRefreshAction(StoreNewsWithSmallPicItemProvider.StoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void call(Void aVoid) {
        PageNavigator.openGuiderNews(adapter.provider.mContext, false);
    }
}
