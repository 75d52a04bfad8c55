/*
 * Lists the guide's past monthly performance records in a pull-to-refresh list that pages in more
 * rows and opens a detail dialog when a row's detail icon is tapped. initViews builds the list and
 * calls autoRefresh, and refresh, load-more and item taps go to helper listeners that hold this
 * activity. loadData resets currentPage on refresh and subscribes a HistoryArchiveSubscriber to a
 * HistoryArchiveOnSubscribe source. showListData takes a result and either replaces or appends
 * rows before handing the total and pageSize to updateLoadMore.
 */
package app.valrelin.guider.view.achievement;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;
import app.valrelin.a15246.model.javabean.achievement.HistoryArchiveBean;
import app.valrelin.a15246.model.javabean.achievement.HistoryArchiveListBean;
import app.valrelin.a15246.view.divider.ItemDividerDecoration;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import java.util.List;

import rx.Observable;

/**
 * 历史业绩
 */

public class HistoryPerformanceActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    private HistoryPreformanceDetailDialog detailDialog;
    /**
     * Page counter that starts at 1; loadData(true) sets it back to 1.
     */
    int currentPage = 1;
    /**
     * Rows per page, given to updateLoadMore together with the result's total.
     */
    int pageSize = 10;
    HistoryAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    @Override
    protected void initViews() {
        getWindow().setBackgroundDrawable(null);
        initToolbar();
        setToolbarTitle(mToolbar, "历史业绩");
        initRecyclerView();
        //开始刷新数据
        mRefreshLayout.autoRefresh();
    }

    private void initRecyclerView() {
        // The refresh layout's own load-more is off, because more rows come from the adapter's
        // load-more listener set below.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableHeaderTranslationContent(true);
        //添加刷新监听
        mRefreshLayout.setOnRefreshListener(new HistoryRefreshListener(this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(10, ContextCompat.getColor(mContext, R.color.background_color)));

        adapter = new HistoryAdapter(null);
        adapter.openLoadAnimation();
        //设置空布局
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_custom_default, null);
        ImageView emptyIv = emptyView.findViewById(R.id.empty_view_iv);
        emptyIv.setImageResource(R.drawable.empty_image_article);
        TextView emptyTv = emptyView.findViewById(R.id.empty_view_tv);
        emptyTv.setText("暂无内容,先去别的地方逛逛吧~");
        adapter.setEmptyView(emptyView);
        // The empty view stays hidden until the first result, so it does not appear while the
        // first load runs. showListData turns it on.
        adapter.isUseEmpty(false);

        mRecyclerView.setAdapter(adapter);
        //添加自动加载更多监听
        adapter.setOnLoadMoreListener(new HistoryLoadMoreListener(this), mRecyclerView);
        //item点击 详情
        adapter.setOnItemChildClickListener(new HistoryItemClickListener(this));
    }

    void showDetailDialog(HistoryArchiveBean historyArchiveBean) {
        // The dialog is created on the first tap and reused afterwards. onDestroy releases it.
        if(detailDialog == null){
            detailDialog = new HistoryPreformanceDetailDialog(mContext);
        }
        detailDialog.showPerformance(historyArchiveBean);
    }



    class HistoryAdapter extends BaseQuickAdapter<HistoryArchiveBean, BaseViewHolder> {

        public HistoryAdapter(@Nullable List<HistoryArchiveBean> data) {
            super(R.layout.item_history_preformater, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HistoryArchiveBean item) {
            convertItem(helper, item);
        }

        protected void convertItem(BaseViewHolder holder, HistoryArchiveBean item) {
            holder.setText(R.id.year_tv, item.getArchiveYear() + "年");

            holder.setText(R.id.month_tv, item.getArchiveMoth() + "月");

            holder.setText(R.id.performance_rewards_tv, "业绩奖励：" + item.getThisMothExcitationValue());

            holder.setText(R.id.my_performance_tv, "我的业绩：" + item.getThisMothArchiveValue());

            // Registers detail_iv as a child click target, so taps on it reach
            // HistoryItemClickListener.
            holder.addOnClickListener(R.id.detail_iv);
        }
    }

    /**
     * 数据加载
     */
    final void loadData(boolean isRefresh) {
        if (isRefresh) {
            // Only a refresh resets the page, and load-more keeps the current value.
            currentPage = 1;
        }

        // Bound to the activity's lifecycle with bindActivity, without the loading variant used on
        // the achievement screen.
        Observable.unsafeCreate(new HistoryArchiveOnSubscribe(this))
                .compose(LifecycleTransformers.<HistoryArchiveListBean>bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
                .subscribe(new HistoryArchiveSubscriber(this, (BaseView) mContext, isRefresh));
    }

    /**
     * 拿到数据
     */
    void showListData(boolean isRefresh, HistoryArchiveListBean bean) {
        // From the first result on, an empty refresh shows the empty view instead of a blank list.
        adapter.isUseEmpty(true);
        //打开刷新功能
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        // A null or empty result clears the list on refresh. On load-more it keeps the rows and
        // ends the load-more state before returning.
        if (bean == null || CollectionUtils.isEmpty(bean.getGuiderHistoryArchiveList())) {
            if (isRefresh) {
                adapter.setNewData(null);
            } else if (bean == null) {
                // A null bean counts as a failed load-more, while an empty list counts as the end
                // of the data.
                adapter.loadMoreFail();
            } else {
                adapter.loadMoreEnd();
            }
            return;
        }
        // A refresh replaces the rows, and load-more appends after the existing ones.
        if (isRefresh) {
            adapter.setNewData(bean.getGuiderHistoryArchiveList());
        } else {
            adapter.addData(bean.getGuiderHistoryArchiveList());
        }
        //设置分页
        updateLoadMore(isRefresh, adapter, bean.getTotal(), pageSize);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the dialog's views and drops the dialog, so a later showDetailDialog would build
        // a new one.
        if(detailDialog != null){
            detailDialog.release();
            detailDialog = null;
        }
        // Clears the activity's bound views after the base class has finished destroying.
        ButterKnife.unbind(this);
    }
}
