/*
 * Shows live tasks in a pull-to-refresh list backed by a presenter. The presenter comes from
 * createPresenter, and loadData asks it for a refreshed task list; onResume repeats that request
 * on every resume after the first. Results arrive in showTasks, which groups the tasks by status,
 * fills or extends the adapter, shows an empty view when nothing came back, and updates load-more
 * from the total and the page size.
 */
package app.valrelin.a15246.view.liveShow;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseFragment2;
import app.valrelin.a15246.core.LocalCacheManager;
import app.valrelin.a15246.model.javabean.liveShow.LiveShowHistoryResponse;
import app.valrelin.a15246.model.javabean.liveShow.LiveShowNotifyBean;
import app.valrelin.a15246.model.javabean.liveShow.LiveShowTaskRespose;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveShowTaskFragment extends BaseFragment2 implements LiveShowTaskContract.View2 {

    @Bind(R.id.rcv_live)
    RecyclerView rcvLive;
    @Bind(R.id.srl_live)
    SmartRefreshLayout srlLive;

    private LiveTaskAdapter adapter;

    @android.support.annotation.NonNull
    @Override
    public BasePresenter createPresenter() {
        // The result is cast back to LiveShowPresenter wherever this fragment calls loadTasks or
        // getPageSize, so newPresenter has to keep returning that type.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_liveshow_listview;
    }

    @Override
    protected void loadData() {
        ((LiveShowPresenter) getPresenter()).loadTasks(true);
    }

    @Override
    protected void initData() {
        initPageViews();
    }

    @android.support.annotation.NonNull
    public LiveShowPresenter newPresenter() {
        return new LiveShowPresenter(getActivity());
    }


    public void initPageViews() {
        setupRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume only clears the flag. Each later resume, such as returning from another
        // screen, reloads the tasks as a refresh.
        if(firstPage){
            firstPage = false;
        }else{
            ((LiveShowPresenter) getPresenter()).loadTasks(true);
        }



    }

    private void setupRecyclerView() {
        // Load-more in the refresh layout is switched off; paging instead goes through the
        // adapter's own load-more listener set below.
        srlLive.setEnableLoadMore(false);
        srlLive.setEnableHeaderTranslationContent(true);

        rcvLive.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.bg_divider_ececec_1);
        // Draws a custom one-line divider between rows instead of the default one.
        itemDecoration.setDrawable(drawable);
        rcvLive.addItemDecoration(itemDecoration);
        adapter = new LiveTaskAdapter(getActivity());
        rcvLive.setAdapter(adapter);

        srlLive.setOnRefreshListener(new LiveShowRefreshListener(this));
        adapter.setOnLoadMoreListener(new LiveShowLoadMoreListener(this), rcvLive);
    }

    @Override
    public void showTasks(boolean isRefresh, LiveShowTaskRespose response) {
        // Stops the refresh spinner first, whatever the response contains.
        srlLive.finishRefresh();
        List<LiveTaskBean> liveTaskList = response.getLiveTaskList();

        // If CollectionUtils reports the list empty, the empty view is shown and the adapter's
        // current data is left untouched.
        if (!CollectionUtils.isEmpty(liveTaskList)) {
            // Sorts in place, so the adapter receives the reordered list object itself.
            sortTasks(liveTaskList);
            if (isRefresh) {
                adapter.setNewData(liveTaskList);
            } else {
                adapter.addData(liveTaskList);
            }

        } else {
            showEmptyView();
        }

        // Runs on both branches, so load-more state is updated even when the response is empty.
        updateLoadMore(isRefresh, adapter, response.getTotal(), ((LiveShowPresenter) getPresenter()).getPageSize());
    }

    /**
     * Reorders the list in place: status 1 tasks come first, then status 2, and each group keeps
     * its incoming order. Any other status is dropped, because only the two groups are added back.
     * The first bean of each group is flagged to show a group header. Example: statuses
     * [2a,1b,3c,1d] become [1b,1d,2a], with headers on b and a.
     */
    private void sortTasks(List<LiveTaskBean> liveTaskList) {
        List<LiveTaskBean> unOnlineBean = new ArrayList<>();
        List<LiveTaskBean> onlineBean = new ArrayList<>();
        boolean firstUn = true;
        boolean first = true;
        for (LiveTaskBean bean : liveTaskList) {
            switch (bean.getLiveTaskStatus()) {
                case 1:
                    if (first) {
                        bean.setShowHead(first);
                        //控制只显示一次TITLE
                        first = false;
                    }
                    unOnlineBean.add(bean);
                    break;
                case 2:
                    // For status 2, the calendar id comes from the locally cached notification for
                    // that live id, or -1 when none is cached.
                    LiveShowNotifyBean liveShowNotifyBean = LocalCacheManager.getInstance(getActivity()).getLiveShowNotification(bean.getLiveId());
                    if (liveShowNotifyBean != null) {
                        bean.setCalID(liveShowNotifyBean.getCalendarId());
                    } else {
                        bean.setCalID(-1);
                    }
                    if (firstUn) {
                        bean.setShowHead(firstUn);
                        firstUn = false;
                    }
                    onlineBean.add(bean);
                    break;
            }
        }
        // Clearing and refilling the caller's list keeps it as the same object that showTasks then
        // hands to the adapter.
        liveTaskList.clear();
        liveTaskList.addAll(unOnlineBean);
        liveTaskList.addAll(onlineBean);
    }

    @Override
    public void showHistory(boolean isRefresh, LiveShowHistoryResponse response) {

    }

    @Override
    public void showError() {
        // On error only the spinner is stopped; the list keeps its current rows.
        srlLive.finishRefresh();
    }
    /**
     * Read and cleared by onResume to skip the reload on the first resume.
     */
    private boolean firstPage = true;
    private void showEmptyView() {
        // Inflated with a null parent, so the layout_ attributes on the empty layout's root are
        // not applied.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_liveshow_default, null);
        adapter.isUseEmpty(true);
        adapter.setEmptyView(emptyView);
    }


}
