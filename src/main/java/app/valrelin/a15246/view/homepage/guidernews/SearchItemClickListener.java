/*
 * Forwards a clicked row's position to GuiderNewsSearchActivity.openArticle, which looks up that
 * entry in the adapter data and opens it.
 */
package app.valrelin.a15246.view.homepage.guidernews;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final GuiderNewsSearchActivity activity;

    SearchItemClickListener(GuiderNewsSearchActivity target) {
        this.activity = target;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.openArticle(position);
    }
}
