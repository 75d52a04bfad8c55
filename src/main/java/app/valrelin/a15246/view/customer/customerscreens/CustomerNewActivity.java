/*
 * Shows a paged customer list loaded through the presenter's loadAll, with star and swipe options
 * enabled on the adapter. The list is split into a recent section and a history section by
 * comparing each customer's service time with the server time. A pull refresh started in initView
 * loads the first page, and showList replaces or appends pages. markNewCustomers sets the section
 * titles and new flags before the data reaches the adapter. The toolbar icon opens a tip dialog
 * that is built once and released in onDestroy.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.model.javabean.customer.FcyCustomerBean;
import app.valrelin.a15246.model.javabean.customer.FcyCustomerListBean;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.time.DateUtils;
import com.sylarix.androidframe.customView.dialog.PromptDialog;
import com.sylarix.androidframe.utils.ResourceUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class CustomerNewActivity extends BaseActivity2<CustomerLossPresenter> implements CustomerLossContract.LossView {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.toolbar_right_iv)
    ImageView mToolbarRightIv;

    CustomerListAdapter adapter;

    /**
     * Built on first use in showTipDialog and reused for later clicks; onDestroy dismisses it and
     * drops the reference.
     */
    PromptDialog tipDialog;

    @NonNull
    @Override
    public CustomerLossPresenter createPresenter() {
        return new CustomerLossPresenter(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_recyclerview_grey;
    }

    @Override
    public void setupTitleBar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, true);
    }

    @Override
    protected void initView() {
        mToolbar.setBackgroundColor(ResourceUtils.getColor(R.color.color_F4F4F4));
        setupTitleBar();
        setToolbarTitle(mToolbar, "新顾客");
        mToolbarRightIv.setImageResource(R.drawable.ic_prompt_black);
        mToolbarRightIv.setVisibility(View.VISIBLE);

        initList();

        mRefreshLayout.autoRefresh();
    }

    final void loadCustomers(boolean isRefresh) {
        getPresenter().loadAll(isRefresh);
    }

    private void initList() {
        // Paging comes from the adapter's load-more listener, not from the refresh layout.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableHeaderTranslationContent(true);

        mRefreshLayout.setOnRefreshListener(new CustomerNewRefreshListener(this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CustomerListAdapter(null);

        adapter.setShowStar(true);
        adapter.setSwipeEnabled(true);
        adapter.openLoadAnimation();

        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.activity_member_empty_layout, null);
        TextView emptyTv = (TextView) emptyView.findViewById(R.id.empty_tv);
        emptyTv.setText("暂无新增会员");
        adapter.setEmptyView(emptyView);
        // The empty view stays hidden until showList receives the first result.
        adapter.isUseEmpty(false);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new CustomerNewLoadMoreListener(this), mRecyclerView);

        adapter.setOnItemChildClickListener(new CustomerNewItemClickListener(this));
    }

    @Override
    public void showList(FcyCustomerListBean customerListBean, boolean isRefresh) {
        adapter.isUseEmpty(true);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();

        // A null bean or an empty page ends paging, and on refresh it also clears the list first.
        if (customerListBean == null || CollectionUtils.isEmpty(customerListBean.getCustomerList())) {
            if (isRefresh) {
                adapter.setNewData(null);
            }
            adapter.loadMoreEnd();
        } else {
            // Titles and flags are set on the beans before they go to the adapter, so the rows
            // bind with them.
            markNewCustomers(customerListBean, isRefresh);
            if (isRefresh) {
                adapter.setNewData(customerListBean.getCustomerList());
            } else {
                adapter.addData(customerListBean.getCustomerList());
            }
            updateLoadMore(isRefresh, adapter, customerListBean.getTotal(), getPresenter().getPageSize());
        }
    }

    /**
     * Counts are not shown on this screen, so this callback does nothing.
     */
    @Override
    public void showCounts(int lossCount, int customerCount) {
    }

    /**
     * position indexes the data list, while the RecyclerView also counts header rows. With one
     * header, data item 3 is adapter item 4. The star value is stored on the bean as a string.
     */
    @Override
    public void showMarkResult(int star, int position) {
        FcyCustomerBean customerBean = adapter.getItem(position);
        customerBean.setIsStar("" + star);
        adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + position);
    }

    /**
     * Set once the history title has been placed. Later pages then skip marking, so the title
     * appears only once until the next refresh resets the flag.
     */
    private boolean hasHistoryDivider;

    /**
     * Requires a non-empty list, which showList checks, because a refresh reads the first
     * customer.
     */
    private void markNewCustomers(FcyCustomerListBean customerListBean, boolean isRefresh) {
        if (isRefresh) {
            hasHistoryDivider = false;
        }
        if (hasHistoryDivider) {
            return;
        }
        ArrayList<FcyCustomerBean> customers = customerListBean.getCustomerList();
        if (isRefresh) {//刷新时，若第一个顾客在三日内新增，则为其设置分组标题
            FcyCustomerBean customerBean = customers.get(0);
            if (isWithinThreeDays(customerListBean.getServerTime(), customerBean.getServiceTime())) {
                customerBean.setDateTitle("近三日新增 ");
            }
        }

        // Walks the list in order and stops at the first customer older than three days, giving
        // that customer the history title. Customers before it get a new flag from
        // DateUtils.isRecent, and customers after it get no marks. For example, ages of one, two
        // and five days give flags on the first two rows and the history title on the third.
        for (int i = 0; i < customers.size(); i++) {
            FcyCustomerBean customerBean = customers.get(i);
            if (!isWithinThreeDays(customerListBean.getServerTime(), customerBean.getServiceTime())) {
                customerBean.setDateTitle("历史新增");
                hasHistoryDivider = true;
                break;
            } else {//给item设置新会员标记
                customerBean.setNewCustomer(DateUtils.isRecent(customerListBean.getServerTime(), customerBean.getServiceTime()));
            }
        }
    }

    /**
     * Compares two yyyy-MM-dd HH:mm:ss strings, returning false if either one is empty. The limit
     * is 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms. A gap of exactly 72 hours counts as within
     * three days, but 72 hours plus one second does not. A creation time after the server time
     * gives a negative gap and also counts.
     */
    private boolean isWithinThreeDays(String serverTime, String createDate) {
        if (StringUtils.isEmpty(serverTime)) {
            return false;
        }
        if (StringUtils.isEmpty(createDate)) {
            return false;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long serverMillis = TimeUtils.string2Millis(serverTime, dateFormat);
        long createMillis = TimeUtils.string2Millis(createDate, dateFormat);
        return serverMillis - createMillis <= 3 * 24 * 60 * 60 * 1000;
    }

    /**
     * The dialog is configured only when it is first created; later calls just show it again.
     */
    private void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new PromptDialog(mContext);
            tipDialog.getContentView().setGravity(Gravity.START);
            tipDialog.setContent("　　近段时间内指定由您服务的会员，都视为您的新顾客。\n　　新顾客可能会指定别人服务哦，请多关注他们。");
            TextView button = tipDialog.getConfirmView();
            button.setText("我知道了");
            button.setTextColor(ResourceUtils.getColor(R.color.main_color));
            button.setOnClickListener(new CustomerNewDismissListener(this));
        }
        tipDialog.show();
    }

    @OnClick(R.id.toolbar_right_iv)
    public void onViewClicked() {
        showTipDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog that is still showing is dismissed before the activity goes away. The reference
        // is then dropped so the dialog and its context are no longer held.
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = null;
        }
    }

}
