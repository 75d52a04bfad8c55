/*
 * Forwards the adapter's load-more request to the fragment as a non-refresh load, loadData(false).
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PromotionLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final PromotionTabFragment fragment;

    PromotionLoadMoreListener(PromotionTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.loadData(false);
    }
}
