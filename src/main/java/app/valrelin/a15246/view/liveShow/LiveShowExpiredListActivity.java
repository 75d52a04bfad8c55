/*
 * Lists live tasks that are no longer valid in a pull-to-refresh list. initViews sets up the
 * toolbar and list, then starts a refresh. Refresh, load-more and item taps are handled by
 * separate listener classes built with this activity. loadData runs an Observable made from
 * ExpiredListOnSubscribe, wrapped in a lifecycle-bound loading toggle, into ExpiredListSubscriber.
 * onDataLoaded replaces or appends a response's tasks and updates load-more. The empty view stays
 * hidden until the first response has been handled.
 */
package app.valrelin.a15246.view.liveShow;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;
import app.valrelin.a15246.model.javabean.liveShow.LiveShowHistoryResponse;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;
import app.valrelin.a15246.view.divider.ItemDividerDecoration;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import java.util.List;

import rx.Observable;

/**
 * @desc 已失效任务列表界面
 */

public class LiveShowExpiredListActivity extends BaseActivity implements BaseView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    //  数据集
    ExpiredListAdapter expiredAdapter;

    /**
     * Starts at 1; loadData resets it to 1 on a refresh.
     */
    int pageIndex = 1;
    /**
     * Passed to updateLoadMore as the page size.
     */
    int pageSize = 10;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    protected void initViews() {
        getWindow().setBackgroundDrawable(null);
        setupToolbar();
        setToolbarTitle(mToolbar, "已作废的直播任务");
        initRecyclerView();
//      下拉刷新
        mRefreshLayout.autoRefresh();
    }

    private void initRecyclerView() {
        // Paging is done by the adapter's load-more listener, so the refresh layout's own pull-up
        // loading is turned off.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableHeaderTranslationContent(true);
        mRefreshLayout.setOnRefreshListener(new ExpiredListRefreshListener(this));
//      列表容器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
//      item 间距
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(8, android.support.v4.content.ContextCompat.getColor(mContext, R.color.background_color)));
//      adapter
        expiredAdapter = new ExpiredListAdapter(null);
        expiredAdapter.openLoadAnimation();
//      empty_view
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_custom_default, null);
        ImageView mImageView = (ImageView) emptyView.findViewById(R.id.empty_view_iv);
        mImageView.setImageResource(R.drawable.list_nodata);
        TextView mTextView = (TextView) emptyView.findViewById(R.id.empty_view_tv);
        mTextView.setText("暂无数据");
        expiredAdapter.setEmptyView(emptyView);
        // The empty view is held back so the still-empty list during the first refresh does not
        // show "暂无数据"; onDataLoaded turns it on.
        expiredAdapter.isUseEmpty(false);
        mRecyclerView.setAdapter(expiredAdapter);
//      上拉加载
        expiredAdapter.setOnLoadMoreListener(new ExpiredListLoadMoreListener(this), mRecyclerView);
        expiredAdapter.setOnItemClickListener(new ExpiredListItemClickListener(this));
    }

    /**
     * A refresh restarts at page 1; a load-more keeps the current pageIndex.
     */
    final void loadData(final boolean refresh) {
        if (refresh)
            pageIndex = 1;
//      开始请求数据
        Observable.unsafeCreate(new ExpiredListOnSubscribe(this))
                .compose(LifecycleTransformers.bindActivityLoadingToggle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, (BaseView) mContext, false))
                .subscribe(new ExpiredListSubscriber(this, (BaseView) mContext, refresh));
    }

    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    void onDataLoaded(final boolean refresh, LiveShowHistoryResponse response) {
//      启用 empty_view
        expiredAdapter.isUseEmpty(true);
        // Refresh stays usable after each response, and the spinner is stopped whatever the
        // result.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();

        // A null or empty response clears the list only on a refresh; on load-more, the rows
        // already shown are kept.
        if (response != null && !CollectionUtils.isEmpty(response.getLiveList())) {
//          设置新数据
            if (refresh)
                expiredAdapter.setNewData(response.getLiveList());
            else
                expiredAdapter.addData(response.getLiveList());
//          加载更多
            updateLoadMore(refresh, expiredAdapter, response.getTotal(), pageSize);

        } else if (refresh) {
            expiredAdapter.setNewData(null);
        }
    }

    class ExpiredListAdapter extends BaseQuickAdapter<LiveTaskBean, BaseViewHolder> {

        /**
         * The data may be null; the list is built this way and filled later through setNewData.
         */
        public ExpiredListAdapter(@Nullable List<LiveTaskBean> data) {
            super(R.layout.item_liveshow_expired, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LiveTaskBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder holder, LiveTaskBean item) {
            holder.setText(R.id.liveshow_expired_title_tv, item.getLiveTitle());
            holder.setText(R.id.liveshow_expired_starttime_tv,
                    StringUtils.formatDate(item.getStartTime(), "yyyy-MM-dd HH:mm", "MM月dd日 HH:mm"));
            ImageView imageView = holder.getView(R.id.liveshow_expired_status_iv);
            // Only statuses 5 and 6 set an icon here; any other status leaves the image view
            // unchanged.
            switch (item.getLiveStatus()) {
                case 5:
                    imageView.setImageResource(R.drawable.ic_jujue);
                    break;
                case 6:
                    imageView.setImageResource(R.drawable.ic_yiguoqi);
                    break;
            }
        }
    }

}
