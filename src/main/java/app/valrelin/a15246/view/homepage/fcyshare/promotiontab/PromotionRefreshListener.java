/*
 * Turns a pull-to-refresh gesture into fragment.loadData(true). The RefreshLayout argument is not
 * used here.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class PromotionRefreshListener implements OnRefreshListener {

    final PromotionTabFragment fragment;

    PromotionRefreshListener(PromotionTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadData(true);
    }
}
