/*
 * Lets the user pick shop goods for a goods module, either adding several or replacing one, and
 * reports the result over EventBus. initData reads the launch extras, builds the toolbar, list,
 * search box and empty view, requests the category tree and starts a refresh; results come back
 * through showCategories and showShopGoods. The inner adapter owns the selection map and enforces
 * a cap of maxSelectCount that also counts the ids passed in selectedItemId, while the check-all
 * icon keeps its state in its view tag. Category choices from GoodsClassDialog arrive through
 * onMessage, onCategoryClick and onLevelChanged, which rebuild a JSON filter and refresh. The add
 * button posts the selected beans sorted by their selection index and closes the page.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.config.ButtonStyler;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.event.GoodsListUpdateEvent;
import app.valrelin.a15246.model.javabean.store.GoodsCategoryBean;
import app.valrelin.a15246.model.javabean.store.MyShopBean;
import app.valrelin.a15246.model.javabean.store.MyShopBean.ShopGoodsBean;
import app.valrelin.guider.view.store.GoodsClassDialog;
import app.valrelin.guider.view.store.GoodsClassView;
import app.valrelin.guider.view.store.GoodsMessageEvent;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.customView.ClearEditText;
import com.sylarix.androidframe.customView.dialog.PromptDialog;
import com.sylarix.androidframe.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品模块添加商品页面
 */
