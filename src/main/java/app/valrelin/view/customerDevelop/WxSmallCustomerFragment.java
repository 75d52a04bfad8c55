/*
 * Lists customers of one kind (visited, registered or unregistered) with a total-count label,
 * pull-to-refresh and load-more paging. newInstance stores the kind in the fragment's arguments.
 * initData reads it before building the list, because the empty-view text depends on it. The
 * refresh and load-more listeners lead to loadData, which asks WxSmallCustomerPresenter for that
 * kind. Results come back through showRequest and failures through showErrorMessage. The empty
 * view stays hidden until the first reply arrives.
 */
package app.valrelin.view.customerDevelop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseFragment2;
import app.valrelin.a15246.model.javabean.customerDevelop.WxSmallRequest;

import butterknife.Bind;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;

public class WxSmallCustomerFragment extends BaseFragment2 implements WxSmallCustomerContract.WxSmallCustomerView {

    /**
     * Values for the list kind. They go to the presenter unchanged and choose both the empty text
     * and the wording of the count.
     */
    public static final int KIND_VISITED = 0;
    public static final int KIND_REGISTERED = 1;
    public static final int KIND_UNREGISTERED = 2;
    @Bind(R.id.num_tv)
    TextView mNumTv;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private CustomerListAdapter adapter;
    private int listType = KIND_VISITED;
    @android.support.annotation.NonNull
    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    public static WxSmallCustomerFragment newInstance(int type) {
        WxSmallCustomerFragment fragment = new WxSmallCustomerFragment();
        Bundle args = new Bundle();
        // The kind is stored under "key"; initData reads the same key, so the two must match.
        args.putInt("key",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wx_small_customer;
    }


    @android.support.annotation.NonNull
    public WxSmallCustomerPresenter newPresenter() {
        return new WxSmallCustomerPresenter(mContext);
    }

    @Override
    protected void initData() {
        // A missing key falls back to KIND_VISITED. This must run before initRecyclerView, which
        // picks the empty text from listType.
        listType = getArguments().getInt("key",KIND_VISITED);
        initRefresh();
        initRecyclerView();
    }

    private void initRefresh() {
        // Paging is driven by the adapter's load-more listener, not by the refresh layout.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableHeaderTranslationContent(true);
        mRefreshLayout.setOnRefreshListener(new WxSmallRefreshListener(this));
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CustomerListAdapter();
        adapter.openLoadAnimation();
        adapter.setEmptyView(R.layout.empty_view_product_list, mRecyclerView);
        ImageView emptyIcon = (ImageView) adapter.getEmptyView().findViewById(R.id.empty_icon_iv);
        TextView emptyTitle = (TextView) adapter.getEmptyView().findViewById(R.id.empty_title_tv);
        String emptyTitleText = "暂无访客记录";
        // Any other kind keeps the visited-kind text set above.
        switch (listType){
            case KIND_VISITED:
                emptyTitleText = "暂无访客记录";
                break;
            case KIND_REGISTERED:
                emptyTitleText = "暂无已注册用户";
                break;
            case KIND_UNREGISTERED:
                emptyTitleText = "暂无未注册用户";
                break;
        }
        emptyTitle.setText(emptyTitleText);
        emptyIcon.setImageResource(R.drawable.emty_image_message);
        // Hides the empty view until showRequest or showErrorMessage turns it on, so an empty list
        // does not show it before the first reply.
        adapter.isUseEmpty(false);
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        adapter.setOnLoadMoreListener(new WxSmallLoadMoreListener(this), mRecyclerView);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void autoRefresh() {
        mRefreshLayout.autoRefresh();
    }





    /**
     * 通过Presenter加载当前类型的用户列表
     */
    void loadData(boolean isRefresh) {

        ((WxSmallCustomerPresenter)getPresenter()).loadCustomers(isRefresh,listType);

    }

    @Override
    public void showRequest(boolean refresh,WxSmallRequest request) {
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        adapter.isUseEmpty(true);
        // A null request only ends the refresh; the rows and the count label stay as they were.
        if(request!=null){
            int total = NumberUtils.toInt(request.getTotal());
            // For example, 12 registered users shows the label with 12 and the member wording. A
            // total of 0 hides the label instead.
            if(total!=0){
                mNumTv.setVisibility(View.VISIBLE);
                String numText = "已有" + total + "人访问";
                switch (listType){
                    case KIND_VISITED:
                        numText = "已有" + total + "人访问";
                        break;
                    case KIND_REGISTERED:
                        numText = "已有" + total + "人注册成为会员";
                        break;
                    case KIND_UNREGISTERED:
                        numText = total + "人未注册";
                        break;
                }
                mNumTv.setText(numText);
            }else{
                mNumTv.setVisibility(View.GONE);
            }
            // A refresh replaces the rows and a later page appends them; the total and the page
            // size then go to updateLoadMore.
            if(refresh){
                adapter.setNewData(request.getCustomerList());
            }else{
                adapter.addData(request.getCustomerList());
            }
            updateLoadMore(refresh,adapter,total,((WxSmallCustomerPresenter)getPresenter()).getPageSize());
        }
    }

    @Override
    public void showErrorMessage(boolean refresh,String message) {
        // On error the existing rows stay. The refresh state is ended, a failed next-page load is
        // marked failed and the empty view allowed.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        if(!refresh){
            adapter.loadMoreFail();
        }
        adapter.isUseEmpty(true);
    }

}
