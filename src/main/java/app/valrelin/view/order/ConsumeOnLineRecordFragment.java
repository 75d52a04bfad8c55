/*
 * Shows one customer's online orders in a pull-to-refresh list with adapter-driven paging.
 * newInstance puts the customer id into the arguments. initView builds the list and its listeners,
 * and initData reads the id and asks the presenter for the first page. The presenter answers
 * through onOrderListLoaded, which replaces or appends rows and then shows an empty view if the
 * adapter holds none. onRequestEnd stops the refresh indicator.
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

public class ConsumeOnLineRecordFragment extends BaseFragment2 implements OrderListContract.OrderListView {

    @Bind(R.id.rcv_online_record)
    RecyclerView rcvOnlineRecord;
    @Bind(R.id.srl_online_record)
    SmartRefreshLayout srlOnlineRecord;

    CustomerOrderAdapter adapter;
    /**
     * Starts at 0 and is overwritten from the arguments in initData; 0 is also the fallback when
     * the bundle lacks the key.
     */
    int customerId = 0;

    @Override
    @android.support.annotation.NonNull
    public MvpPresenter createPresenter() {
        return createOrderListPresenter();
    }

    /**
     * The id is stored under "customerId", which is the key initData reads back.
     */
    public static ConsumeOnLineRecordFragment newInstance(int id) {
        ConsumeOnLineRecordFragment consumeOnLineRecordFragment = new ConsumeOnLineRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("customerId", id);
        consumeOnLineRecordFragment.setArguments(bundle);
        return consumeOnLineRecordFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_orderlist;
    }

    @Override
    protected void initData() {
        // Relies on the fragment having been built through newInstance; the 0 default only covers
        // a bundle without the key. The first request is a refresh (true), so its result replaces
        // the list.
        customerId = getArguments().getInt("customerId", 0);
        ((OrderListPresenter) getPresenter()).loadOrderList(true, customerId);
    }

    @android.support.annotation.NonNull
    public OrderListPresenter createOrderListPresenter() {
        return new OrderListPresenter(getActivity());
    }

    @Override
    protected void initView() {
        initList();
    }


    private void initList() {
        // Load-more on the refresh layout is switched off because paging is driven by the
        // adapter's own load-more listener set below.
        srlOnlineRecord.setEnableLoadMore(false);
        srlOnlineRecord.setEnableHeaderTranslationContent(true);

        rcvOnlineRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CustomerOrderAdapter();
        rcvOnlineRecord.setAdapter(adapter);

        // Each listener is handed this fragment.
        srlOnlineRecord.setOnRefreshListener(new ConsumeOnLineRefreshListener(this));
        adapter.setOnLoadMoreListener(new ConsumeOnLineLoadMoreListener(this), rcvOnlineRecord);
        adapter.setOnItemClickListener(new ConsumeOnLineItemClickListener(this));

    }


    @Override
    public void onOrderListLoaded(boolean isRefresh, OrderListBean data) {
        // The refresh indicator is stopped before the rows change, whether this was a refresh or a
        // further page.
        srlOnlineRecord.finishRefresh();
        if (isRefresh) {
            adapter.setNewData(data.getOrderList());
        } else {
            adapter.addData(data.getOrderList());
        }

        // Runs after the rows are applied, with the server's total and the presenter's page size,
        // so it sees the adapter's updated data.
        updateLoadMore(isRefresh, adapter, data.getTotal(), ((OrderListPresenter) getPresenter()).getPageSize());
        // Checked after the refresh or append, so an empty first page, or a later append that
        // still leaves no rows, both lead to the empty view.
        if (CollectionUtils.isEmpty(adapter.getData())) {
            showEmptyView();
        }
    }


    private void showEmptyView() {
        // A new empty view is inflated with no parent on every call and replaces the previous one
        // via setEmptyView.
        View emptyView = getLayoutInflater().inflate(R.layout.list_none, null);
        adapter.isUseEmpty(true);
        ImageView mengguideImageView = (ImageView) emptyView.findViewById(R.id.image_nogoods);
        mengguideImageView.setImageResource(R.drawable.empty_image_order);
        TextView nothingTextView = (TextView) emptyView.findViewById(R.id.textNoneData);
        nothingTextView.setText("暂无消费记录");
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void onOfflineOrderListLoaded(boolean isRefresh, OrderOfflineListBean data) {

    }


    @Override
    public void onRequestEnd() {
        // Stops the refresh indicator separately from the data callback.
        srlOnlineRecord.finishRefresh();
    }
}