public class GoodsSelectActivity extends BaseActivity2 implements GoodsSelectContract.GoodsSelectView,
        GoodsClassView.OnClassActionListener {
    @Bind(R.id.toolbar)
    Toolbar              toolbar;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout   mRefreshLayout;
    @Bind(R.id.goods_rv)
    RecyclerView         mRecyclerView;
    @Bind(R.id.add_btn)
    Button               addBtn;
    @Bind(R.id.toolbar_title)
    TextView             toolbarTitle;
    @Bind(R.id.category_tv)
    TextView             categoryTv;
    @Bind(R.id.check_all_iv)
    ImageView            checkAllIv;
    @Bind(R.id.check_all_ll)
    LinearLayout         checkAllLl;
    @Bind(R.id.bottom_rl)
    RelativeLayout       bottomRl;
    @Bind(R.id.search_cet)
    ClearEditText        searchCet;
    @Bind(R.id.category_rl)
    RelativeLayout       categoryRl;
    GoodsSelectAdapter   goodsAdapter;
    boolean              isChangeGood;   //true如果是更换商品
    /**
     * When true, loadGoods sends no category and always asks for maxSelectCount + 1 items, and
     * updateCheckAllState treats it like an active category filter.
     */
    boolean              isSelectedItemMode;
    /**
     * Cap on selected goods, counting both the selectedCount ids passed in and the ones picked
     * here; with 50 and 3 passed in, 47 more can be picked.
     */
    private int          maxSelectCount   = 50;
    /**
     * Running counter that addSelected stamps onto each bean and then increments; it only grows
     * while the page lives.
     */
    private int          nextSelectIndex;
    /**
     * 是否关闭模块添加商品页面
     */
    private boolean      isCloseModuleWhenExit;
    /**
     * 已经选择的商品
     */
    private String       selectedItemId;
    /**
     * Number of comma-separated ids in selectedItemId, so "a,b,c" gives 3; stays 0 when
     * StringUtils reports the extra as empty.
     */
    private int          selectedCount;
    /**
     * Category tree from showCategories; null until it arrives, and while null the category button
     * only shows a toast and onMessage returns early.
     */
    private GoodsCategoryBean categoryBean;
    private GoodsClassDialog  categoryPopup;  //分类弹出框
    /**
     * JSON filter from buildCategoryJson; empty means all categories, which makes loadGoods ask
     * for pages of 20 and stops updateCheckAllState from checking the check-all icon unless in
     * selected-item mode.
     */
    private String            categoryFilter = "";
    /**
     * Built lazily by showMaxCountDialog and dismissed and dropped in onDestroy.
     */
    PromptDialog maxCountDialog;

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_select;
    }

    @NonNull
    public GoodsSelectPresenterImpl newPresenter() {
        return new GoodsSelectPresenterImpl(this);
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(toolbar, false);
    }

    @Override
    protected void initData() {
        // Extras are read before the views are set up because initToolbarStyle and initPageViews
        // branch on isChangeGood.
        isChangeGood = getIntent().getBooleanExtra("isChangeGood", false);
        isCloseModuleWhenExit = getIntent().getBooleanExtra("isCloseModuleWhenExit", false);
        selectedItemId = getIntent().getStringExtra("selectedItemId");
        if (!StringUtils.isEmpty(selectedItemId)) {
            // The split is only done for a non-empty string; the count feeds getSelectedCount and
            // the remaining room in updateCheckAllState.
            selectedCount = selectedItemId.split(",").length;
        }
        initToolbarStyle();
        // initPageViews must run before initEmptyView, which sets the empty view on the adapter
        // created there.
        initPageViews();
        initEmptyView();

        ((GoodsSelectPresenterImpl) getPresenter()).loadCategories(AppPrefs.cachedGuider.getGuiderId(), "0",
                "" + AppPrefs.cachedGuider.getStoreId());
        // autoRefresh fires the refresh listener registered in initPageViews; showShopGoods later
        // finishes the refresh.
        mRefreshLayout.autoRefresh();
    }

    /**
     * When the launch extra asked for it, a GoodsListUpdateEvent carrying only the close-module
     * flag is posted before the page finishes.
     */
    final void exitActivity() {
        if (isCloseModuleWhenExit) {
            GoodsListUpdateEvent goodsEvent = new GoodsListUpdateEvent();
            goodsEvent.setCloseModule(true);
            EventBus.getDefault().post(goodsEvent);
        }
        finishPage();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isConsumed;
        // Back is sent through exitActivity and reported as consumed, so the default back handling
        // does not finish the page on its own without posting the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitActivity();
            isConsumed = true;
        } else {
            isConsumed = super.onKeyDown(keyCode, event);
        }
        return isConsumed;
    }

    private void initToolbarStyle() {
        toolbar.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(this, R.color.main_color));
        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        toolbarTitle.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.white));
        initToolbar();
        if (isChangeGood) {
            toolbarTitle.setText("更换商品");
        } else {
            toolbarTitle.setText("添加商品");
        }
        toolbar.setNavigationOnClickListener(new GoodsSelectClickListener2(this));
    }

    private void initPageViews() {
        bottomRl.setVisibility(isChangeGood ? View.GONE : View.VISIBLE);
        // The check-all icon's tag holds its state, 0 unchecked and 1 checked; onViewClicked casts
        // it to int, so it has to be set before the first click.
        checkAllIv.setTag(0);
        ButtonStyler.getInstance().setRoundBackground(addBtn, 60,
                android.support.v4.content.ContextCompat.getColor(this, R.color.main_color));
        // Load more is switched off on the refresh layout; further pages go through the adapter's
        // load-more listener registered below.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableHeaderTranslationContent(true);
        mRefreshLayout.setOnRefreshListener(new GoodsSelectRefreshListener(this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Puts 5 dp of space under every row.
        SpaceItemDecoration decoration = new SpaceItemDecoration(5);
        mRecyclerView.addItemDecoration(decoration);
        // Starts with no rows; data arrives in showShopGoods.
        goodsAdapter = new GoodsSelectAdapter(null);
        mRecyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnLoadMoreListener(new GoodsSelectLoadMoreListener(this), mRecyclerView);
        goodsAdapter.setOnItemClickListener(new GoodsSelectItemClickListener(this));
        searchCet.addTextChangedListener(new RefreshListener2(this));
        searchCet.setOnEditorActionListener(new GoodsSelectEditorActionListener(this));
    }

    private void initEmptyView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.activity_member_empty_layout, null);
        TextView emptyTextView = (TextView) emptyView.findViewById(R.id.empty_tv);
        emptyTextView.setText("暂无相关商品");
        goodsAdapter.setEmptyView(emptyView);
        // The empty view stays off until showShopGoods switches it on, so it cannot show before
        // the first load has answered.
        goodsAdapter.isUseEmpty(false);
    }

    private void showMaxCountDialog() {
        // Created once and reused; the message uses maxSelectCount as it is at creation.
        if (maxCountDialog == null) {
            maxCountDialog = new PromptDialog(this);
            maxCountDialog.setMessage("商品模块最多添加" + maxSelectCount + "件商品");
            TextView tvConfirm = maxCountDialog.getConfirmView();
            tvConfirm.setText("我知道了");
            tvConfirm.setOnClickListener(new GoodsSelectDismissListener(this));
        }
        maxCountDialog.show();
    }

    void loadGoods(boolean isRefresh) {
        // Selected-item mode sends no category but the same trimmed search text and
        // selectedItemId, with a page size of maxSelectCount + 1, which is 51 with the default
        // cap.
        if (isSelectedItemMode) {
            ((GoodsSelectPresenterImpl) getPresenter()).setPageSize(maxSelectCount + 1);
            ((GoodsSelectPresenterImpl) getPresenter()).reloadShopGoods(isRefresh, "", searchCet.getText().toString().trim(),
                    selectedItemId);
        } else {
            // Browsing all categories uses pages of 20; once a category is chosen the page size
            // becomes maxSelectCount + 1 (51 by default).
            if (StringUtils.isEmpty(categoryFilter)) {
                ((GoodsSelectPresenterImpl) getPresenter()).setPageSize(20);
            } else {
                ((GoodsSelectPresenterImpl) getPresenter()).setPageSize(maxSelectCount + 1);
            }
            ((GoodsSelectPresenterImpl) getPresenter()).reloadShopGoods(isRefresh, categoryFilter,
                    searchCet.getText().toString().trim(), selectedItemId);
        }
    }

    @OnClick({ R.id.add_btn, R.id.category_tv, R.id.check_all_iv })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.category_tv:
                // The category picker needs the tree from showCategories; without it only a toast
                // is shown.
                if (categoryBean == null) {
                    showToast("未取到分类数据");
                    return;
                }
                // Clicks are ignored while a refresh is running.
                if (mRefreshLayout.isRefreshing()) {
                    return;
                }
                // The dialog is created on first use with this activity as both context and
                // class-action listener, then reused.
                if (categoryPopup == null) {
                    categoryPopup = new GoodsClassDialog(this, this);
                }

                categoryPopup.setGoodsCategory(categoryBean);
                break;
            case R.id.check_all_iv:
                // Tag 0 means check all, done only when canSelectMore says every unselected loaded
                // row fits under the cap; tag 1 unchecks and drops every loaded row from the
                // selection, while picks made under other filters stay selected.
                int checkIndex = (int) checkAllIv.getTag();
                if (checkIndex == 0) {
                    if (goodsAdapter.canSelectMore()) {
                        checkAllIv.setImageResource(R.drawable.ic_checked_50px);
                        goodsAdapter.selectAll();
                        checkAllIv.setTag(1);
                    }
                } else {
                    checkAllIv.setImageResource(R.drawable.ic_uncheck_50px);
                    goodsAdapter.unselectAll();
                    checkAllIv.setTag(0);
                }
                // The label counts only goods picked on this page, not the selectedCount passed
                // in.
                addBtn.setText("添加(" + goodsAdapter.getSelectedGoods().size() + ")");
                break;
            case R.id.add_btn:
                // ArrayMap keeps its keys in hash order, not insertion order, so the values are
                // copied out and sorted with GoodsSelectIndexComparator, which gets the index
                // addSelected stamped on each bean. With nothing selected, no event is posted and
                // the page simply finishes.
                ArrayMap<String, ShopGoodsBean> goodsBeanArrayMap = goodsAdapter.getSelectedGoods();
                if (goodsBeanArrayMap.size() > 0) {
                    List<ShopGoodsBean> goodsBeans = new ArrayList<>();
                    for (int i = 0; i < goodsBeanArrayMap.size(); i++) {
                        goodsBeans.add(goodsBeanArrayMap.valueAt(i));
                    }
                    if (goodsBeans.size() > 1) {
                        Collections.sort(goodsBeans, new GoodsSelectIndexComparator(this));
                    }
                    GoodsListUpdateEvent goodsEvent = new GoodsListUpdateEvent();
                    goodsEvent.setGoodsList(goodsBeans);
                    EventBus.getDefault().post(goodsEvent);
                }
                finishPage();
                break;
        }
    }

    @Override
    public void showCategories(GoodsCategoryBean categoryBean) {
        this.categoryBean = categoryBean;
    }

    @Override
    public void showShopGoods(boolean isRefresh, MyShopBean shopBean) {
        // Refresh is re-enabled and stopped whatever the result, including a null bean.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        // First point where the empty view is allowed to show.
        goodsAdapter.isUseEmpty(true);
        if (shopBean != null && !CollectionUtils.isEmpty(shopBean.getList())) {
            // A refresh replaces the rows and may switch check-all to checked; a load more appends
            // to the current rows.
            if (isRefresh) {
                goodsAdapter.setNewData(shopBean.getList());
                goodsAdapter.updateCheckAllState();
            } else {
                goodsAdapter.addData(shopBean.getList());
            }
            updateLoadMore(isRefresh, goodsAdapter, shopBean.getTotal(),
                    ((GoodsSelectPresenterImpl) getPresenter()).getPageSize());
        } else if (isRefresh) {
            goodsAdapter.setNewData(null);
        }
    }

    /**
     * 选中分类后的响应
     */
    @Override
    public void onMessage(GoodsMessageEvent messageEvent, final int levelTag) {
        // levelTag indexes the first-level list, while the event's own level tag decides how deep
        // the filter goes.
        if (categoryBean == null) {
            return;
        }
        GoodsCategoryBean.FirstLevel firstLevelItem = categoryBean.getFirstLevelList().get(levelTag);
        String firstId = firstLevelItem.getFirstLevelId();
        String secondId = "";
        String thirdId = "";
        String catName = firstLevelItem.getFirstLevelName();
        // Tags 0 to 2 take the second-level entry at the event's position; tag 3 takes the
        // third-level entry carried in the event, which also supplies its second-level id; any
        // other tag keeps a first-level-only filter and name.
        switch (messageEvent.getLevelTag()) {
            case 0:
            case 1:
            case 2:
                GoodsCategoryBean.SecondLevel secondLevelItem = firstLevelItem.getSecondLevelList().get(messageEvent.getPosition());
                secondId = secondLevelItem.getSecondLevelId();
                catName = secondLevelItem.getSecondLevelName();
                break;
            case 3:
                GoodsCategoryBean.ThirdLevel thirdLevelItem = messageEvent.getThreeLevelList();
                secondId = thirdLevelItem.getSecondLevelIds();
                thirdId = thirdLevelItem.getThirdLevelId();
                catName = thirdLevelItem.getThirdLevelName();
                break;
        }

        categoryTv.setText(catName);
        // A new category shows the check-all row, resets the icon to unchecked with tag 0 and
        // refreshes under the new filter.
        categoryFilter = buildCategoryJson(firstId, secondId, thirdId);
        checkAllLl.setVisibility(View.VISIBLE);
        checkAllIv.setImageResource(R.drawable.ic_uncheck_50px);
        checkAllIv.setTag(0);
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onCategoryClick(int levelTag) {
        // Filters on a whole first-level category by leaving the second and third ids empty.
        GoodsCategoryBean.FirstLevel firstLevelItem = categoryBean.getFirstLevelList().get(levelTag);
        categoryTv.setText(firstLevelItem.getFirstLevelName());
        categoryFilter = buildCategoryJson(firstLevelItem.getFirstLevelId(), "", "");
        checkAllLl.setVisibility(View.VISIBLE);
        checkAllIv.setImageResource(R.drawable.ic_uncheck_50px);
        checkAllIv.setTag(0);
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onLevelChanged(int levelTag) {
        // Returns to all categories: the filter is cleared, the check-all row is hidden and
        // loadGoods goes back to pages of 20.
        categoryTv.setText("全部分类");
        categoryFilter = "";
        checkAllLl.setVisibility(View.GONE);
        mRefreshLayout.autoRefresh();
    }

    /**
     * For ids "12", "" and "" this returns
     * {"CategoryInfo":{"FirstCategoryId":"12","SecondCategoryId":"","ThirdCategoryId":""}}; on a
     * JSONException it returns "", which loadGoods and updateCheckAllState treat as no filter.
     */
    private String buildCategoryJson(String firstId, String secondId, String thirdId) {
        JSONObject jo;
        String jsonResult = "";
        try {
            JSONArray ja = new JSONArray();

            jo = new JSONObject();
            jo.put("FirstCategoryId", firstId);
            jo.put("SecondCategoryId", secondId);
            jo.put("ThirdCategoryId", thirdId);
            ja.put(jo);

            JSONObject categoryInfo = new JSONObject();
            categoryInfo.put("CategoryInfo", jo);
            jsonResult = categoryInfo.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonResult;
    }

    /**
     * Renders goods rows and keeps the selection keyed by getLocalItemId, so the map survives
     * setNewData and a bean chosen under one filter stays chosen after the list reloads under
     * another.
     */
    class GoodsSelectAdapter extends BaseQuickAdapter<ShopGoodsBean, BaseViewHolder> {
        /**
         * 已经选择的商品
         */
        private ArrayMap<String, ShopGoodsBean> selectedGoods = new ArrayMap<>();

        @Override
        protected void convert(BaseViewHolder helper, ShopGoodsBean item) {
            convertGoods(helper, item);
        }

        public GoodsSelectAdapter(@Nullable List<ShopGoodsBean> data) {
            super(R.layout.item_goods_select, data);
        }

        /**
         * A row's check mark is shown checked only when its local item id is in the selection map,
         * so rebinding after notifyDataSetChanged reflects selectAll and unselectAll.
         */
        protected void convertGoods(BaseViewHolder helper, ShopGoodsBean item) {
            ImageView goodsIv = helper.getView(R.id.goods_pic_iv);
            ImageLoaderManager.getInstance().displayImage(item.getPicUrl(), goodsIv);

            helper.setText(R.id.goods_name_tv, item.getTitle());
            helper.setText(R.id.goods_price_tv, "¥" + item.getPrice());
            helper.setGone(R.id.check_iv, true);
            if (selectedGoods.get(item.getLocalItemId()) != null) {
                helper.setImageResource(R.id.check_iv, R.drawable.ic_checked_50px);
            } else {
                helper.setImageResource(R.id.check_iv, R.drawable.ic_uncheck_50px);
            }

            // If both commissions parse to 0, only the server text view is shown, in the light
            // color, reading that there is no commission.
            if (NumberUtils.toDouble(item.getSpreadCommission()) == 0 && NumberUtils.toDouble(item.getServerCommission()) == 0) {  //没有佣金
                helper.setGone(R.id.commission_divider_v, false);
                helper.setGone(R.id.spread_commission_tv, false);
                TextView tvServer = helper.getView(R.id.server_commission_tv);
                tvServer.setTextColor(ResourceUtils.getColor(R.color.light_text_color));
                tvServer.setVisibility(View.VISIBLE);
                tvServer.setText("暂无佣金");
            } else {
                // Otherwise all three views are hidden first and then reshown as needed: sales
                // commission 5 with spread 0 shows only the sales text, and both above 0 also show
                // the divider.
                helper.setGone(R.id.server_commission_tv, false);
                helper.setGone(R.id.commission_divider_v, false);
                helper.setGone(R.id.spread_commission_tv, false);
                if (NumberUtils.toDouble(item.getServerCommission())> 0) {
                    TextView tvServer = helper.getView(R.id.server_commission_tv);
                    tvServer.setTextColor(ResourceUtils.getColor(R.color.main_color));
                    tvServer.setVisibility(View.VISIBLE);
                    tvServer.setText("销售佣金：¥" + item.getServerCommission());
                }
                if (NumberUtils.toDouble(item.getSpreadCommission()) > 0) {
                    if (NumberUtils.toDouble(item.getServerCommission()) > 0) {
                        helper.setVisible(R.id.commission_divider_v, true);
                    }

                    TextView tvSpread = helper.getView(R.id.spread_commission_tv);
                    tvSpread.setVisibility(View.VISIBLE);
                    tvSpread.setText("推广佣金：¥" + item.getSpreadCommission());
                }
            }
        }

        public ArrayMap<String, ShopGoodsBean> getSelectedGoods() {
            return selectedGoods;
        }

        /**
         * The cap is checked against this sum of the passed-in selectedCount and this page's
         * picks, not against selectedGoods.size().
         */
        public int getSelectedCount() {
            return selectedCount + selectedGoods.size();
        }

        /**
         * Adding stops at the cap and shows the max dialog instead; removing always works and also
         * unchecks check-all, since the list is no longer fully selected.
         */
        public void toggleSelected(int position) {
            ShopGoodsBean item = getItem(position);
            if (selectedGoods.get(item.getLocalItemId()) == null) {   //添加商品
                if (getSelectedCount() < maxSelectCount) {
                    addSelected(item);
                    ImageView checkIv = (ImageView) getViewByPosition(position, R.id.check_iv);
                    checkIv.setImageResource(R.drawable.ic_checked_50px);
                    updateCheckAllState();
                } else {
                    showMaxCountDialog();
                }
            } else {
                checkAllIv.setImageResource(R.drawable.ic_uncheck_50px);
                checkAllIv.setTag(0);
                selectedGoods.remove(item.getLocalItemId());
                ImageView checkIv = (ImageView) getViewByPosition(position, R.id.check_iv);
                checkIv.setImageResource(R.drawable.ic_uncheck_50px);
            }
            // Shows selectedGoods.size(), which leaves out the selectedCount passed in.
            addBtn.setText("添加(" + selectedGoods.size() + ")");
        }

        /**
         * 是否可以添加更多商品
         * true ：可以添加
         * false ：超出最大值或没有商品
         */
        public boolean canSelectMore() {
            boolean isCanAdded = false;
            if (getSelectedCount() >= maxSelectCount) {
                showMaxCountDialog();
            } else {
                List<ShopGoodsBean> listData = getData();
                if (CollectionUtils.isEmpty(listData)) {
                    showToast("没有可进行选择的商品");
                } else {
                    // Room left is reduced once per unselected loaded row: cap 50 with 13 counted
                    // leaves 37, so 30 unselected rows end at 7 and pass, while 40 would go below
                    // 0 and show the max dialog.
                    int unSelectedCount = maxSelectCount - getSelectedCount();
                    for (int i = 0; i < listData.size(); i++) {
                        if (selectedGoods.get(listData.get(i).getLocalItemId()) == null) {
                            unSelectedCount--;
                            if (unSelectedCount < 0) {
                                break;
                            }
                        }
                    }
                    if (unSelectedCount < 0) {
                        showMaxCountDialog();
                    } else {
                        isCanAdded = true;
                    }
                }
            }
            return isCanAdded;
        }

        /**
         * Rows that are already selected are put again, overwriting their entry and getting a new
         * index; notifyDataSetChanged then redraws every check mark.
         */
        public void selectAll() {
            List<ShopGoodsBean> listData = getData();
            if (!CollectionUtils.isEmpty(listData)) {
                for (int i = 0; i < listData.size(); i++) {
                    addSelected(listData.get(i));
                }
                notifyDataSetChanged();
            }
        }

        /**
         * Removes only the loaded rows, leaving picks made under other filters in the map.
         */
        public void unselectAll() {
            List<ShopGoodsBean> listData = getData();
            if (!CollectionUtils.isEmpty(listData)) {
                for (int i = 0; i < listData.size(); i++) {
                    selectedGoods.remove(listData.get(i).getLocalItemId());
                }
                notifyDataSetChanged();
            }
        }

        /**
         * Only ever sets checked, never unchecks: it applies when the loaded list fits in the
         * remaining room (maxSelectCount - selectedCount, 47 with 3 passed in), a category filter
         * or selected-item mode is active, and every loaded row is already selected.
         */
        private void updateCheckAllState() {
            List<ShopGoodsBean> listData = getData();
            if (!CollectionUtils.isEmpty(listData)) {
                if (listData.size() <= (maxSelectCount - selectedCount) && (!StringUtils.isEmpty(categoryFilter) || isSelectedItemMode)) {
                    boolean allAdded = true;
                    for (ShopGoodsBean item : listData) {
                        if (selectedGoods.get(item.getLocalItemId()) == null) {
                            allAdded = false;
                            break;
                        }
                    }
                    if (allAdded) {
                        checkAllIv.setImageResource(R.drawable.ic_checked_50px);
                        checkAllIv.setTag(1);
                    }
                }
            }
        }

        /**
         * Records the selection order on the bean itself so the add button can sort beans taken
         * out of the hash-ordered map.
         */
        private void addSelected(ShopGoodsBean item) {
            item.setIndex(nextSelectIndex);
            selectedGoods.put(item.getLocalItemId(), item);
            nextSelectIndex++;
        }
    }

    /**
     * Adds spacing dp, converted to pixels for each view, below every item; RecyclerView clears
     * outRect before the call, so the other sides stay 0.
     */
    private class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public SpaceItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = com.sylarix.androidframe.common.display.DisplayUtils.dpToPx(view.getContext(), spacing);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing is dismissed before the reference is dropped, so it is not left
        // attached to the finished activity.
        if (maxCountDialog != null) {
            if (maxCountDialog.isShowing()) {
                maxCountDialog.dismiss();
            }
            maxCountDialog = null;
        }
    }
}
