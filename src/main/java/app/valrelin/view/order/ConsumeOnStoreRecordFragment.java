/*
 * Shows one customer's in-store orders for a given guider in a pull-to-refresh list. newInstance
 * stores the guider id and customer id in the arguments. initView sets up the list and its refresh
 * and load-more listeners. initData reads both ids and requests the first offline page. The
 * presenter delivers results to onOfflineOrderListLoaded, which replaces or appends store orders
 * and shows an empty view if none remain, and onRequestEnd stops the refresh indicator.
 */
package app.valrelin.view.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseFragment2;
import app.valrelin.a15246.model.javabean.order.OrderListBean;
import app.valrelin.a15246.model.javabean.order.OrderOfflineListBean;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;

public class ConsumeOnStoreRecordFragment extends BaseFragment2 implements OrderListContract.OrderListView {
    /**
     * Argument key for the guider id; the customer id uses the literal "customerId" key instead.
     */
    private static final String GUIDER_ID_KEY = "GuiderId";
    @Bind(R.id.rcv_online_record)
    RecyclerView rcvOnStoreRecord;
    @Bind(R.id.srl_online_record)
    SmartRefreshLayout srlOnStoreRecord;
    private ShopExpenditureAdapter adapter;

    /**
     * Both ids stay 0 when the fragment has no arguments.
     */
    int guiderId;
    int customerId;

    @Override
    @android.support.annotation.NonNull
    public MvpPresenter createPresenter() {
        return createOrderListPresenter();
    }

    public static ConsumeOnStoreRecordFragment newInstance(int guiderId, int id) {
        ConsumeOnStoreRecordFragment consumeOnStoreRecordFragment = new ConsumeOnStoreRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(GUIDER_ID_KEY, guiderId);
        bundle.putInt("customerId", id);
        consumeOnStoreRecordFragment.setArguments(bundle);
        return consumeOnStoreRecordFragment;
    }

    @android.support.annotation.NonNull
    public OrderListPresenter createOrderListPresenter() {
        return new OrderListPresenter(getActivity());
    }

    @Override
    protected void initView() {
        initList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_orderlist;
    }


    @Override
    protected void initData() {
        // When there are no arguments the request is still sent, with both ids left at 0.
        if (getArguments() != null) {
            guiderId = getArguments().getInt(GUIDER_ID_KEY);
            customerId = getArguments().getInt("customerId");
        }
        ((OrderListPresenter) getPresenter()).loadOfflineOrderList(true, guiderId, customerId);
    }

    private void initList() {
        // Paging comes from the adapter's load-more listener below, not from the refresh layout.
        srlOnStoreRecord.setEnableLoadMore(false);
        srlOnStoreRecord.setEnableHeaderTranslationContent(true);

        rcvOnStoreRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ShopExpenditureAdapter();
        rcvOnStoreRecord.setAdapter(adapter);

        srlOnStoreRecord.setOnRefreshListener(new ConsumeOnStoreRefreshListener(this));
        // Only refresh and load-more listeners are attached; rows get no click listener here.
        adapter.setOnLoadMoreListener(new ConsumeOnStoreLoadMoreListener(this), rcvOnStoreRecord);
    }


    @Override
    public void onOrderListLoaded(boolean isRefresh, OrderListBean data) {

    }

    @Override
    public void onOfflineOrderListLoaded(boolean isRefresh, OrderOfflineListBean data) {
        // The refresh indicator is stopped before the rows are replaced or appended.
        srlOnStoreRecord.finishRefresh();
        if (isRefresh) {
            // The rows come from getStoreOrderList; a refresh replaces the adapter's data and a
            // later page is added after it.
            adapter.setNewData(data.getStoreOrderList());
        } else {
            adapter.addData(data.getStoreOrderList());
        }

        // Called after the rows change, with the server total and the presenter's page size.
        updateLoadMore(isRefresh, adapter, data.getTotal(), ((OrderListPresenter) getPresenter()).getPageSize());
        // Covers both an empty first page and an adapter that is still empty after an append.
        if (CollectionUtils.isEmpty(adapter.getData())) {
            showEmptyView();
        }
    }

    private void showEmptyView() {
        // A fresh empty view is inflated on each call and set on the adapter, replacing any
        // earlier one.
        View emptyView = getLayoutInflater().inflate(R.layout.list_none, null);
        adapter.isUseEmpty(true);
        ImageView mengguideImageView = (ImageView) emptyView.findViewById(R.id.image_nogoods);
        mengguideImageView.setImageResource(R.drawable.empty_image_order);
        TextView nothingTextView = (TextView) emptyView.findViewById(R.id.textNoneData);
        nothingTextView.setText("暂无消费记录");
        adapter.setEmptyView(emptyView);
    }


    @Override
    public void onRequestEnd() {
        // Stops the refresh indicator separately from the data callback.
        srlOnStoreRecord.finishRefresh();
    }
}
