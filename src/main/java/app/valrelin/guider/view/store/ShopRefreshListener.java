package app.valrelin.guider.view.store;

class ShopRefreshListener implements com.scwang.smartrefresh.layout.f.d {
    final MyNewShopActivity activity;

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h pRefreshLayout)
    {
        // true asks for a full reload; load-more passes false.
        this.activity.loadGoodsList(true);
    }

    ShopRefreshListener(MyNewShopActivity activity)
    {
        this.activity = activity;
    }
}
