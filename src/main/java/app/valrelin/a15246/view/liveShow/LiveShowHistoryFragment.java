/*
 * Fragment listing finished live tasks, driven by the LiveShowPresenter it creates. loadFirstPage
 * asks the presenter for history with refresh set to true. Results arrive in showHistory, which
 * replaces or appends rows, shows the empty view when no rows remain, and updates load-more with
 * the presenter's page size. showError stops the refresh and shows the empty view.
 */
package app.valrelin.a15246.view.liveShow;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseFragment2;
import app.valrelin.a15246.model.javabean.liveShow.LiveShowHistoryResponse;
import app.valrelin.a15246.model.javabean.liveShow.LiveShowTaskRespose;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

/**
 * @desc 已结束的直播任务列表
 */

public class LiveShowHistoryFragment extends BaseFragment2 implements LiveShowTaskContract.View2 {

    @Bind(R.id.rcv_live)
    RecyclerView rcvLive;
    @Bind(R.id.srl_live)
    SmartRefreshLayout srlLive;
    //  数据集
    LiveHistoryAdapter historyAdapter;

    @NonNull
    @Override
    public BasePresenter createPresenter() {
        // Goes through createHistoryPresenter, so getPresenter can be cast to LiveShowPresenter
        // elsewhere in this class.
        return createHistoryPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_liveshow_listview;
    }

    @NonNull
    public LiveShowPresenter createHistoryPresenter() {
        return new LiveShowPresenter(getActivity());
    }

    @Override
    protected void initData() {
        initPageView();
    }

    @Override
    protected void loadFirstPage() {
        ((LiveShowPresenter) getPresenter()).loadHistory(true);

    }

    public void initPageView() {
        setupRecyclerView();
    }

    /**
     * 设置列表
     */
    private void setupRecyclerView() {
        // Paging comes from the adapter's load-more listener, not from the refresh layout.
        srlLive.setEnableLoadMore(false);
        srlLive.setEnableHeaderTranslationContent(true);
        rcvLive.setLayoutManager(new LinearLayoutManager(getActivity()));
        historyAdapter = new LiveHistoryAdapter();
        rcvLive.setAdapter(historyAdapter);
        //刷新
        srlLive.setOnRefreshListener(new LiveShowHistoryRefreshListener(this));
        historyAdapter.setOnLoadMoreListener(new LiveShowHistoryLoadMoreListener(this), rcvLive);
        historyAdapter.setOnItemChildClickListener(new LiveShowHistoryItemClickListener(this));
    }

    @Override
    public void showTasks(boolean isRefresh, LiveShowTaskRespose response) {
    }

    @Override
    public void showHistory(boolean isRefresh, LiveShowHistoryResponse response) {
        // Stops the refresh indicator before the data is applied, on both the refresh and the
        // load-more path.
        srlLive.finishRefresh();
        if (isRefresh) {
            historyAdapter.setNewData(response.getLiveList());
        } else {
            historyAdapter.addData(response.getLiveList());
        }
        // Checks the adapter's data after merging, so an empty load-more page keeps the existing
        // rows visible.
        if (CollectionUtils.isEmpty(historyAdapter.getData())) {
            showEmptyView();
        }
        // The page size comes from the presenter, so the paging here follows the presenter's own
        // value.
        updateLoadMore(isRefresh, historyAdapter, response.getTotal(), ((LiveShowPresenter) getPresenter()).getPageSize());
    }

    private void showEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_custom_default, null);
        // Inflates a new empty view on each call and enables it.
        historyAdapter.isUseEmpty(true);
        historyAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showError() {
        // The rows already loaded stay in the adapter; only the refresh indicator and the empty
        // view change.
        srlLive.finishRefresh();
        showEmptyView();

    }
}
