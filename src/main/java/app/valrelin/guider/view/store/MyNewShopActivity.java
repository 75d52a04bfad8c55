/*
 * Shows the guider's shop goods in a paged list with a sort tab bar, a category picker and a brand
 * drawer, and shares a chosen item. Each filter change rebuilds one of three query strings
 * (category, brand, sort) through GoodsCategoryPresenter and then calls loadGoodsList, which sends
 * all three together so the filters combine. Results come back through the view callbacks:
 * showShop fills or appends the list and records shop info, showCategories and showBrands keep the
 * filter data, and showGuider or finishLoading share selectedGoods. initData must run first,
 * because it creates the adapter, the drawer panel and the first query strings that the later
 * callbacks use.
 */
package app.valrelin.guider.view.store;

import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.config.SharePlatformProvider;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.helper.ShareHelper;
import app.valrelin.a15246.model.javabean.store.GoodsAllBrandBean;
import app.valrelin.a15246.model.javabean.store.GoodsCategoryBean;
import app.valrelin.a15246.model.javabean.store.GuiderItemBean;
import app.valrelin.a15246.model.javabean.store.MyShopBean;
import app.valrelin.a15246.model.weburl.UrlParams;
import app.valrelin.a15246.view.commission.CommissionExplainDialog;
import app.valrelin.a15246.view.divider.CustomLoadMoreView;

import butterknife.Bind;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.prefs.PreferencesUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

import java.util.List;

import welrevio.umengcenter.share.ShareContent;
import welrevio.umengcenter.share.dialog.ShareDialog;
import welrevio.umengcenter.share.engine.ShareExtra;
import welrevio.umengcenter.share.engine.MiniProgramParams;

/**
 * Acts as the presenter's view and as the listener for both the category dialog and the brand
 * drawer, so all filter state lives in the fields below.
 */
public class MyNewShopActivity extends BaseActivity2 implements GoodsCategoryContract.ShopView, GoodsClassView.OnClassActionListener, GoodsSecondDrawerView.DrawerCallback {
    @Bind(R.id.toolbar_right_iv)
    ImageView mToolbarRightIv;
    @Bind(R.id.toolbar_right_iv2)
    ImageView mToolbarRightIv2;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @Bind(R.id.activity_goods_second_right_layout)
    RelativeLayout mSecondRightLayout;
    @Bind(R.id.classify_tv)
    TextView mClassifyTv;

    @Bind(R.id.my_shop_tablayout)
    TabLayout mMyShopTablayout;

    /**
     * Labels indexed by tab position; entry 1 is also the text that buildTabView writes into the
     * custom sort tab.
     */
    private String[] tabTitles = {"默认", "销量", "推荐", "品牌"};

    @Bind(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * 店铺类型
     */
    private int shopType;
    /**
     * 天猫店铺ID
     */
    private String tmallShopId;

    private String shopName;

    /**
     * Created in initRecyclerView; showShop replaces its data on refresh and appends to it on
     * load-more.
     */
    ManagerGoodsAdapter goodsAdapter;
    private CommissionExplainDialog commissionDialog;
    /**
     * Computed when the activity is constructed, so AppPrefs.cachedGuider must already be set
     * then; the key limits the automatic commission popup to once per guider id.
     */
    private final String guiderSpKey = "sp" + AppPrefs.cachedGuider.getGuiderId();

    /**
     * Created once in initDrawer and filled by showBrands; onDrawerConfirm reads its brand
     * adapter.
     */
    private GoodsSecondDrawerView secondLevelPanel;
    private GoodsClassDialog categoryPopup;

    private MyShopBean shopInfo;
    private GoodsCategoryBean categoryBean;

    /**
     * Sort type is 0, 1 or 2 as set by onTabSelected; sortOrder is 0 or 1 and is also written as a
     * side effect of buildTabView.
     */
    private int sortType = 0;
    int sortOrder = 0;

    /**
     * An empty string means no filter at that level, and onLevelChanged resets all three to empty.
     */
    private String firstLevelId = "";
    private String secondLevelIds = "";
    private String thirdLevelId = "";

    /**
     * Built by the presenter and sent together by loadGoodsList; each filter change rebuilds only
     * its own string.
     */
    private String categoryQuery = "";
    private String brandQuery = "";
    private String sortQuery = "";


    @android.support.annotation.NonNull
    @Override
    public BasePresenter createPresenter() {
        return createShopPresenter();
    }

    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_new_shop;
    }

