/*
 * Shows a paged sales list with the order count and total amount, and lets the user filter it.
 * Pull-to-refresh, the filter dialog and the month picker all end in loadData, which sends the
 * current filter type, year and month to SalesDataPresenter. Results come back through
 * showSalesData or showError. A refresh replaces the list and restarts paging in the presenter,
 * while the adapter's load-more listener appends the next page. The filter state lives in
 * filterType, year and month, which the month picker listener writes directly.
 */
package app.valrelin.a15246.view.distribution.salesdata;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.model.javabean.distribution.DistributionSalesRequest;
import app.valrelin.a15246.view.customView.FiltrateDialog;
import app.valrelin.a15246.view.divider.CustomLoadMoreView;

import butterknife.Bind;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;

import java.util.Calendar;

public class DistributionSalesDataActivity extends BaseActivity2 implements FiltrateDialog.OnFiltrateListener, SalesDataContract.SalesDataView {
    @Bind(R.id.toolbar_right_tv)
    TextView mToolbarRightTv;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.orders_num_tv)
    TextView mOrdersNumTv;
    @Bind(R.id.total_sales_tv)
    TextView mTotalSalesTv;
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Created in initViews; until it exists, the filter click does nothing.
     */
    private FiltrateDialog filterDialog;
    /**
     * Package-private so the item click listener can read rows by position.
     */
    SalesDataAdapter adapter;
    private DistributionSalesRequest salesRequest;
    /**
     * Empty unless the month filter is active. The date listener sets these to a four-digit year
     * and a two-digit month, and the other filter options clear them.
     */
    String year = "";
    String month = "";

    /**
     * 0 after TYPE_TOTAL, 1 after TYPE_CUSTOMER and 2 after TYPE_MAIN. loadData sends it as text,
     * so 2 goes out as "2".
     */
    private int filterType = 0;

    @OnClick({R.id.toolbar_right_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_tv:
                //筛选
                if (filterDialog != null) {
                    filterDialog.show();
                }
                break;
        }
    }

    @Override
    protected void initViews() {
        initToolbar();
        setToolbarTitle(mToolbar, "销售详情");
        mToolbarRightTv.setText("筛选");
        mToolbarRightTv.setVisibility(View.VISIBLE);
        // The list and the refresh listener have to be set up before the autoRefresh call below,
        // because that call starts the first load through the listener.
        initRefreshAndList();
        filterDialog = new FiltrateDialog(this);
        filterDialog.setListener(this);
        // Triggers the refresh listener, which calls loadData(true) for the first page with no
        // filter.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_distribution_sales_data;
    }

    @NonNull
    public MvpPresenter createPresenterFactory() {
        // Both factory methods build a SalesDataPresenter, which is why getPresenter can be cast
        // to that type.
        return createPresenter();
    }

    @NonNull
    public SalesDataPresenter createPresenter() {
        return new SalesDataPresenter(this);
    }

    private void initRefreshAndList() {
        mRefreshLayout.setOnRefreshListener(new SalesDataRefreshListener(this));
        // Paging is driven by the adapter's load-more listener rather than the layout's footer, so
        // only pull-down refresh stays on the layout.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableHeaderTranslationContent(true);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SalesDataAdapter();
        adapter.openLoadAnimation();
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new SalesDataLoadMoreListener(this), mRecycleView);
        mRecycleView.setAdapter(adapter);
        View empty = LayoutInflater.from(this).inflate(R.layout.empty_view_liveshow_default, null);
        ((TextView) empty.findViewById(R.id.empty_view_tv)).setText("暂无销售记录");
        ((ImageView) empty.findViewById(R.id.empty_view_iv)).setImageResource(R.drawable.empty_image_article);
        adapter.setEmptyView(empty);
        // Keeps the empty view hidden during the initial load. showSalesData and showError turn it
        // on once a response or an error arrives.
        adapter.isUseEmpty(false);
        adapter.setOnItemClickListener(new SalesDataItemClickListener(this));

    }

    /**
     * refresh true means a fresh first page; false appends the next page.
     */
    final void loadData(boolean refresh) {
        ((SalesDataPresenter) getPresenter()).loadSales(refresh, "" + filterType, year, month);
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, true);
    }

    @Override
    public void showSalesData(boolean refresh, DistributionSalesRequest orderBodyList) {
        // Re-enables refresh, which the load-more listener turns off while a page is being
        // appended.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        if (orderBodyList != null) {
            salesRequest = orderBodyList;
            adapter.isUseEmpty(true);
            mOrdersNumTv.setText(salesRequest.getOrderNum());
            mTotalSalesTv.setText(salesRequest.getSaleAmount());
            // A refresh replaces the rows even when the new list is empty or null. An append adds
            // only a non-empty page.
            if (refresh) {
                adapter.setNewData(salesRequest.getSaleList());
            } else if (salesRequest.getSaleList() != null && salesRequest.getSaleList().size() > 0) {
                adapter.addData(salesRequest.getSaleList());
            }
            // The total arrives as text, such as "35", and is parsed here. It goes together with
            // the presenter's page size to updateLoadMore.
            updateLoadMore(refresh, adapter, Integer.valueOf(salesRequest.getTotal()).intValue(), ((SalesDataPresenter) getPresenter()).getPageSize());
        }
    }

    @Override
    public void showError() {
        // Ends the refresh and enables the empty view, so a failure on an empty list shows the
        // empty view instead of a blank screen.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        adapter.isUseEmpty(true);
    }

    @Override
    public void onSelect(int option, FiltrateDialog dialog) {
        // The dialog closes before any option is handled.
        dialog.dismiss();
        switch (option) {
            case FiltrateDialog.TYPE_TOTAL:
                // The total and customer filters clear year and month, so a month chosen earlier
                // is not sent with them.
                filterType = 0;
                year = "";
                month = "";
                mRefreshLayout.autoRefresh();
                break;
            case FiltrateDialog.TYPE_CUSTOMER:
                filterType = 1;
                year = "";
                month = "";
                mRefreshLayout.autoRefresh();
                break;
            case FiltrateDialog.TYPE_MAIN:
                //选择月份
                filterType = 2;
                // No reload happens here. The date listener sets year and month and calls
                // loadData(true) once a month is confirmed.
                showDatePicker();
                break;
            default:
                break;
        }
    }

    private void showDatePicker() {
        // The picker opens on the current month and cannot go past it. Calendar months count from
        // 0, so the 0 in the start date below is January.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 0, 1);
        // Only the year and month wheels are shown, following the first two true entries of the
        // type array, and the cancel text is blank.
        new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new SalesDataDateSelectListener(this))
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("选择月份")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(getResources().getColor(R.color.dark_text_color))
                .setSubmitColor(getResources().getColor(R.color.color_detail_record_filter_txt_selected))
                .setCancelColor(getResources().getColor(R.color.color_F1F1F1))
                .setTitleBgColor(getResources().getColor(R.color.color_F1F1F1))
                .setBgColor(getResources().getColor(R.color.white))
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .isDialog(false)
                .isCenterLabel(false)
                .build()
                .show();
    }
}
