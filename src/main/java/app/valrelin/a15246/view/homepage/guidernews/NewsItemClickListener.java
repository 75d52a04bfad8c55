/*
 * Passes a clicked item's adapter position to GuiderNewsActivity.openArticle; the adapter and the
 * clicked view are ignored.
 */
package app.valrelin.a15246.view.homepage.guidernews;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class NewsItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final GuiderNewsActivity activity;

    NewsItemClickListener(GuiderNewsActivity target) {
        this.activity = target;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.openArticle(position);
    }
}
