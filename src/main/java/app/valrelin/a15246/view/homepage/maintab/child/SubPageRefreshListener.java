package app.valrelin.a15246.view.homepage.maintab.child;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.d;

class SubPageRefreshListener implements d {

    private final MainTabSubPageFragment fragment;

    SubPageRefreshListener(MainTabSubPageFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void a_(h refreshLayout) {
        fragment.loadData(true);
    }

}
