/*
 * One page of lost customers, either today's or historical, chosen by the `lossType` argument.
 * `initData` reads the type and then builds the list. The refresh and load-more listeners call
 * `loadData`, which asks the presenter for that type. The presenter answers through `showList`,
 * which rewrites the count header on each refresh and then replaces or appends rows. The header is
 * a `TextView` made in code and placed as the adapter's header.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseFragment2;
import app.valrelin.a15246.model.javabean.customer.FcyCustomerListBean;

import butterknife.Bind;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.utils.ResourceUtils;

public class CustomerLossingFragment extends BaseFragment2 implements CustomerLossContract.LossView {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * 0 means today's losses; any other value is treated as history by every check in this class.
     */
    private int lossType;
    CustomerListAdapter adapter;

    private static final String ARG_TYPE = "lossType";

    /**
     * 获取实例
     *
     * @param type 0: 今日流失 1: 历史流失
     */
    public static CustomerLossingFragment newInstance(int type) {
        // The type travels in the arguments bundle, so it is still there if the system recreates
        // the fragment.
        CustomerLossingFragment fragment = new CustomerLossingFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_recyclerview;
    }

    @NonNull
    @Override
    public CustomerLossPresenter createPresenter() {
        return new CustomerLossPresenter(mContext);
    }

    @Override
    protected void initData() {
        // The type must be read before `initList`, because the empty-view text depends on it.
        lossType = getArguments().getInt(ARG_TYPE);
        initList();
    }

    @Override
    protected void autoRefresh() {
        // Starts a refresh, which fires the refresh listener and so loads the first page.
        mRefreshLayout.autoRefresh();
    }

    final void loadData(boolean isRefresh) {
        ((CustomerLossPresenter) getPresenter()).loadByType(isRefresh, lossType);
    }

    // 初始化列表
    private void initList() {
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableHeaderTranslationContent(true);
        mRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CustomerListAdapter(null);
        // Swipe actions and star marks are turned off for this list.
        adapter.setSwipeEnabled(false);
        adapter.setShowStar(false);
        adapter.openLoadAnimation();
        // The header text is left blank here and filled by `updateHeader` on the first refresh.
        adapter.setHeaderView(createHeaderView());
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.activity_member_empty_layout, null);
        TextView emptyTv = (TextView) emptyView.findViewById(R.id.empty_tv);
        emptyTv.setText(lossType == 0 ? "今日暂无流失顾客记录" : "暂未查询到流失顾客记录");
        adapter.setEmptyView(emptyView);
        // The empty view stays hidden until the first response, and `showList` turns it on.
        adapter.isUseEmpty(false);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new LoadMoreListener(this), mRecyclerView);
        adapter.setOnItemChildClickListener(new ItemChildClickListener(this));
    }

    @NonNull
    private TextView createHeaderView() {
        TextView headerView = new TextView(mContext);
        headerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setPadding(SizeUtils.dp2px(13), SizeUtils.dp2px(9), SizeUtils.dp2px(13), SizeUtils.dp2px(9));
        headerView.setBackgroundColor(ResourceUtils.getColor(R.color.color_FAF8D9));
        headerView.setTextColor(ResourceUtils.getColor(R.color.color_E37521));
        headerView.setTextSize(12);
        return headerView;
    }

    private void updateHeader(FcyCustomerListBean data) {
        // Assumes the view added in `initList` is the first child of the adapter's header layout.
        TextView headerTv = (TextView) adapter.getHeaderLayout().getChildAt(0);

        // A null response or a total of 0 gives a no-loss tip for the type. Otherwise, for example
        // a total of 5 on the today tab reads 今日流失5人, with the 5 in red.
        if (data == null || data.getTotal() == 0) {
            if (lossType == 0) {
                headerTv.setText("提示：恭喜！今日无顾客流失。");
            } else {
                headerTv.setText("提示：厉害了，还未发现流失的顾客。");
            }
        } else {
            SpanUtils spanUtils = new SpanUtils()
                    .append(lossType == 0 ? "今日流失" : "历史流失共")
                    .append(String.valueOf(data.getTotal())).setForegroundColor(ResourceUtils.getColor(R.color.text_red_color))
                    .append("人");
            headerTv.setText(spanUtils.create());
        }
    }

    @Override
    public void showList(FcyCustomerListBean data, boolean isRefresh) {
        adapter.isUseEmpty(true);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();

        // The header changes only on a refresh, so loading a next page leaves the count as it was.
        if (isRefresh) {
            updateHeader(data);
        }

        // On a next page, a null response marks loading as failed so it can be retried, while an
        // empty list marks the end. On a refresh, either case clears the rows.
        if (data != null && !CollectionUtils.isEmpty(data.getLossCustomerList())) {

            if (isRefresh) {
                adapter.setNewData(data.getLossCustomerList());
            } else {
                adapter.addData(data.getLossCustomerList());
            }
            updateLoadMore(isRefresh, adapter, data.getTotal(), ((CustomerLossPresenter) getPresenter()).getPageSize());
        } else if (isRefresh) {
            adapter.setNewData(null);
        } else if (data == null) {
            adapter.loadMoreFail();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showCounts(int lossCount, int customerCount) {
        // no-op
    }

    @Override
    public void showMarkResult(int star, int position) {
        // no-op
    }
}
