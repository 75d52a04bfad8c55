package app.valrelin.view.customerDevelop;

class WxSmallRefreshListener implements com.scwang.smartrefresh.layout.f.d {
    final WxSmallCustomerFragment fragment;

    WxSmallRefreshListener(WxSmallCustomerFragment fragment) {
        this.fragment= fragment;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshlayout) {
        // Pull-to-refresh reloads with refresh set to true.
        fragment.loadRequests(true);
    }
}
