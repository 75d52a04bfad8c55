/*
 * Shows one tab of online orders for a single order type in a pull-to-refresh list with paged load
 * more. newInstance stores the type in the arguments; initData reads it, along with an order id
 * from the hosting activity's intent, builds the list and then registers for a refresh broadcast.
 * Loading goes through OrderListPresenter.loadOrders, whose result arrives in showOrders.
 * showOrders either replaces or appends rows, then updates the load-more state from the total and
 * page size. The offline callback has an empty body.
 */
package app.valrelin.a15246.view.order.orderList;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseFragment2;
import app.valrelin.a15246.model.javabean.order.OrderListBean;
import app.valrelin.a15246.model.javabean.order.OrderOfflineListBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.utils.ResourceUtils;

public class OrderOnlineChildFragment extends BaseFragment2 implements OrderListContract.View2 {
    /**
     * Intent extra key for the order id; its value is sent with every load request from this
     * fragment.
     */
    public static final String ORDER_ID = "orderId";
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    OrderListAdapter adapter;
    int dataType;
    /**
     * Replaced in initData by the intent extra, which is null when the activity was started
     * without it.
     */
    private String orderId = "";

    @NonNull
    public BasePresenter createModel() {
        return createPresenter();
    }

    /**
     * dataType is the tab's type code from OrdersOnlineFragment; it selects which orders are
     * loaded and which refresh broadcasts trigger a reload.
     */
    public static OrderOnlineChildFragment newInstance(int dataType) {
        OrderOnlineChildFragment orderOnlineChildFragment = new OrderOnlineChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("dataType", dataType);
        orderOnlineChildFragment.setArguments(bundle);
        return orderOnlineChildFragment;
    }

    @NonNull
    public OrderListPresenter createPresenter() {
        return new OrderListPresenter(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_recyclerview;
    }

    @Override
    protected void initData() {
        // Requires the arguments set by newInstance; without them getArguments returns null and
        // this line throws.
        dataType = getArguments().getInt("dataType");
        orderId = getActivity().getIntent().getStringExtra(ORDER_ID);
        initPageViews();
        // Registers after initPageViews because onReceive reloads data into the adapter that initPageViews
        // creates.
        registerReceiverFilter(new IntentFilter("ACTION_REFRESH_ORDER_LIST"));
    }

    @Override
    protected void stopRefresh() {
        // SmartRefreshLayout.autoRefresh plays the header animation and fires the refresh listener
        // set in initPageViews.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        if (intent.getAction().equals("ACTION_REFRESH_ORDER_LIST")) {
            int orderType = intent.getIntExtra("EXTRA_ORDER_TYPE",-1);
            // An extra of -1, or no extra at all, reloads every tab; otherwise only the matching
            // tab reloads, e.g. type 3 refreshes only the tab created with 3.
            if(orderType == -1 || dataType == orderType){
                loadOrders(true);
            }
        }
    }

    private void initPageViews() {
        MaterialHeader refreshHeader = new MaterialHeader(mContext);
        refreshHeader.setColorSchemeColors(new int[]{ResourceUtils.getColor(R.color.main_color)});
        refreshHeader.setShowBezierWave(false);
        mRefreshLayout.setRefreshHeader(refreshHeader);
        // Paging comes from the adapter's load-more listener set below, not from the refresh
        // layout's footer.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableHeaderTranslationContent(true);
        mRefreshLayout.setOnRefreshListener(new OnlineChildRefreshListener(this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no rows; the first response fills the adapter.
        adapter = new OrderListAdapter(null,dataType);
        adapter.openLoadAnimation();
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_custom_default, null);
        ImageView emptyViewIv = (ImageView) emptyView.findViewById(R.id.empty_view_iv);
        emptyViewIv.setImageResource(R.drawable.empty_image_article);
        ((TextView) emptyView.findViewById(R.id.empty_view_tv)).setText("暂无订单数据");
        adapter.setEmptyView(emptyView);
        // The empty view stays hidden until the first response arrives, so the no-orders message
        // does not show before loading ends; showOrders turns it on.
        adapter.isUseEmpty(false);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OnlineChildLoadMoreListener(this), mRecyclerView);
        adapter.setOnItemClickListener(new OnlineChildItemClickListener(this));
    }

    void loadOrders(boolean isRefresh) {
        ((OrderListPresenter) getPresenter()).loadOrders(isRefresh, dataType, orderId);
    }

    @Override
    public void showOrders(boolean isRefresh, OrderListBean orderListBean) {
        adapter.isUseEmpty(true);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        // A null or empty response clears the list only on refresh. On load more it returns before
        // updateLoadMore, leaving the load-more state unchanged.
        if (orderListBean == null || CollectionUtils.isEmpty(orderListBean.getOrderList())) {
            if (isRefresh) {
                adapter.setNewData(null);
            }
            return;
        }
        if (isRefresh) {
            adapter.setNewData(orderListBean.getOrderList());
        } else {
            adapter.addData(orderListBean.getOrderList());
        }
        // The server total and the presenter's page size decide whether more pages remain.
        updateLoadMore(isRefresh, adapter, orderListBean.getTotal(), ((OrderListPresenter) getPresenter()).getPageSize());
    }

    @Override
    public void showOfflineOrders(boolean isRefresh, OrderOfflineListBean orderListBean) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields that the binder assigned.
        ButterKnife.unbind(this);
    }
}
