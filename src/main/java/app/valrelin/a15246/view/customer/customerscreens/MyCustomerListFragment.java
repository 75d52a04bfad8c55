/*
 * Shows the guide's customer list. On data init it registers the RongCloud user-info provider and
 * starts an automatic refresh, and loadCustomers asks the CustomerLossPresenter for a search with
 * an empty keyword, whose results arrive in showList. A MyCustomerListHeadView above the list
 * shows the new-customer count. loadCounts requests that count on lazy load and resume, behind a
 * click guard, and showCounts fills it in. Clicks on the search row, loss text and invite icon
 * open other screens.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseFragment2;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.config.ButtonStyler;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.customer.FcyCustomerBean;
import app.valrelin.a15246.model.javabean.customer.FcyCustomerListBean;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;
import app.valrelin.view.customerDevelop.NewDownShareActivity;

import butterknife.Bind;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 我的顾客列表页
 */
public class MyCustomerListFragment extends BaseFragment2<CustomerLossContract.LossView, CustomerLossPresenter> implements CustomerLossContract.LossView {

    @Bind(R.id.customer_loss_tv)
    TextView mCustomerLossTv;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.customer_srl)
    SmartRefreshLayout mCustomerSrl;
    @Bind(R.id.customer_rv)
    RecyclerView mCustomerRv;

    /**
     * Created in initRecyclerView, which initWidgets calls. showCounts reaches the header through
     * it, so it relies on the header view set there.
     */
    CustomerListAdapter adapter;

    /**
     * Constructed with 1000; loadCustomerIfNeeded skips loadCounts whenever this guard's
     * isLimited() returns true.
     */
    private com.sylarix.androidframe.common.click.FastClickChecker clickGuard = new com.sylarix.androidframe.common.click.FastClickChecker(1000);

    @NonNull
    @Override
    public CustomerLossPresenter createPresenter() {
        return new CustomerLossPresenter(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_customer_list;
    }

    @Override
    public void initTitleBar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, true);
    }

    @Override
    protected void initWidgets() {
        setupHeader();

        initRecyclerView();
    }

    @Override
    protected void initData() {
        // 注册获取用户信息提供者
        RongCloudManager.getInstance().registerUserInfoProvider(context);

        // 执行刷新请求顾客
        mCustomerSrl.autoRefresh();
    }

    @Override
    protected void onLazyLoad() {
        // Lazy load and resume both go through loadCustomerIfNeeded, so the same guard limits
        // both.
        super.onLazyLoad();

        loadCustomerIfNeeded();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadCustomerIfNeeded();
    }

    /**
     * Requests only the header counts, not the list.
     */
    private void loadCustomerIfNeeded(){
        if(!clickGuard.isLimited()) {
            getPresenter().loadCounts();
        }
    }

    /**
     * Reuses the presenter's search with an empty keyword. isRefresh becomes loadSearch's first
     * argument, the same slot the search screen fills with its showLoading flag.
     */
    final void loadCustomers(boolean isRefresh){
        getPresenter().loadSearch(isRefresh, "");
    }

    private void setupHeader() {

    }

    private void initRecyclerView() {
        // Load-more on the refresh layout is switched off; paging comes from the adapter's
        // load-more listener set below.
        mCustomerSrl.setEnableLoadMore(false);
        mCustomerSrl.setEnableHeaderTranslationContent(true);
        mCustomerSrl.setOnRefreshListener(new MyCustomerListRefreshListener(this));

        mCustomerRv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CustomerListAdapter(null);
        adapter.setShowStar(true);
        adapter.setSwipeEnabled(true);
        adapter.openLoadAnimation();

        // Because the header is a child of the adapter, adapter positions are offset by
        // getHeaderLayoutCount, which showMarkResult accounts for.
        MyCustomerListHeadView headView = new MyCustomerListHeadView(mContext);
        adapter.setHeaderView(headView);

        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.emptyview_my_customer, null);
        // The empty view is inflated without a parent, so it gets explicit full-width,
        // content-height layout params.
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView emptyBtn = (TextView) emptyView.findViewById(R.id.empty_btn);
        ButtonStyler.getInstance().setBorderBackground(emptyBtn, R.color.white, R.color.main_color, 5);
        emptyBtn.setOnClickListener(new MyCustomerInviteClickListener(this));
        adapter.setEmptyView(emptyView);
        // isUseEmpty(false) keeps the empty view hidden until showList enables it.
        // setHeaderAndEmpty keeps the header visible while the empty view shows.
        adapter.isUseEmpty(false);
        adapter.setHeaderAndEmpty(true);

        mCustomerRv.setAdapter(adapter);

        // Registered after setAdapter, with the RecyclerView it should watch.
        adapter.setOnLoadMoreListener(new MyCustomerLoadMoreListener(this), mCustomerRv);

        adapter.setOnItemChildClickListener(new MyCustomerItemClickListener(this));
    }

    @OnClick({R.id.search_rl, R.id.customer_loss_tv, R.id.customer_invite_iv})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.search_rl:
                PageNavigator.openCustomerSearch(mContext);
                break;
            case R.id.customer_loss_tv:
                PageNavigator.openCustomerLossing(mContext);
                break;
            case R.id.customer_invite_iv:
                MobclickAgent.onEvent(getActivity(), "CustomerDevelopmentEvent");
                startActivity(new Intent(getActivity(), NewDownShareActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void showList(FcyCustomerListBean listBean, boolean isRefresh) {
        adapter.isUseEmpty(true);
        mCustomerSrl.setEnableRefresh(true);
        mCustomerSrl.finishRefresh();

        // A null bean or an empty list ends paging. On a refresh it also clears the rows, which
        // leaves the header and the empty view; on a load-more the existing rows are kept.
        if (listBean == null || CollectionUtils.isEmpty(listBean.getGuiderCustomerList())) {
            if (isRefresh) {
                adapter.setNewData(null);
            }
            adapter.loadMoreEnd();
            return;
        }

        if (isRefresh) {
            adapter.setNewData(listBean.getGuiderCustomerList());
        } else {
            adapter.addData(listBean.getGuiderCustomerList());
        }

        updateLoadMore(isRefresh, adapter, listBean.getTotal(), getPresenter().getPageSize());
    }

    @Override
    public void showMarkResult(int star, int position) {
        FcyCustomerBean item = adapter.getItem(position);
        item.setIsStar(String.valueOf(star));
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
    }

    @Override
    public void showCounts(int lossCount, int newAddCount) {
        View headIV = adapter.getHeaderLayout().getChildAt(0);
        if(headIV != null && headIV instanceof MyCustomerListHeadView){
            ((MyCustomerListHeadView) headIV).setNewCustomerNum(newAddCount);
        }
    }
}