    @Override
    protected void initData() {
        setupToolbar();
        setToolbarTitle(mToolbar, "商品推广");

        initRecyclerView();
        initRefreshLayout();
        initDrawer();
        initTabLayout();

        // Built from the empty ids and sort 0/0 before any load starts, so the first request
        // carries initialised strings rather than the empty defaults.
        categoryQuery = ((GoodsCategoryPresenter) getPresenter()).buildCategoryJson(firstLevelId, secondLevelIds, thirdLevelId);
        sortQuery = ((GoodsCategoryPresenter) getPresenter()).buildOrderTypeJson(sortType, sortOrder);

        // autoRefresh fires the refresh listener registered in initRefreshLayout, and the brand
        // and category data load at the same time.
        mRefreshLayout.autoRefresh();
        // loadBrands calls the presenter's loadCategories with "0" and the store id, and
        // loadCategories calls the presenter's loadBrands; their results arrive in showCategories
        // and showBrands.
        loadBrands();
        loadCategories();
    }

    @android.support.annotation.NonNull
    public GoodsCategoryPresenter createShopPresenter() {
        return new GoodsCategoryPresenter(this);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        goodsAdapter = new ManagerGoodsAdapter();
        goodsAdapter.clear();
        goodsAdapter.openLoadAnimation();
        goodsAdapter.setEmptyView(R.layout.empty_view_product_list, mRecyclerView);
        // The empty view stays off until the first showShop, so a blank list is not shown as empty
        // while the first page is still loading.
        goodsAdapter.isUseEmpty(false);

        goodsAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Further pages come from the adapter's load-more listener, not from the refresh layout.
        goodsAdapter.setOnLoadMoreListener(new ShopLoadMoreListener(this), mRecyclerView);
        mRecyclerView.setAdapter(goodsAdapter);

        goodsAdapter.setOnItemChildClickListener(new ShopItemChildClickListener(this));
        goodsAdapter.setOnItemClickListener(new ShopItemClickListener(this));
    }

    private void initRefreshLayout() {
        // Pull-up loading is turned off on the layout because paging is left to the adapter's
        // load-more.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableHeaderTranslationContent(true);
        mRefreshLayout.setOnRefreshListener(new ShopRefreshListener(this));
    }

    private void initDrawer() {
        if (secondLevelPanel == null) {
            secondLevelPanel = new GoodsSecondDrawerView(context, mSecondRightLayout, this);
        }
        // Locked closed so a swipe cannot open the drawer; toggleDrawer is the only place that
        // unlocks it.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void initTabLayout() {
        // Two tabs are added: a plain text tab at position 0 and the custom sort tab at position
        // 1, which is built with isInit true so it starts with the neutral icon and tag true.
        mMyShopTablayout.addTab(mMyShopTablayout.newTab().setText(tabTitles[0]));
        mMyShopTablayout.addTab(mMyShopTablayout.newTab().setCustomView(buildTabView(null, Color.parseColor("#333333"), false, true)));
        mMyShopTablayout.setTabMode(TabLayout.MODE_FIXED);
        mMyShopTablayout.addOnTabSelectedListener(new ShopTabSelectedListener(this));
    }

