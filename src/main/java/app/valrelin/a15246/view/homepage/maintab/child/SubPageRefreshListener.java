/*
 * Turns a pull-down or autoRefresh on the refresh layout into a refresh load on the fragment,
 * whose result replaces the list in showPage.
 */
package app.valrelin.a15246.view.homepage.maintab.child;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class SubPageRefreshListener implements OnRefreshListener {

    private final MainTabSubPageFragment fragment;

    SubPageRefreshListener(MainTabSubPageFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadData(true);
    }

}
