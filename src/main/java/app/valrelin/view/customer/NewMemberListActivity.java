/*
 * Lists newly added members in a paged, pull-to-refresh list, with a today count and a select mode
 * for group messages. loadCustomers asks the presenter for a page, and its replies come back
 * through showCustomers or showError. showCustomers rebuilds or extends customerList, which the
 * adapter shows, and inserts todayHeaderBean as a marker row before the first customer whose
 * timeType is 1. Select mode is entered from the send icon and left by cancel or back. Here
 * selectedCustomers is filled from the select-all box, and its ids go to the group-message page.
 */
package app.valrelin.view.customer;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.customer.CustomerBean;
import app.valrelin.a15246.model.javabean.customer.Latest7DayCustomerBean;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class NewMemberListActivity extends BaseActivity2 implements CustomerListContract.CustomerListView {

    @android.support.annotation.NonNull
    public CustomerListPresenter createPresenterImpl() {
        return new CustomerListPresenter(this);
    }

    @Override
    @android.support.annotation.NonNull
    public BasePresenter createPresenter() {
        return createPresenterImpl();
    }

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.customer_rv)
    RecyclerView mRecyclerView;
    @Bind(R.id.send_msg_iv)
    ImageView sendMsgIv;
    @Bind(R.id.title_cancel_view)
    TextView titleCancelView;
    @Bind(R.id.footer_select_layout)
    RelativeLayout footerSelectLayout;
    @Bind(R.id.custom_select_all_cb)
    AppCompatCheckBox customSelectAllCb;
    @Bind(R.id.today_total_member_view)
    TextView todayTotalMemberView;
    @Bind(R.id.app_bar_layout)
    AppBarLayout appBarLayout;


    /**
     * 是否选择模式
     */
    boolean isSelectMode = false;
    public final static int MODE_SELECT = 1;
    boolean isNewMemberLoaded = false;
    boolean hasTodayHeader = false;
    int todayAddNum = 0;
    int latestSevenDayAddNum = 0;
    /**
     * Inflated once in initListeners and added as a list header when today's count is zero but the
     * seven-day count is not.
     */
    View headerEmptyView;
    /**
     * Built over customerList; showCustomers edits that list in place and then notifies or re-sets
     * the adapter.
     */
    CustomerListAdapter memberAdapter;
    int pageOffset = 0;
    List<CustomerBean> customerList = new ArrayList<>();
    List<CustomerBean> selectedCustomers = new ArrayList<>();
    /**
     * One instance serves as the marker row on every load; its seven-day count is rewritten each
     * time it is inserted.
     */
    CustomerBean todayHeaderBean = new CustomerBean();
    /** The select-all box's state, as SelectAllCheckListener records it. */
    boolean selectAllChecked = false;
    /** How far the list has scrolled; TodayCountScrollListener switches the count label by it. */
    int totalScrollY = 0;
    /** While set, a pull to refresh only stops the indicator and loads nothing. */
    boolean refreshDisabled = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_member_list;
    }

    /**
     * initListeners must come first: it inflates headerEmptyView, which updateTodayHeader adds
     * once responses arrive.
     */
    @Override
    protected void setupViews() {
        initToolbar();
        initListeners();
        initRefreshAndAdapter();
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    public void initListeners() {
        // The send icon's image depends on the app's style setting.
        sendMsgIv.setImageResource(AppConfig.isNewStyle() ? R.drawable.ic_qunfa : R.drawable.ic_mass);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The checked state owns selectedCustomers. Every change empties the list, and a checked
        // box refills it with all of customerList except the marker bean.
        customSelectAllCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                selectedCustomers.clear();
                if (isChecked) {
                    selectedCustomers.addAll(customerList);
                    selectedCustomers.remove(todayHeaderBean);
                }
            }
        });
        customSelectAllCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                memberAdapter.setSelectAll(customSelectAllCb.isChecked());
            }
        });
        headerEmptyView = LayoutInflater.from(this).inflate(R.layout.header_member_today_empty, null);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mRecyclerView.addOnScrollListener(new TodayCountScrollListener(this));

    }

    private void initRefreshAndAdapter() {
        mRefreshLayout.autoRefresh();
        // Further pages come from the adapter's load-more listener, so the refresh layout's own
        // load-more stays off.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableHeaderTranslationContent(true);
        mRefreshLayout.setOnRefreshListener(new CustomerRefreshListener(this));
        memberAdapter = new CustomerListAdapter(customerList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(memberAdapter);
        memberAdapter.setActionListener(new MemberActionHandler(this));
        // The empty layout is installed but kept hidden until showCustomers turns it on, so it
        // doesn't show before the first reply.
        memberAdapter.setEmptyView(R.layout.activity_member_empty_layout, mRecyclerView);
        memberAdapter.isUseEmpty(false);
        memberAdapter.setOnLoadMoreListener(new CustomerLoadMoreListener(this), mRecyclerView);
        // 设置loadMore 样式
        memberAdapter.setLoadMoreView(new SimpleLoadMoreView());
    }

    /**
     * isRefresh is passed straight to the presenter; the flag that showCustomers receives decides
     * whether rows are replaced or appended.
     */
    public void loadCustomers(boolean isRefresh) {
        ((CustomerListPresenter) getPresenter()).loadCustomers(isRefresh);
    }

    @OnClick({R.id.to_send_msg_btn, R.id.title_cancel_view, R.id.send_msg_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.to_send_msg_btn:
                // Sending needs at least one selection: the group-message page gets the count and
                // the comma-joined ids; otherwise a toast is shown.
                if (selectedCustomers.size() != 0) {
                    PageNavigator.openGroupMessageSending(this, "", "", selectedCustomers.size(), getSelectedIds());
                } else {
                    ToastUtil.show(this, "没有选择会员");
                }
                break;
            case R.id.send_msg_iv:
                enterSelectMode();
                break;
            case R.id.title_cancel_view:
                exitSelectMode();
                break;
            default:
                break;
        }
    }

    /**
     * Undoes enterSelectMode and clears the selection in both the adapter and selectedCustomers.
     * setChecked does not fire the box's click listener, so the adapter is told to deselect all
     * directly.
     */
    private void exitSelectMode() {
        isSelectMode = false;
        mToolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        titleCancelView.setVisibility(View.GONE);
        sendMsgIv.setVisibility(View.VISIBLE);
        mRecyclerView.setPadding(0, 0, 0, 0);
        footerSelectLayout.setVisibility(View.GONE);
        memberAdapter.setManageMode(false);
        memberAdapter.setSelectAll(false);
        customSelectAllCb.setChecked(false);
        memberAdapter.clearChecked();
        selectedCustomers.clear();
    }


    /**
     * 进入选择模式
     */
    private void enterSelectMode() {
        isSelectMode = true;
        mToolbar.setNavigationIcon(null);
        titleCancelView.setVisibility(View.VISIBLE);
        sendMsgIv.setVisibility(View.GONE);
        // Adds 58dp of bottom padding while the footer bar is visible; exitSelectMode sets it back
        // to 0.
        mRecyclerView.setPadding(0, 0, 0, DisplayUtils.dpToPx(this, 58.0F));
        footerSelectLayout.setVisibility(View.VISIBLE);
        memberAdapter.setManageMode(true);
    }

    /**
     * 获取选中的id
     */
    private String getSelectedIds() {
        // Joins the selected customers' ids with commas and drops the final comma, skipping nulls:
        // ids 12 and 15 give "12,15,", then "12,15". Its only caller calls it only with a
        // non-empty selection.
        StringBuilder builder = new StringBuilder();
        if (selectedCustomers.size() != 0) {
            for (CustomerBean customerBean : selectedCustomers) {
                if (customerBean != null) {
                    builder.append(customerBean.getCustomerId());
                    builder.append(",");
                }
            }
        }
        return builder.substring(0, builder.length() - 1);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view references that ButterKnife bound to this activity.
        ButterKnife.unbind(this);
    }


    @Override
    public void showCustomers(boolean isRefresh, Latest7DayCustomerBean pageData) {
        // Both reply paths turn refresh back on and stop the indicator before anything else.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        // From the first reply on, an empty list shows the empty layout installed in
        // initRefreshAndAdapter.
        memberAdapter.isUseEmpty(true);
        // With a null page the indicators stop and a pending load-more is marked failed. The
        // counts and the list stay as they were.
        if (pageData != null) {
            todayAddNum = pageData.getTodayAddNum();
            latestSevenDayAddNum = pageData.getLatestSevenDayAddNum();
            // The header counts update on every non-null page, before the rows change.
            updateTodayHeader();
            if (isRefresh) {
                customerList.clear();
                hasTodayHeader = false;
            }
            if (CollectionUtils.isNotEmpty(pageData.getGuiderCustomerList())) {
                for (CustomerBean customerBean : pageData.getGuiderCustomerList()) {
                    // The marker row goes in at most once per loaded list, just before the first
                    // customer whose timeType is 1. hasTodayHeader is reset on refresh.
                    if (customerBean != null && customerBean.getTimeType() == 1 && !hasTodayHeader) {
                        hasTodayHeader = true;
                        // The marker row carries the seven-day count as text.
                        todayHeaderBean.setLastSevenNum(latestSevenDayAddNum + "");
                        customerList.add(todayHeaderBean);
                    }
                    customerList.add(customerBean);
                }
            }
            if (isRefresh) {
                memberAdapter.setNewData(customerList);
                // After a refresh the list goes back to the top so the new first page is in view.
                mRecyclerView.scrollToPosition(0);
            } else {
                // Appended rows went into the list that the adapter already holds, so a plain
                // notify is enough.
                memberAdapter.notifyDataSetChanged();
            }
            // The base class compares the total and page size with the loaded rows to decide
            // whether more pages remain.
            updateLoadMore(isRefresh, memberAdapter, pageData.getTotal(), ((CustomerListPresenter) getPresenter()).getPageSize());
        } else if (memberAdapter.isLoading()) {
            memberAdapter.loadMoreFail();
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Errors re-enable refresh, stop the indicator and mark load-more failed, whether the
        // failed request was a refresh or a next page.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        memberAdapter.loadMoreFail();
        showToast(errorMsg);
    }

    /**
     * Shows "今日新增（N）" with today's count. With both counts at zero the send icon is hidden. With
     * only today's count at zero, the empty-today header is removed and then added, so it is never
     * there twice.
     */
    private void updateTodayHeader() {
        todayTotalMemberView.setVisibility(View.VISIBLE);
        todayTotalMemberView.setText("今日新增（");
        todayTotalMemberView.append(todayAddNum + "）");
        if (todayAddNum == 0 && latestSevenDayAddNum == 0) {
            sendMsgIv.setVisibility(View.GONE);
        } else {
            sendMsgIv.setVisibility(View.VISIBLE);
            if (todayAddNum == 0) {
                memberAdapter.removeHeaderView(headerEmptyView);
                memberAdapter.addHeaderView(headerEmptyView);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // In select mode, back leaves select mode instead of closing the page, and super.onKeyDown
        // is not called for it.
        if (keyCode == KeyEvent.KEYCODE_BACK && isSelectMode) {
            exitSelectMode();
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

}