    /**
     * Positions 0 and 2 apply sort type 0 or 2 with order 0, position 1 keeps the order chosen by
     * the tab view, and position 3 opens or closes the brand drawer instead of sorting.
     */
    void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            switch (tab.getPosition()) {
                case 0:
                    applySort(0, 0);
                    break;
                case 1: {
                    // Must run before applySort, because buildTabView writes the sortOrder that is
                    // then passed on. With isSelect true the tag does not change, so for example
                    // tag true shows the falling icon and gives sortOrder 0.
                    createTabView(tab, Color.parseColor("#f25d56"), true);
                    applySort(1, sortOrder);
                    break;
                }
                case 2:
                    applySort(2, 0);
                    break;
                case 3:
                    toggleDrawer();
                    break;
            }
        }
    }

    /**
     * resId is passed to setTextColor, so callers give a colour int such as
     * Color.parseColor("#f25d56"), not a resource id.
     */
    View createTabView(TabLayout.Tab tab, int resId, boolean isSelect) {
        return buildTabView(tab, resId, isSelect, false);
    }

    /**
     * The custom view's Boolean tag holds the direction state. On init it inflates a new view with
     * tag true and the neutral icon. Otherwise it reuses the tab's custom view, so tab must be
     * non-null: when selected it keeps the tag, when not selected it shows the opposite icon and
     * flips the tag. Example: tag true, not selected gives the ascending icon, tag false and
     * sortOrder 1.
     */
    private View buildTabView(TabLayout.Tab tab, int resId, boolean isSelect, boolean isInit) {
        View tabView;
        if (isInit) {
            tabView = LayoutInflater.from(context).inflate(R.layout.tab_goods_second, null);
            tabView.setTag(true);
        } else {
            tabView = tab.getCustomView();
        }
        boolean resetTab = (boolean) tabView.getTag();
        TextView textView = (TextView) tabView.findViewById(R.id.head_search_price_sort_btn);
        ImageView imageView = (ImageView) tabView.findViewById(R.id.head_search_price_sort_drawable_iv);
        textView.setText(tabTitles[1]);
        textView.setTextColor(resId);

        if (isInit) {
            imageView.setImageResource(R.drawable.btn_init);
        } else {
            if (isSelect) {
                imageView.setImageResource(resetTab ? R.drawable.btn_falling : R.drawable.btn_ascending);
            } else {
                imageView.setImageResource(!resetTab ? R.drawable.btn_falling : R.drawable.btn_ascending);
                resetTab = !resetTab;
                tabView.setTag(resetTab);
            }

        }

        // Written on every call, including the initial build in initTabLayout, which leaves
        // sortOrder at 0.
        sortOrder = !resetTab ? 1 : 0;
        return tabView;
    }

    /**
     * Keeps the category and brand filters and reloads the first page with the new sort.
     */
    void applySort(int type, int order) {
        sortType = type;
        sortOrder = order;
        sortQuery = ((GoodsCategoryPresenter) getPresenter()).buildOrderTypeJson(sortType, sortOrder);
        loadGoodsList(true);
    }

    @OnClick({R.id.classify_tv, R.id.toolbar_right_iv, R.id.toolbar_right_iv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // The dialog exists only after the first showShop response, so a tap before then does
            // nothing; here the head image is hidden, unlike the automatic first-time showing.
            case R.id.toolbar_right_iv:
                if (commissionDialog != null) {
                    commissionDialog.setHeadImageVisible(false);
                    commissionDialog.show();
                }
                break;
            case R.id.toolbar_right_iv2:
                if (shopInfo != null) {
                    String shareContent = "";
                    // For shop type 2, goods shared from the search carry the Tmall shop name. The
                    // shopType extra is the field set on refresh responses, not shopInfo's value.
                    if (shopInfo.getShopType() == 2) {
                        shareContent = shopInfo.getTmallShopIdName();
                    } else {
                        shareContent = shopInfo.getShopName();
                    }
                    Intent intent = new Intent(this, SearchGoodsActivity.class);
                    intent.putExtra("shopType", shopType);
                    intent.putExtra("shareContent", shareContent);
                    // onActivityResult reloads the list whatever comes back from this request.
                    startActivityForResult(intent, 222);
                }
                break;
            case R.id.classify_tv:
                // categoryBean can still be null if the categories have not arrived yet, and it is
                // passed on as it is.
                if (categoryPopup == null) {
                    categoryPopup = new GoodsClassDialog(this, this);
                }
                categoryPopup.setGoodsCategory(categoryBean);
                break;
        }
    }

    /**
     * position selects the first-level category and message.getPosition selects the second-level
     * entry, so both must be valid indexes into the stored categoryBean lists. Tags 0 to 2 are
     * handled the same way. Tag 3 takes its ids from the third-level item. Any other tag only sets
     * the title and keeps the earlier deeper ids, while firstLevelId is still replaced.
     */
    @Override
    public void onMessage(GoodsMessageEvent message, int position) {
        if (categoryBean != null) {
            String title = "";
            GoodsCategoryBean.FirstLevel firstLevel = categoryBean.getFirstLevelList().get(position);
            firstLevelId = firstLevel.getFirstLevelId();
            switch (message.getLevelTag()) {
                case 0:
                    secondLevelIds = firstLevel.getSecondLevelList().get(message.getPosition()).getSecondLevelId();
                    thirdLevelId = "";
                    title = firstLevel.getSecondLevelList().get(message.getPosition()).getSecondLevelName();
                    break;
                case 1:
                    secondLevelIds = firstLevel.getSecondLevelList().get(message.getPosition()).getSecondLevelId();
                    thirdLevelId = "";
                    title = firstLevel.getSecondLevelList().get(message.getPosition()).getSecondLevelName();
                    break;
                case 2:
                    secondLevelIds = firstLevel.getSecondLevelList().get(message.getPosition()).getSecondLevelId();
                    thirdLevelId = "";
                    title = firstLevel.getSecondLevelList().get(message.getPosition()).getSecondLevelName();
                    break;
                case 3:
                    GoodsCategoryBean.ThirdLevel thirdLevel = message.getThreeLevelList();
                    secondLevelIds = thirdLevel.getSecondLevelIds();
                    thirdLevelId = thirdLevel.getThirdLevelId();
                    title = thirdLevel.getThirdLevelName();
                    break;
                default:
                    title = "全部分类";
                    break;
            }

            mClassifyTv.setText(title);
            loadGoods();
        }
    }


    /**
     * Rebuilds only the category query; the brand and sort queries keep their current values.
     */
    public void loadGoods() {
        categoryQuery = ((GoodsCategoryPresenter) getPresenter()).buildCategoryJson(firstLevelId, secondLevelIds, thirdLevelId);
        loadGoodsList(true);
    }

    /**
     * Unlike onMessage there is no null check here, so this relies on showCategories having stored
     * categoryBean; choosing a first-level item clears the deeper levels.
     */
    @Override
    public void onCategoryClick(int position) {
        GoodsCategoryBean.FirstLevel firstLevel = categoryBean.getFirstLevelList().get(position);
        firstLevelId = firstLevel.getFirstLevelId();
        secondLevelIds = "";
        thirdLevelId = "";

        mClassifyTv.setText(firstLevel.getFirstLevelName());
        loadGoods();
    }

    /**
     * Clears the category and brand filters but keeps the current sort type and order, then
     * reloads page one.
     */
    @Override
    public void onLevelChanged(int itemId) {
        mClassifyTv.setText("全部分类");
        firstLevelId = "";
        secondLevelIds = "";
        thirdLevelId = "";
        brandQuery = "";

        categoryQuery = ((GoodsCategoryPresenter) getPresenter()).buildCategoryJson(firstLevelId, secondLevelIds, thirdLevelId);
        sortQuery = ((GoodsCategoryPresenter) getPresenter()).buildOrderTypeJson(sortType, sortOrder);
        loadGoodsList(true);
    }

    /**
     * When the panel's isLoadEnabled is true the brand filter is cleared; otherwise the presenter
     * builds it from the panel's brand adapter, with checkAll always false in that branch. The
     * drawer closes before the reload.
     */
    @Override
    public void onDrawerConfirm() {
        boolean checkAll = secondLevelPanel.isLoadEnabled();

        brandQuery = checkAll ? "" : ((GoodsCategoryPresenter) getPresenter()).buildBrandJson(checkAll, secondLevelPanel.getBrandAdapter());

        toggleDrawer();
        loadGoodsList(true);
    }

    /**
     * The lock mode follows the drawer: unlocked while open so it can be swiped shut, and locked
     * closed after closing so only this method opens it.
     */
    public void toggleDrawer() {
        if (mDrawerLayout.isDrawerOpen(mSecondRightLayout)) {
            mDrawerLayout.closeDrawer(mSecondRightLayout);
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            mDrawerLayout.openDrawer(mSecondRightLayout);
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }


    /**
     * isRefresh true asks for the first page, and all three current query strings go with every
     * request.
     */
    void loadGoodsList(boolean isRefresh) {
        ((GoodsCategoryPresenter) getPresenter()).loadGoodsPage(isRefresh, categoryQuery, brandQuery, sortQuery);
    }

    /**
     * Refresh is re-enabled and its animation finished before the null check, so a null response
     * still stops the spinner but leaves the list and shop info unchanged; from here on the empty
     * view is used.
     */
    @Override
    public void showShop(boolean isRefresh, MyShopBean response) {
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        goodsAdapter.isUseEmpty(true);

        if (response != null) {
            shopInfo = response;
            // Runs on every response, but the dialog's tip texts are set only when the dialog is
            // first created.
            showCommissionTips(shopInfo.getCommissionCalculateTips(), shopInfo.getServerCommissionTips(), shopInfo.getSpreadCommissionTips());
            goodsAdapter.setTabType(response.getShopType());
            // Shop name, type and Tmall id are taken only from refresh responses, and for type 2
            // the name is the Tmall shop name; load-more responses append only non-empty lists.
            if (isRefresh) {
                shopName = shopInfo.getShopName();
                shopType = shopInfo.getShopType();
                tmallShopId = shopInfo.getTmallShopId();
                if (shopType == 2) {
                    shopName = shopInfo.getTmallShopIdName();
                }
                goodsAdapter.setNewData(response.getList());
            } else {
                if (response.getList() != null && response.getList().size() > 0) {
                    goodsAdapter.addData(response.getList());
                }
            }

            // Passes the total and the presenter's page size to updateLoadMore together with
            // isRefresh.
            updateLoadMore(isRefresh, goodsAdapter, response.getTotal(), ((GoodsCategoryPresenter) getPresenter()).getPageSize());
        }
    }


    private void showCommissionTips(String calculateTips, String calculateServer, String calculateSpread) {
        if (commissionDialog == null) {
            commissionDialog = new CommissionExplainDialog(this);
            commissionDialog.setCommissionTips(calculateTips, calculateServer, calculateSpread);
        }

        // The preference defaults to true, so the dialog opens with its head image on the first
        // response seen for this guider and the flag is then stored as false; after that it opens
        // only from the toolbar button.
        if (PreferencesUtils.getBoolean(this, guiderSpKey, true)) {
            commissionDialog.setHeadImageVisible(true);
            commissionDialog.show();
            PreferencesUtils.putBoolean(this, guiderSpKey, false);
        }
    }


    private void loadBrands() {
        ((GoodsCategoryPresenter) getPresenter()).loadCategories("0", AppPrefs.cachedGuider.getStoreId() + "");
    }

    @Override
    public void showCategories(GoodsCategoryBean response) {
        // Stored for the category dialog and the category callbacks; no list reload happens here.
        this.categoryBean = response;
    }


    private void loadCategories() {
        ((GoodsCategoryPresenter) getPresenter()).loadBrands();
    }

    @Override
    public void showBrands(List<GoodsAllBrandBean> response) {
        // secondLevelPanel was created in initDrawer before this load was started.
        secondLevelPanel.setData(response);
    }

    /**
     * The goods item to share; shareGoods returns at once while it is null.
     */
    MyShopBean.ShopGoodsBean selectedGoods;

    /**
     * A null result is replaced by an empty GuiderItemBean so the share still goes ahead, as
     * finishLoading also does.
     */
    @Override
    public void showGuider(GuiderItemBean result) {
        if (result != null) {
            shareGoods(selectedGoods, result);
        } else {
            shareGoods(selectedGoods, new GuiderItemBean());
        }
    }


    @Override
    public void finishLoading() {
        shareGoods(selectedGoods, new GuiderItemBean());
    }

    private void onGoodsItemClick(MyShopBean.ShopGoodsBean item) {
    }

    /**
     * Nothing is shown when item or shopInfo is null. Both callers pass a non-null result, so
     * mini-program params are always set from whatever fields the GuiderItemBean holds.
     */
    private void shareGoods(MyShopBean.ShopGoodsBean item, GuiderItemBean result) {
        if (item == null) {
            return;
        }
        String imgUrl = item.getPicUrl();
        if (StringUtils.isEmpty(imgUrl)) {
            imgUrl = AppPrefs.cachedGuider.getAppLogo();
        }
        ShareContent shareContent = new ShareContent();
        shareContent.setTitle(item.getTitle());
        if (shopInfo != null) {
            if (shopInfo.getShopType() == 2) {
                shareContent.setContent("我发现了一款超值的商品分享给你~");
            } else {
                shareContent.setContent(shopInfo.getShopName());
            }
            shareContent.setImageUrl(imgUrl);
            // The link carries the item's local id, the guider id and the store id on the H5 base
            // URL before UrlParams.appendParams is applied.
            shareContent.setTargetUrl(UrlParams.appendParams(AppPrefs.getH5BaseUrl() + "/businessItemDetail?businessItemId=" + item.getLocalItemId() + "&guideId=" + AppPrefs.cachedGuider.getGuiderId() + "&storeId=" + AppPrefs.cachedGuider.getStoreId(), false));

            if (!CollectionUtils.isEmpty(item.getItemPicUrlList())) {
                ShareExtra imageShareMedia = new ShareExtra();
                // The array is sized to the list so toArray fills it in place; the share title
                // falls back to the item title when it is empty.
                imageShareMedia.imageUrls = new String[item.getItemPicUrlList().size()];
                item.getItemPicUrlList().toArray(imageShareMedia.imageUrls);
                if (!StringUtils.isEmpty(item.getShareTitle())) {
                    imageShareMedia.title = item.getShareTitle();
                } else {
                    imageShareMedia.title = item.getTitle();
                }
                shareContent.addExtra(imageShareMedia);
            }
            shareContent.setMiniProgramUserName(item.getLocalItemId());
            shareContent.setMiniProgramPath("商品海报");
            shareContent.setShareMode(4);

            ShareDialog shareDialog = new ShareDialog(context);
            shareDialog.setCommission(item.getServerCommission() + "");

            if (result != null) {
                MiniProgramParams params = new MiniProgramParams();
                params.setShareCodeUrl(result.getShareCodeUrl());
                params.setUserName(result.getWxMiniProgramUserName());
                params.setQrCode(result.getWxMiniProgramQrCode());
                shareContent.setMedia(params);
            }

            //判断导购员是的小程序是否开通，并拿到该导购员的小程序UserName
            String wxUserName = "";
            // Stays empty unless the guider's mini-program user name is set, and it is passed into
            // the platform list.
            if (result != null && StringUtils.isNotEmpty(result.getWxMiniProgramUserName())) {
                wxUserName = result.getWxMiniProgramUserName();
            }

            ShareHelper.doShare(context, shareContent, SharePlatformProvider.getPlatforms(9, wxUserName), shareDialog, new ShopShareListener(this, shareContent));
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returning activity, whatever its request or result code, triggers a first-page
        // reload.
        super.onActivityResult(requestCode, resultCode, data);
        loadGoodsList(true);
    }


    long lastShareTapTime = 0;

    /**
     * A showing dialog is dismissed so its window does not outlive the activity, and the reference
     * is then dropped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (commissionDialog != null) {
            if (commissionDialog.isShowing()) {
                commissionDialog.dismiss();
            }
            commissionDialog = null;
        }
    }
}
