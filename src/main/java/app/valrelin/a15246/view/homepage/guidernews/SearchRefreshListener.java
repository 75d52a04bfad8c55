package app.valrelin.a15246.view.homepage.guidernews;

class SearchRefreshListener implements com.scwang.smartrefresh.layout.f.d {

    final GuiderNewsSearchActivity activity;

    SearchRefreshListener(GuiderNewsSearchActivity target) {
        this.activity = target;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        // Pull-to-refresh repeats the current keyword starting from the first page.
        activity.loadData(true);
    }
}
