package app.valrelin.a15246.view.homepage.guidernews;

class NewsRefreshListener implements com.scwang.smartrefresh.layout.f.d {

    final GuiderNewsActivity activity;

    NewsRefreshListener(GuiderNewsActivity target) {
        this.activity = target;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        // Passes true, so the refresh path runs rather than load-more.
        activity.loadData(true);
    }
}
