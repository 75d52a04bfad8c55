/*
 * Screen for picking the goods attached to one live show. It pages goods from the presenter into a
 * three-column grid, narrows them by typed keyword or by a category drawer, shows the chosen goods
 * in a horizontal strip, and saves the selection. initData relies on the views and the presenter
 * set up in initView. The loading flag, pageIndex and the two keywords are shared by the click
 * handlers, the separate listener classes and the callbacks showGoodsPage and showResult. On
 * leaving, selectedGoods is compared with a snapshot filled in showGoods, and a confirm dialog
 * appears only when they differ.
 */
package app.valrelin.a15246.view.liveShow;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.goods.GoodsRepository;
import app.valrelin.a15246.model.javabean.store.GoodsBean;
import app.valrelin.a15246.model.javabean.store.GoodsCategoryBean;
import app.valrelin.a15246.presenter.goodsselect.impl.CategoryPresenter;
import app.valrelin.a15246.presenter.goodsselect.impl.CategorySelector;
import app.valrelin.a15246.presenter.goodsselect.contract.GoodsContract;
import app.valrelin.a15246.presenter.goodsselect.contract.GoodsPresenterImpl;
import app.valrelin.a15246.view.BaseActivity;
import app.valrelin.a15246.view.liveShow.addcommodity.LiveShowCommodityRecyclerAdapter;
import app.valrelin.a15246.view.liveShow.addcommodity.LiveShowSelectedCommodityActivity;
import app.valrelin.a15246.view.liveShow.addcommodity.category.CategoryView;
import app.valrelin.a15246.view.liveShow.addcommodity.category.CategoryViewImpl;
import app.valrelin.a15246.view.liveShow.addcommodity.common.SpacingItemDecoration;
import app.valrelin.a15246.view.liveShow.addcommodity.touch.ItemMoveCallback;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.customView.ClearEditText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播商品选择页
 */

