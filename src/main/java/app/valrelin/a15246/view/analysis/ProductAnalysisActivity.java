/*
 * Shows a product statistics list that the user can sort by sales, views or collection count and
 * filter by a time range, filled by ProductAnalysisPresenter into a RecyclerView. init wires the
 * header, the list and the refresh layout, then starts a refresh. loadData sends the current sort
 * type, sort order, time type, year and month as strings. Each sort-row tap updates the tab
 * visuals and the per-tab toggle flags, then reloads with isRefresh true, so the results replace
 * the list. The presenter reports back through showList or showError, and both end the refresh
 * animation.
 */
package app.valrelin.a15246.view.analysis;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.analysis.ProductAnalysisListBean;
import app.valrelin.a15246.view.divider.CustomLoadMoreView;

import butterknife.Bind;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

/**
 * 商品统计 Activity
 *
 */
public class ProductAnalysisActivity extends BaseActivity2 implements
        ProductAnalysisContract.ProductAnalysisView {
    @Bind(R.id.tv_sales_productanalysis)
    TextView mTvSales;
    @Bind(R.id.tv_views_productanalysis)
    TextView mTvViews;
    @Bind(R.id.tv_collection_productanalysis)
    TextView mTvCollection;
    @Bind(R.id.indicator01)
    View     mIndicator01;
    @Bind(R.id.indicator02)
    View     mIndicator02;
    @Bind(R.id.indicator03)
    View     mIndicator03;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.toolbar_right_tv)
    TextView mToolbarRightTv;
    @Bind(R.id.toolbar_right_layout)
    LinearLayout mToolbarRightLayout;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Created in setupList. showList uses it, so setupList must have run before any presenter
     * result arrives.
     */
    private ProductAnalysisAdapter mAdapter;

    /**
     * Sort codes sent as sortType. The numeric values themselves go into the request, so changing
     * them changes what is asked for.
     */
    private static final int SORT_SALES = 0;
    private static final int SORT_VIEWS = 1;
    private static final int SORT_COLLECTION = 2;
    /**
     * Order codes sent as sortOrder.
     */
    private static final int ORDER_ASC = 0;
    private static final int ORDER_DESC = 1;
    private static final int MODE_LIST = 0;
    private static final int MODE_GRID = 1;

    /**
     * Per-tab toggle state. True means the next tap on that tab picks ORDER_ASC with a red arrow;
     * false means it picks ORDER_DESC with a grey arrow. A tap on one tab resets the other two to
     * true, so switching tabs always starts ascending. Sales starts false because the screen opens
     * sorted by sales ascending, so the first tap on sales switches it to descending.
     */
    private boolean collectionSortFlag = true;
    private boolean viewsSortFlag = true;
    private boolean salesSortFlag = false;


    /**
     * Initial request state, matching the red sales arrow set in setupHeader.
     */
    private int sortType = SORT_SALES;
    private int sortOrder = ORDER_ASC;


    @NonNull
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void init() {
        // Order matters here. autoRefresh must come last, because the refresh listener is attached
        // in setupList and results are written into the adapter created there.
        setupToolbar();
        setupHeader();
        setupList();
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_analysis;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume for Umeng session tracking.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // loadData reads the guider id from AppPrefs, so a missing guider is reloaded whenever the
        // screen returns to the foreground.
        if (AppPrefs.getGuider() == null) {
            AppPrefs.loadGuider();//获得导购信息
        }
    }

    @Override
    public void showList(boolean isRefresh, ProductAnalysisListBean bean) {
        // Both outcomes re-enable pull-to-refresh and stop the refresh animation started by
        // autoRefresh or by a pull.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        // From here on, an empty item list shows the empty view.
        mAdapter.isUseEmpty(true);
        // A null bean leaves the list untouched and skips the load-more update.
        if (null != bean) {
            // When isRefresh is true, as after a sort change or a pull, the list is replaced;
            // otherwise the next page is appended.
            if (isRefresh) {
                mAdapter.setNewData(bean.getItemList());
            } else {
                mAdapter.addData(bean.getItemList());

            }
            // The cast assumes getPresenter returns the ProductAnalysisPresenter built in
            // newPresenter.
            updateLoadMore(isRefresh, mAdapter, bean.getTotal(), ((ProductAnalysisPresenter) getPresenter()).getPageSize());
        }
    }

    @Override
    public void showError(String error) {
        // The current list is kept as it is; only the refresh state is reset and the message
        // shown.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        showToast(error);
    }

    @NonNull
    public ProductAnalysisPresenter newPresenter() {
        return new ProductAnalysisPresenter(this);
    }

    public void setupHeader() {
        setToolbarTitle(mToolbar, "商品数据");
        mToolbarRightTv.setText("最近7天");
        mToolbarRightTv.setVisibility(View.VISIBLE);
        // A small arrow image is added after the right-hand text inside mToolbarRightLayout. The 3
        // left padding and 8 top margin are raw pixels, not dp.
        ImageView arrow = new ImageView(this);
        arrow.setImageResource(R.drawable.ic_corner_mark_white);
        arrow.setPadding(3, 0, 0, 0);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        p.setMargins(0, 8, 0, 0);
        arrow.setLayoutParams(p);
        mToolbarRightLayout.addView(arrow);

        // Sales starts selected. Its red arrow is set here because selectTab skips the arrow for
        // SORT_SALES.
        setArrowIcon(mTvSales, R.drawable.ic_manage_arrows_red);
        selectTab(mIndicator01, mTvSales, SORT_SALES);
    }

    private void setupList(){
        mRefreshLayout.setOnRefreshListener(new ProductAnalysisRefreshListener(this));
        // The refresh layout's own footer loading is turned off. Paging goes through the adapter's
        // load-more listener, bound to mRecyclerView, instead.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableHeaderTranslationContent(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ProductAnalysisAdapter();
        mAdapter.openLoadAnimation();
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(new ProductAnalysisLoadMoreListener(this), mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        // Inflated with a null parent, so layout params on the root of that layout are not
        // applied.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_liveshow_default, null);
        ((TextView) emptyView.findViewById(R.id.empty_view_tv)).setText("暂无商品数据");
        ((ImageView) emptyView.findViewById(R.id.empty_view_iv)).setImageResource(R.drawable.empty_image_order);
        mAdapter.setEmptyView(emptyView);
        // Kept hidden until showList first runs, so the empty message does not appear while the
        // first load is in flight.
        mAdapter.isUseEmpty(false);
    }

    /**
     * The year is passed before the month. Until the date popup changes them, both are "0" and
     * timeType is 0.
     */
    protected void loadData(boolean isRefresh) {
        ((ProductAnalysisPresenter) getPresenter()).loadList(isRefresh, AppPrefs.getGuider().getGuiderId() + "",
                sortType + "", sortOrder + "", timeType + "", selectedYear, selectedMonth);
    }

    /**
     * Trace after a sales tap: collectionSortFlag is true, so the first collection tap sets it to
     * false and picks ORDER_ASC with a red arrow. A second tap sets it back to true and picks
     * ORDER_DESC with a grey arrow.
     */
    private void sortByCollection() {
        // selectTab and unselectTab set red or grey arrows on the non-sales titles. The
        // setArrowIcon calls below then overwrite all three arrows, so the final icons come from
        // this method's later lines.
        unselectTab(mIndicator01, mTvSales, SORT_SALES);
        unselectTab(mIndicator02, mTvViews, SORT_VIEWS);
        selectTab(mIndicator03, mTvCollection, SORT_COLLECTION);

        // Resetting the other two flags means that returning to those tabs later starts ascending.
        viewsSortFlag = true;
        salesSortFlag = true;
        sortType = SORT_COLLECTION;

        if (collectionSortFlag == false) {
            collectionSortFlag = true;
            sortOrder = ORDER_DESC;
            setArrowIcon(mTvCollection, R.drawable.ic_manage_arrows_grey);
        } else {
            collectionSortFlag = false;
            sortOrder = ORDER_ASC;
            setArrowIcon(mTvCollection, R.drawable.ic_manage_arrows_red);
        }

        setArrowIcon(mTvViews, R.drawable.ic_manage_arrows_grey_down);
        setArrowIcon(mTvSales, R.drawable.ic_manage_arrows_grey_down);

        // Reloads with isRefresh true, so showList replaces the list in the new order.
        loadData(true);
    }

    private void sortByViews() {
        // Follows the same steps as sortByCollection, with the views tab as the active one.
        unselectTab(mIndicator01, mTvSales, SORT_SALES);
        selectTab(mIndicator02, mTvViews, SORT_VIEWS);
        unselectTab(mIndicator03, mTvCollection, SORT_COLLECTION);

        collectionSortFlag = true;
        salesSortFlag = true;
        sortType = SORT_VIEWS;

        if (viewsSortFlag == false) {
            viewsSortFlag = true;
            sortOrder = ORDER_DESC;
            setArrowIcon(mTvViews, R.drawable.ic_manage_arrows_grey);
        } else {
            viewsSortFlag = false;
            sortOrder = ORDER_ASC;
            setArrowIcon(mTvViews, R.drawable.ic_manage_arrows_red);
        }

        setArrowIcon(mTvCollection, R.drawable.ic_manage_arrows_grey_down);
        setArrowIcon(mTvSales, R.drawable.ic_manage_arrows_grey_down);

        loadData(true);
    }

    /**
     * 点击销量
     */
    private void sortBySales() {
        // Follows the same pattern. selectTab sets no arrow for sales, so this tab's icon comes
        // only from the toggle below.
        selectTab(mIndicator01, mTvSales, SORT_SALES);
        unselectTab(mIndicator02, mTvViews, SORT_VIEWS);
        unselectTab(mIndicator03, mTvCollection, SORT_COLLECTION);

        collectionSortFlag = true;
        viewsSortFlag = true;
        sortType = SORT_SALES;

        if (salesSortFlag == false) {
            salesSortFlag = true;
            sortOrder = ORDER_DESC;
            setArrowIcon(mTvSales, R.drawable.ic_manage_arrows_grey);
        } else {
            salesSortFlag = false;
            sortOrder = ORDER_ASC;
            setArrowIcon(mTvSales, R.drawable.ic_manage_arrows_red);
        }

        setArrowIcon(mTvCollection, R.drawable.ic_manage_arrows_grey_down);
        setArrowIcon(mTvViews, R.drawable.ic_manage_arrows_grey_down);

        loadData(true);
    }

    private void selectTab(View view, TextView title, int type) {
        // Shows the tab's underline indicator and colours it and the title. The sales title gets
        // no arrow here because its callers set that arrow themselves.
        view.setVisibility(View.VISIBLE);
        view.setBackgroundColor(Color.parseColor("#f25d56"));
        title.setTextColor(Color.parseColor("#f45d56"));

        if (type != SORT_SALES) {
            setArrowIcon(title, R.drawable.ic_manage_arrows_red);
        }

    }

    private void unselectTab(View view, TextView title, int type) {
        // INVISIBLE rather than GONE keeps the indicator's space, so the tab row does not shift
        // when the selection moves.
        view.setVisibility(View.INVISIBLE);
        title.setTextColor(Color.parseColor("#666666"));

        if (type != SORT_SALES) {
            setArrowIcon(title, R.drawable.ic_manage_arrows_grey);
        }
    }

    private void setArrowIcon(TextView textView, int iconId) {
        // setCompoundDrawables draws using the drawable's existing bounds, so they are set to its
        // minimum size first. With zero bounds the icon would draw nothing.
        Drawable drawable = getResources().getDrawable(iconId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    DateRangePopupWindow mPopup;

    /**
     * 显示下拉框
     */
    private void showDropDown(View view) {
        // The popup is created on first use and reused afterwards, so its listener and any state
        // it holds last for the activity's life.
        if (null == mPopup) {
            mPopup = new DateRangePopupWindow(context, new ProductAnalysisDateOptionListener(this));
        }
        mPopup.showAsDropDown(view);
    }

    /**
     * Time filter values that loadData sends as strings. onDestroy restores these same starting
     * values.
     */
    int timeType = 0;
    String selectedMonth = "0";
    String selectedYear = "0";

    @OnClick({R.id.toolbar_right_tv, R.id.rl_sales_productanalysis, R.id.rl_views_productanalysis, R.id.rl_collection_productanalysis})
    public void onViewClicked(View view) {
        // The ids match the four views bound with debounced clicks in the view binder. Any other
        // id falls through and is ignored.
        switch (view.getId()) {
            case R.id.toolbar_right_tv:
                showDropDown(mToolbarRightTv);
                break;
            case R.id.rl_sales_productanalysis:
                sortBySales();
                break;
            case R.id.rl_views_productanalysis:
                sortByViews();
                break;
            case R.id.rl_collection_productanalysis:
                sortByCollection();
                break;
        }
    }

    final void showMonthPicker() {
        // selectedDate is both the month shown at first and the upper end of the range, so months
        // after the current one cannot be picked.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so a month argument of 0 means January.
        startDate.set(2014, 0, 1);

        // The type array enables only the year and month wheels. The picker is rebuilt on every
        // call, and the chosen value goes to ProductAnalysisTimeSelectListener.
        com.bigkoo.pickerview.view.TimePickerView pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new ProductAnalysisTimeSelectListener(this))
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("选择月份")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(getResources().getColor(R.color.dark_text_color))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.color_detail_record_filter_txt_selected))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_F1F1F1))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.color_F1F1F1))//标题背景颜色 Night mode
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色 Night mode
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .isDialog(false)//是否显示为对话框样式
                .isCenterLabel(false)
                .build();
        pvTime.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GuiderApi.getInstance().register(this);
        // Restores the time filter fields to their initial values.
        timeType = 0;
        selectedMonth = "0";
        selectedYear = "0";
    }
}
