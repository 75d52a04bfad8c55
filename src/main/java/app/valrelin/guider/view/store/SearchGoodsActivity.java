/*
 * Searches goods and shows them in a paged, pull-to-refresh list with two sort tabs, and shares a
 * chosen goods item. initView reads shopType, shopCategory and shareContent from the intent, sets
 * up the list, refresh layout, search history, tabs and listeners, and then starts a refresh.
 * requestGoods sends shopCategory, tabItem (the sort type plus the search box text) and keyword to
 * SearchGoodsPresenter.loadGoods, and the answer comes back in showSearchGoods. Selecting a tab
 * rewrites sortType and tabItem and refreshes again. showGuiderItem and showLoadError both end in
 * shareGoods for the item held in goods.
 */
package app.valrelin.guider.view.store;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.config.SharePlatformProvider;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.helper.ShareHelper;
import app.valrelin.a15246.model.javabean.TabItemBean;
import app.valrelin.a15246.model.javabean.store.GoodsBean;
import app.valrelin.a15246.model.javabean.store.GuiderItemBean;
import app.valrelin.a15246.model.javabean.store.SearchGoodsBean;
import app.valrelin.a15246.model.javabean.store.ShopCategoryBean;
import app.valrelin.a15246.model.weburl.UrlParams;
import app.valrelin.a15246.presenter.GuiderNameHelper;
import app.valrelin.a15246.view.SearchHistoryView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import welrevio.umengcenter.share.ShareContent;
import welrevio.umengcenter.share.engine.MiniProgramParams;
import welrevio.umengcenter.share.engine.ShareExtra;
import welrevio.umengcenter.share.dialog.ShareDialog;

public class SearchGoodsActivity extends BaseActivity2 implements SearchGoodsContract.View2 {