public class LiveShowCommodityActivity extends BaseActivity implements
        GoodsContract.GoodsView, ItemMoveCallback.DragStateListener {

    /**
     * Request code for the selected-goods screen; onActivityResult reacts only to this code.
     */
    private static final int REQUEST_SELECT_COMMODITY = 1;
    @Bind(R.id.bg)
    View bg;
    /**
     * 商品列表适配器
     */
    LiveShowCommodityRecyclerAdapter commodityAdapter;
    /**
     * 已选择的商品
     */
    List<GoodsBean> selectedGoods;
    /**
     * 已选择的商品
     */
    LiveShowCommodityRecyclerAdapter selectedAdapter;
    /**
     * Created only when leaving with unsaved changes; see showExitDialog.
     */
    AlertDialog confirmDialog;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.et_search_input)
    ClearEditText mEtSearchInput;
    @Bind(R.id.tv_type)
    TextView mTvType;
    @Bind(R.id.commodity_recycler)
    RecyclerView mCommodityRecycler;
    @Bind(R.id.tv_choose_num)
    TextView mTvChooseNum;
    @Bind(R.id.layout_chooseview)
    LinearLayout mLayoutChooseview;
    @Bind(R.id.small_recycler)
    RecyclerView mSmallRecycler;
    @Bind(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @Bind(R.id.activity_brand_prefecture_right_layout)
    RelativeLayout mRelativeLayout;
    private ItemTouchHelper itemTouchHelper;
    private CategoryView categoryPresenter;
    private CategorySelector searchPresenter;
    private GoodsContract.GoodsPresenter presenter;
    private String liveId;
    /**
     * Total reported with the most recent page in showGoodsPage.
     */
    int totalCount;
    /*当前关键字*/
    String currentKeyword;
    /*搜索商品结果集*/
    List<GoodsBean> searchResults = new ArrayList<>();
    /*搜索关键字*/
    private String searchKeyword = "";
    /*当前页码*/
    int pageIndex = 1;
    /*已选择商品快照（用来返回时比较是否被改动）*/
    private List<GoodsBean> selectedSnapshot = new ArrayList<>();
    /*正在执行加载数据*/
    boolean loading = false;
    private boolean firstShow = true;
    /**
     * Becomes false once showGoods has delivered the saved goods.
     */
    boolean initialLoad = true;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_liveshow_commodity, 0);
    }


    @Override
    public void initData() {
        super.initData();

        // The id arrives as an int extra but is kept as a string; a missing extra gives "0".
        liveId = String.valueOf(getIntent().getIntExtra("liveId", 0));
        // Must exist before showGoods adds the saved goods to it.
        selectedGoods = new ArrayList<>();


        mEtSearchInput.setOnEditorActionListener(new CommoditySearchEditorActionListener(this));//搜索键监听
        mEtSearchInput.setOnClearListener(new CommoditySearchClearListener(this));//清空键监听
        mEtSearchInput.setOnFocusChangeListener(new CommoditySearchFocusListener(this));//焦点变化监听

        stopLoading();//进入页面隐藏进度

        // Must run before searchPresenter is used two lines below.
        initPresenters();
        // With pageIndex 1 and an empty searchKeyword, this requests the first page of all goods.
        loadCommodities("");//获得全部商品
        searchPresenter.loadCategories(this, 0);//获得分类列表
        this.presenter.loadGoods(liveId);
    }

    private void showExitDialog() {
        // List.equals compares size and elements pairwise in order, so a reordered selection also
        // counts as a change: snapshot [A, B] against [B, A] shows the dialog.
        boolean isChange = !selectedGoods.equals(selectedSnapshot);
        if (isChange) {
            confirmDialog = new AlertDialog.Builder(this).create();
            // The custom layout is put into the window only after show(), replacing the dialog's
            // default content.
            confirmDialog.show();
            confirmDialog.setCanceledOnTouchOutside(true);
            Window window = confirmDialog.getWindow();
            window.setContentView(R.layout.dialog_confirm_and_cancel);
            TextView tv_content = (TextView) window.findViewById(R.id.tv_content);
            tv_content.setText(getString(R.string.dialog_liveshow_quite));
            TextView confirm = (TextView) window.findViewById(R.id.confirm);
            TextView cancel = (TextView) window.findViewById(R.id.cancel);
            confirm.setOnClickListener(new CommodityCloseClickListener(this));
            cancel.setOnClickListener(new CommodityPopupDismissListener(this));
        } else {
            // Nothing changed, so the screen closes without asking.
            finish();
        }
    }

    /**
     * 初始化商品类别处理器（继承自{@link CategorySelector}）和类别展示页（{@link CategoryView}）
     */
    private void initPresenters() {
        searchPresenter = new CategoryPresenter();
        categoryPresenter = new CategoryViewImpl();
        // The category view and its presenter refer to each other. createView places the category
        // view inside mRelativeLayout, the drawer panel toggled by toggleDrawer.
        categoryPresenter.setPresenter(searchPresenter);
        categoryPresenter.createView(this, mRelativeLayout);
        searchPresenter.setAddCommodityView(categoryPresenter);
        // The choice the user applies in the category panel comes back through this callback
        // object.
        searchPresenter.setApplyListener(new CommodityKeywordCallback(this));
    }


    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // The activity is passed as both of the first two arguments; setPresenter can later
        // replace this presenter.
        presenter = new GoodsPresenterImpl(this, this, GoodsRepository.getInstance(this));
        mTvTitle.setText(getString(R.string.title_liveshow_commodity));

        commodityAdapter = new LiveShowCommodityRecyclerAdapter();
        selectedAdapter = new LiveShowCommodityRecyclerAdapter(LiveShowCommodityRecyclerAdapter.TYPE_SMALL);
        mSmallRecycler.setAdapter(selectedAdapter);
        mSmallRecycler.setLayoutManager(new LinearLayoutManager(this.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));//水平线性布局

        // scrollListener is a field initializer, so it is already set here even though it is
        // declared further down.
        mCommodityRecycler.addOnScrollListener(scrollListener);//RecyclerView 滚动监听（用来加载数据）
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getApplicationContext(), 3);//网格列表布局管理器
        mCommodityRecycler.setLayoutManager(gridLayoutManager);
        mCommodityRecycler.setHasFixedSize(true);
        mCommodityRecycler.setAdapter(commodityAdapter);
        mCommodityRecycler.addItemDecoration(new SpacingItemDecoration(3, 0));//RecyclerView item 间距
        // Drag moves act on the main grid's adapter, and this activity receives the drag-state
        // callbacks.
        ItemTouchHelper.Callback callback = new ItemMoveCallback(commodityAdapter).setDragStateListener(this);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mCommodityRecycler);
        mCommodityRecycler.addOnItemTouchListener(new CommodityItemSelectListener(this, mCommodityRecycler));//商品点击事件监听


    }


    private RecyclerView.OnScrollListener scrollListener = new CommodityScrollListener(this);//滚动加载监听

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // The presenter is detached after unbinding, so late results must not rely on the bound
        // views.
        presenter.detach();
    }

    @OnClick({R.id.tv_type, R.id.layout_chooseview, R.id.btn_submit, R.id.ibt_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_type:
                // Taps are ignored while a page request is in flight.
                if (!loading) {
                    // While the label reads "分类", no filter is active and a tap opens or closes
                    // the drawer. Otherwise the tap clears the input and both keywords, restores
                    // the label, and reloads all goods from page 1.
                    if (mTvType.getText().toString().equals("分类")) {
                        toggleDrawer();//开关侧滑栏
                    } else {
                        // pageIndex 1 makes showGoodsPage replace the list instead of appending to
                        // it.
                        pageIndex = 1;
                        mEtSearchInput.setText("");
                        mTvType.setText("分类");
                        mEtSearchInput.clearFocus();
                        currentKeyword = "";
                        searchKeyword = "";
                        loadCommodities(currentKeyword);
                    }
                }
                break;
            case R.id.layout_chooseview:
                Intent intent = new Intent();
                intent.setClass(this, LiveShowSelectedCommodityActivity.class);
                // The cast to Serializable holds because selectedGoods is an ArrayList.
                intent.putExtra("datas", (Serializable) selectedGoods);
                intent.putExtra("liveId", liveId);
                // The outcome comes back in onActivityResult under REQUEST_SELECT_COMMODITY.
                startActivityForResultAnimated(intent, REQUEST_SELECT_COMMODITY, false);
                break;
            case R.id.btn_submit://提交
                submitSelection();
                break;
            case R.id.ibt_back:
                showExitDialog();//退出
                break;
        }
    }

    private void submitSelection() {
        // Sends the current selection, in its current order, for this live show.
        presenter.saveItems(liveId, selectedGoods);
    }

    /**
     * ItemTouchHelper中{@link ItemMoveCallback.DragStateListener}回调函数，暂无作用
     */
    @Override
    public void onItemCleared() {

    }


    @Override
    public void setPresenter(GoodsContract.GoodsPresenter presenter) {
        // Replaces the presenter created in initView.
        this.presenter = presenter;
    }

    @Override
    public com.sylarix.module.base.BaseActivity getLoader() {
        return this;
    }

    /**
     * 搜索结果
     *
     * @param goods      已添加之外的商品结果
     * @param totalCount 商品总数
     */
    @Override
    public void showGoodsPage(List<GoodsBean> goods, int totalCount) {
        // Clearing the flag lets the next page or search request run.
        loading = false;
        this.totalCount = totalCount;

        // Pages after the first append to both the result set and the adapter; page 1 clears the
        // results and hands them to the adapter. For example, a search resets pageIndex to 1 and
        // its 12 goods replace everything shown.
        if (pageIndex > 1) {
            searchResults.addAll(goods);
            commodityAdapter.addGoods(goods);
        } else {
            searchResults.clear();
            searchResults.addAll(goods);
            commodityAdapter.setGoods(searchResults);
        }
    }

    @Override
    public void showCategories(GoodsCategoryBean category) {

    }

    @Override
    public void showGoods(List<GoodsBean> goodsBeans) {
        initialLoad = false;
        // The same goods go into the snapshot, so an unchanged selection leaves showExitDialog
        // with equal lists and no dialog.
        selectedGoods.addAll(goodsBeans);
        selectedSnapshot.addAll(goodsBeans);
        // The count and the strip are updated only when something is selected and the views are
        // still bound; mTvChooseNum is null after unbind.
        if (selectedGoods.size() > 0 && mTvChooseNum != null) {
            mTvChooseNum.setText(getString(R.string.selected_nums, selectedGoods.size()));
            selectedAdapter.addGoods(selectedGoods);
            mLayoutChooseview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmpty() {

    }

    /** A page of goods failed to load: says why, and lets the next load run. */
    @Override
    public void showResult(String message) {
        loading = false;
        showToast(message);
    }

    @Override
    public void showStatus(int code, String message) {
        showToast(message);
    }

    @Override
    public void showRetry() {
        // The screen closes instead of retrying.
        finish();
    }

    private void toggleDrawer() {
        // isDrawerVisible is true even when the drawer is only partly open, so such a tap closes
        // it.
        if (mDrawerLayout.isDrawerVisible(mRelativeLayout)) {
            mDrawerLayout.closeDrawer(mRelativeLayout);
        } else {
            mDrawerLayout.openDrawer(mRelativeLayout);
        }
    }

    /**
     * 侧滑栏分类搜索
     *
     * @param keyword 关键字
     */
    final void search(String keyword) {
        // The drawer is toggled first, whether or not a keyword was chosen.
        toggleDrawer();
        // A non-empty category keyword restarts paging at 1 and reloads, keeping the typed
        // keyword. An empty one only clears searchKeyword and leaves the list as it is.
        if (!StringUtils.isEmpty(keyword)) {
            searchKeyword = keyword;
            pageIndex = 1;
            loadCommodities(currentKeyword);
        } else {
            searchKeyword = "";
        }
    }

    /**
     * 加载商品数据
     *
     * @param keyword 关键字（没有或者keyword==“”时 表示加载所有数据）
     */
    final void loadCommodities(String keyword) {
        // Set before the request; showGoodsPage or showResult clears it.
        loading = true;
        // Page size is 12. The typed keyword and the category keyword are sent as separate
        // arguments.
        presenter.publishGoods(keyword, liveId, pageIndex, 12, searchKeyword);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same unsaved-change check as the back button.
        showExitDialog();

    }

    /**
     * 已选商品页返回结果码 2 时关闭本页
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SELECT_COMMODITY:
                if (resultCode == 2) {
                    finish();
                }
                break;
        }
    }
}
