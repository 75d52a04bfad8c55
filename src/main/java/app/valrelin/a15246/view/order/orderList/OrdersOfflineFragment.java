/*
 * Lists store purchase orders in a pull-to-refresh RecyclerView with paged load more. initData
 * builds the refresh header and an OrderOfflineAdapter. Loading goes through
 * OrderListPresenter.loadOfflineOrders, whose result arrives in showOfflineOrders. The bean
 * expands each server order into several list rows, so the fragment keeps a running count of the
 * extra rows and adds it to the server total it passes to updateLoadMore. The online-orders
 * callback has an empty body.
 */
package app.valrelin.a15246.view.order.orderList;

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
import app.valrelin.a15246.model.javabean.order.OrderOffLineBean;
import app.valrelin.a15246.model.javabean.order.OrderOfflineListBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.utils.ResourceUtils;

import java.util.List;

public class OrdersOfflineFragment extends BaseFragment2 implements OrderListContract.View2 {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    OrderOfflineAdapter adapter;
    // extra list rows produced by expanding store orders, added to the server total on load more
    private int totalCount = 0;

    @NonNull
    public BasePresenter createModel() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_recyclerview;
    }

    @NonNull
    public OrderListPresenter createPresenter() {
        return new OrderListPresenter(mContext);
    }

    @Override
    protected void initData() {
        MaterialHeader refreshHeader = new MaterialHeader(mContext);
        refreshHeader.setColorSchemeColors(new int[]{ResourceUtils.getColor(R.color.main_color)});
        refreshHeader.setShowBezierWave(false);
        mRefreshLayout.setRefreshHeader(refreshHeader);
        // Paging is driven by the adapter's load-more listener set below, not by the refresh
        // layout.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableHeaderTranslationContent(true);
        mRefreshLayout.setOnRefreshListener(new OrdersOfflineRefreshListener(this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new OrderOfflineAdapter(null);
        adapter.openLoadAnimation();
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_custom_default, null);
        ImageView emptyViewIv = (ImageView) emptyView.findViewById(R.id.empty_view_iv);
        emptyViewIv.setImageResource(R.drawable.empty_image_article);
        ((TextView) emptyView.findViewById(R.id.empty_view_tv)).setText("暂无订单数据");
        adapter.setEmptyView(emptyView);
        // Hides the empty view until a response arrives; showOfflineOrders turns it on.
        adapter.isUseEmpty(false);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OrdersOfflineLoadMoreListener(this), mRecyclerView);
        adapter.setOnItemClickListener(new OrdersOfflineItemClickListener(this));
    }

    @Override
    protected void stopRefresh() {
        mRefreshLayout.autoRefresh();
    }

    /**
     * Unlike the online list, no type or order id is passed; the presenter takes only the refresh
     * flag.
     */
    void loadOrders(boolean isRefresh) {
        ((OrderListPresenter) getPresenter()).loadOfflineOrders(isRefresh);
    }

    @Override
    public void showOrders(boolean isRefresh, OrderListBean orderListBean) { }

    @Override
    public void showOfflineOrders(boolean isRefresh, OrderOfflineListBean orderListBean) {
        adapter.isUseEmpty(true);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        if(isRefresh){
            // A refresh replaces every row, so the count of extra rows starts again from zero.
            totalCount = 0;
        }
        // A null or empty response clears the list only on refresh. On load more it returns before
        // updateLoadMore.
        if (orderListBean == null || CollectionUtils.isEmpty(orderListBean.getStoreOrderList())) {
            if (isRefresh) {
                adapter.setNewData(null);
            }
            return;
        }

        List<OrderOffLineBean> offLineBeans  = orderListBean.expandMore();
        // Adds the rows beyond one per order, e.g. 10 orders expanded into 34 rows add 24.
        totalCount += offLineBeans.size()-orderListBean.getStoreOrderList().size();
        if (isRefresh) {
            adapter.setNewData(offLineBeans);
        } else {
            adapter.addData(offLineBeans);
        }
        // A refresh passes the raw server total. Load more adds totalCount, e.g. a total of 25
        // with 44 extra rows so far gives 69, passed with the presenter's page size.
        updateLoadMore(isRefresh, adapter, isRefresh ? orderListBean.getTotal() : orderListBean.getTotal()+totalCount, ((OrderListPresenter) getPresenter()).getPageSize());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