    @Bind(R.id.search_et)
    EditText mSearchEt;
    @Bind(R.id.search_del_btn)
    ImageButton mSearchDelBtn;
    @Bind(R.id.search_layout)
    LinearLayout mSearchLayout;
    @Bind(R.id.scan_iv)
    ImageView mScanIv;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.search_his_view)
    SearchHistoryView mSearchHisView;
    @Bind(R.id.search_his_layout)
    LinearLayout mSearchHisLayout;


    /**
     * Passed untouched to loadGoods by requestGoods, next to tabItem.
     */
    String keyword;

    /**
     * Taken from the shopCategoryModel extra, so it stays null when that extra is absent;
     * requestGoods passes it to loadGoods either way.
     */
    public ShopCategoryBean shopCategory;

    private int shopType;

    @NonNull
    public BasePresenter onCreatePresenter() {
        return createPresenter();
    }

    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_goods;
    }

    @Override
    protected void initView() {
        setupToolbar();
        // Without an intent, shopType keeps 0 and shopCategory and shareContent stay null.
        if (getIntent() != null) {
            shopType = getIntent().getIntExtra("shopType", 0);
            shopCategory = (ShopCategoryBean) getIntent().getSerializableExtra("shopCategoryModel");
            shareContent = getIntent().getStringExtra("shareContent");
        }

        if(shopCategory != null) {

        }
        setupRecyclerView();
        setupRefreshLayout();
        setupSearchHistory();
        // Tabs are built before bindListeners adds GoodsTabSelectedListener, so the selection
        // TabLayout makes when the first tab is added does not reach onTabSelected.
        initTabs();
        bindListeners();

        // The first load uses sort type 0 and whatever text the search box holds at this point.
        tabItem.setType(sortType);
        tabItem.setInfo(mSearchEt.getText().toString());
        mRefreshLayout.autoRefresh();
    }


    @NonNull
    public SearchGoodsPresenter createPresenter() {
        return new SearchGoodsPresenter(this);
    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new StoreGoodsAdapter();
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.reset();
        adapter.openLoadAnimation();
        adapter.setEmptyView(R.layout.search_goods_empty, mRecyclerView);
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        adapter.setOnLoadMoreListener(new LoadMoreListener(this), mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new ShareChildClickListener(this));
        adapter.setOnItemClickListener(new GoodsItemClickListener(this));

        // The empty layout stays hidden until showSearchGoods turns it on, so it does not flash
        // before the first answer.
        adapter.isUseEmpty(false);
    }


    private void setupRefreshLayout() {
        // Paging runs through the adapter's LoadMoreListener, so the refresh layout handles only
        // pull-to-refresh.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableHeaderTranslationContent(true);
        mRefreshLayout.setOnRefreshListener(new RefreshLoadListener(this));
    }

    private void setupSearchHistory() {
        mSearchHisView.setHistoryData(0);
        mSearchHisView.bindSearchEditText(mSearchEt);
    }

    /**
     * The tab count follows this array, so the tabs sit at positions 0 and 1.
     */
    private String[] tabTitles = new String[]{"默认排序", "商品销量"};

    Drawable arrowRed;
    Drawable arrowGrey;

    private void initTabs() {
        // arrowGreyDown has to be loaded before the tabs are built, because createTabView puts it
        // on tab 1.
        arrowGreyDown = context.getResources().getDrawable(R.drawable.ic_manage_arrows_grey_down);
        arrowRed = context.getResources().getDrawable(R.drawable.ic_manage_arrows_red);
        arrowGrey = context.getResources().getDrawable(R.drawable.ic_manage_arrows_grey);

        mTabLayout.removeAllTabs();
        for (int i = 0, length = tabTitles.length; i < length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setCustomView(createTabView(i)));
        }
        // The cast takes the TabLayout's first child to be the LinearLayout strip that holds the
        // tab views.
        LinearLayout linearTabLayout = (LinearLayout) mTabLayout.getChildAt(0);
        // Dividers are drawn only between tabs.
        linearTabLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearTabLayout.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.tablayout_divider_vertical));
    }

    public View createTabView(int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.search_goods_tab_item_layout, null);
        TextView tvTitle = (TextView) v.findViewById(R.id.tab_item_tv);
        tvTitle.setText(tabTitles[position]);
        // Tab 0 gets no icon, and tabs 1 and 2 start with the grey down arrow.
        switch (position) {
            case 0:
                tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                break;
            case 1:
                tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowGreyDown, null);
                break;
            case 2:
                tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowGreyDown, null);
                break;
            default:
                break;
        }

        return v;
    }

    private void bindListeners() {
        mToolbar.setNavigationOnClickListener(new SearchClickListener(this));

        mTabLayout.addOnTabSelectedListener(new GoodsTabSelectedListener(this));
        mSearchEt.addTextChangedListener(new SearchTextWatcher(this));
        mSearchHisView.setListener(new SearchKeywordListener(this));
    }


    StoreGoodsAdapter adapter;

    private String shareContent;// 自定义文案

    private Drawable arrowGreyDown;

    /**
     * Arrows are redrawn first. Then tab 0 resets the sort, and tabs 1 and 2 sort by sales in the
     * direction held in ascending; each path ends in autoRefresh.
     */
    void onTabSelected(int position, Drawable arrow) {
        updateTabArrows(position, arrow);
        switch (position) {
            case 0:
                resetSort();
                break;
            case 1:
                sortBySales(ascending);
                break;
            case 2:
                sortBySales(ascending);
                break;
            default:
                break;
        }
    }

    private void updateTabArrows(int position, Drawable arrow) {
        // Every tab is reset first, tab 0 to no icon and the rest to the grey down arrow, and then
        // only a non-zero selected tab gets the passed arrow. For position 1 and arrowRed, tab 0
        // shows no icon and tab 1 shows the red arrow.
        int tabCount = mTabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TextView tvTitle = (TextView) mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_item_tv);
            tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, i != 0 ? arrowGreyDown : null, null);
        }
        if (position != 0) {
            TextView tvTitle = (TextView) mTabLayout.getTabAt(position).getCustomView().findViewById(R.id.tab_item_tv);
            tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrow, null);
        }
    }

    int selectedTab = 0;

    /**
     * Starts true, so unless it is changed, sortBySales(ascending) sets sortType to -2.
     */
    boolean ascending = true;

    /**
     * 0 is the default order, 1 and -1 sort by price, and 2 and -2 sort by sales; the negative
     * value is used when ascending is true.
     */
    private int sortType = 0; // 排序类型

    /**
     * One instance is reused for every request: initView and each sort method overwrite its type
     * and info before a refresh.
     */
    private TabItemBean tabItem = new TabItemBean();

    @OnClick({R.id.search_del_btn, R.id.scan_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_del_btn:
                mSearchEt.setText("");
                break;
            case R.id.scan_iv:
                // Opens the scanner as a plain start, so no result comes back to this screen.
                startActivity(new Intent(context, ScannerCameraActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * The presenter gets shopCategory, tabItem and keyword as they are at call time, so sort and
     * text changes must be written to tabItem before this runs.
     */
    final void requestGoods(boolean isRefresh) {
        SearchGoodsPresenter presenter = (SearchGoodsPresenter) getPresenter();
        presenter.loadGoods(isRefresh, shopCategory, tabItem, keyword);
    }

    private void resetSort() {
        sortType = 0;
        tabItem.setType(sortType);
        tabItem.setInfo(mSearchEt.getText().toString());
        mRefreshLayout.autoRefresh();
    }

    private void sortByPrice(boolean ascending) {
        // ascending true gives -1 and false gives 1, the same sign rule that sortBySales uses with
        // 2.
        if (!ascending) {
            sortType = 1;
        } else {
            sortType = -1;
        }
        tabItem.setType(sortType);
        tabItem.setInfo(mSearchEt.getText().toString());
        mRefreshLayout.autoRefresh();
    }

    private void sortBySales(boolean ascending) {
        if (!ascending) {
            sortType = 2;
        } else {
            sortType = -2;
        }
        tabItem.setType(sortType);
        tabItem.setInfo(mSearchEt.getText().toString());
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void showSearchGoods(boolean isRefresh, SearchGoodsBean module) {
        // Refresh is re-enabled and ended before the data is placed, and the empty layout is
        // allowed from now on.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        adapter.isUseEmpty(true);
        // A null module leaves the list and the load-more state as they were.
        if (module != null) {
            // A refresh replaces the list even when the new page is empty, while a load-more page
            // is appended only when it has items.
            if (isRefresh) {
                adapter.setNewData(module.getLocalItemListModel());
            } else {
                if (!CollectionUtils.isEmpty(module.getLocalItemListModel())) {
                    adapter.addData(module.getLocalItemListModel());
                }
            }
            // The paging state is updated after the new data is in the adapter, using the module's
            // total and the presenter's page size.
            updateLoadMore(isRefresh, adapter, Integer.valueOf(module.getTotal()), ((SearchGoodsPresenter) getPresenter()).getPageSize());
        }
    }

    long lastClickTime = 0L;

    /**
     * The item that shareGoods works on; showGuiderItem and showLoadError read it, so it must be
     * set before either of them is called.
     */
    GoodsBean goods;

    @Override
    public void showGuiderItem(GuiderItemBean model) {
        // A null model becomes an empty GuiderItemBean, so shareGoods always gets a non-null
        // guider item from this method.
        if (model != null) {
            shareGoods(goods, model);
        } else {
            shareGoods(goods, new GuiderItemBean());
        }
    }

    @Override
    public void showLoadError() {
        // A failed load still shares the item, with an empty guider item in place of the missing
        // one.
        shareGoods(goods, new GuiderItemBean());
    }

    private void shareGoods(GoodsBean goods, GuiderItemBean guiderItem) {
        String imageUrl = goods.getPicUrl();
        final ShareContent content = new ShareContent();
        content.setTitle(goods.getTitle());//标题
        // A shareContent from the intent wins. Otherwise a non-blank cached nick gives "<nick>的小店"
        // (for example "Ann" gives "Ann的小店"), and a blank nick falls back to
        // GuiderNameHelper.guiderDisplayName().
        if (StringUtils.isEmpty(shareContent)) {
            if(!StringUtils.isBlank(AppPrefs.cachedGuider.getUserNick())) {
                content.setContent(AppPrefs.cachedGuider.getUserNick() + "的小店");
            } else {
                content.setContent(GuiderNameHelper.guiderDisplayName());
            }
        } else {
            content.setContent(shareContent);//内容
        }

        content.setImageUrl(imageUrl);//图片
        // For item id 42 and guider id 7, the link before appendParams is <H5
        // base>/businessItemDetail?businessItemId=42&guideId=7&microShop=1; the ids are joined
        // into it unencoded.
        content.setTargetUrl(UrlParams.appendParams(AppPrefs.getH5BaseUrl() + "/businessItemDetail?businessItemId=" + goods.getLocalItemId() + "&guideId=" + AppPrefs.cachedGuider.getGuiderId() + "&microShop=1", false));

        if(!CollectionUtils.isEmpty(goods.getItemPicUrlList())) {
            ShareExtra qzoneExtra = new ShareExtra();
            // The array is sized to the list, so toArray fills this array instead of making a new
            // one.
            qzoneExtra.imageUrls = new String[goods.getItemPicUrlList().size()];
            if(!StringUtils.isEmpty(goods.getShareTitle())) {
                qzoneExtra.title = goods.getShareTitle();//标题
            } else {
                qzoneExtra.title = goods.getTitle();//标题
            }
            goods.getItemPicUrlList().toArray(qzoneExtra.imageUrls);
            content.addExtra(qzoneExtra);
        }

        content.setMiniProgramUserName(goods.getLocalItemId());
        content.setMiniProgramPath("商品海报");
        content.setShareMode(4);
        ShareDialog shareDialog = new ShareDialog(context);
        shareDialog.setCommission(goods.getServerCommission() + "");

        if(guiderItem != null) {
            // From showGuiderItem and showLoadError, guiderItem is never null, so the media is
            // always set on those paths.
            MiniProgramParams miniProgramParams = new MiniProgramParams();
            miniProgramParams.setShareCodeUrl(guiderItem.getShareCodeUrl());
            miniProgramParams.setUserName(guiderItem.getWxMiniProgramUserName());
            miniProgramParams.setQrCode(guiderItem.getWxMiniProgramQrCode());
            content.setMedia(miniProgramParams);
        }

        String miniProgramName = "";
        // miniProgramName stays empty unless the mini program user name is non-empty.
        if(guiderItem != null && StringUtils.isNotEmpty(guiderItem.getWxMiniProgramUserName())) {
            miniProgramName = guiderItem.getWxMiniProgramUserName();
        }

        ShareHelper.doShare(context, content, SharePlatformProvider.getPlatforms(9, miniProgramName), shareDialog, new ShareListener(this, content));
    }

}
