/*
 * Shows the current month's online achievement records in a pull-to-refresh list with sticky group
 * headers and a summary header line. initData fixes the query month and year, then wires the
 * refresh layout, the adapter and the listeners. loadFirstPage starts an automatic refresh.
 * loadData sends month, year and a fixed date type to the presenter, which answers through
 * showOnLineAchievement or showError. Both answers re-enable pull-to-refresh and end the refresh
 * animation. formatDate turns date strings into month-day labels.
 */
package app.valrelin.guider.view.achievement;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseFragment2;
import app.valrelin.a15246.model.javabean.achievement.OnLineAchievementBean;

import butterknife.Bind;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.number.NumberUtils;

import java.text.DecimalFormat;
import java.util.Calendar;

public class OnLineAchievementFragment extends BaseFragment2<OnLineAchievementContract.View2, OnLineAchievementPresenter> implements OnLineAchievementContract.View2 {
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Fixed date-type code sent with every request from this fragment.
     */
    private final int dateType = 1;
    /**
     * Reuses the offline adapter class, here with the online item layout.
     */
    OffLineAchievementAdapter adapter;
    /**
     * Summary line inside the list header. It is hidden when there are no records or no total
     * amount.
     */
    private TextView totalText;

    public int month; //业绩的查询时间 月

    /**
     * Current year as a string, set together with month in initDate.
     */
    public String year;

    @Override
    @NonNull
    public OnLineAchievementPresenter createPresenter() {
        return newPresenter();
    }

    @NonNull
    public OnLineAchievementPresenter newPresenter() {
        return new OnLineAchievementPresenter(mContext);
    }


    public static OnLineAchievementFragment newInstance() {
        return new OnLineAchievementFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_achievement_list;
    }

    @Override
    protected void loadFirstPage() {
        // autoRefresh plays the header animation and fires the refresh listener registered in
        // initPageView, so the first load takes the same path as a user pull.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void initData() {
        // Must run before initPageView so month and year are set before any listener can request data.
        initDate();
        // initPageView only wires the views; no request is sent until loadFirstPage runs.
        initPageView();
    }

    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so adding 1 gives a value from 1 to 12.
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR) + "";
    }

    private void initPageView() {
        // Paging is driven by the adapter's load-more listener set below, not by the refresh
        // layout.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableHeaderTranslationContent(true);
        mRefreshLayout.setOnRefreshListener(new OnLineRefreshListener(this));//刷新
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new OffLineAchievementAdapter(mContext, R.layout.item_online_achievement_detail);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_custom_default, null);
        ((ImageView) emptyView.findViewById(R.id.empty_view_iv)).setImageResource(R.drawable.empty_image_performance);
        ((TextView) emptyView.findViewById(R.id.empty_view_tv)).setText("还没有任何业绩哟~");
        adapter.setEmptyView(emptyView);
        // The empty view stays hidden until the first response arrives, so an empty list is not
        // shown as having no records while still loading.
        adapter.isUseEmpty(false);
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        // The header holds totalText. With setHeaderAndEmpty(false), the header is hidden whenever
        // the empty view is showing.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.head_perfermance_list, null);
        totalText = (TextView) headView.findViewById(R.id.tv_total);
        adapter.addHeaderView(headView);
        adapter.setHeaderAndEmpty(false);
        com.gavin.com.library.StickyDecoration decoration = com.gavin.com.library.StickyDecoration.Builder.init(new OnLineGroupTextProvider(this))
                .setDivideHeight(1)
                .setGroupBackground(Color.parseColor("#f4f4f4"))
                .setGroupTextColor(Color.parseColor("#999999"))
                .setGroupTextSize(DensityUtil.dp2px(12F))
                .setGroupHeight(DensityUtil.dp2px(30F))
                .setTextSideMargin(DensityUtil.dp2px(15F))
                .build();
        // Group headers come from the sticky decoration: 30dp tall, with 12dp grey text on a light
        // background and 15dp side margins.
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OnLineLoadMoreListener(this), mRecyclerView);//加载更多
        //item点击事件
        adapter.setOnItemClickListener(new OnLineItemClickListener(this));
    }

    /**
     * Sends the month and year captured in initDate. isRefresh is passed to the presenter
     * unchanged.
     */
    public void loadData(boolean isRefresh) {
        getPresenter().loadOnLineAchievement(isRefresh, month, year, dateType);
    }

    @Override
    public void showError(String errorMsg) {
        // Re-enables pull-to-refresh and ends the refresh animation. Any pending load-more is
        // marked failed so the user can retry it.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        adapter.loadMoreFail();
    }

    @Override
    public void showOnLineAchievement(boolean isRefresh, OnLineAchievementBean responseBean) {
        // Nothing is updated when the response is null.
        if (responseBean != null) {
            // Example: a total of 3 and an amount of "12.5" show the line with 3 records and
            // ¥12.50. A total of 0 or an empty amount hides the line.
            if (responseBean.getTotal() == 0 || !StringUtils.isNotEmpty(responseBean.getTotalOnlineAmount())) {
                totalText.setVisibility(View.GONE);
            } else {
                DecimalFormat df = new DecimalFormat("0.00");
                totalText.setText(String.format("本月有%d笔业绩记录，总共获得业绩 ¥%s", responseBean.getTotal(), df.format(NumberUtils.toDouble(responseBean.getTotalOnlineAmount()))));
                totalText.setVisibility(View.VISIBLE);
            }

            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.finishRefresh();
            // From here on, an empty list shows the empty view.
            adapter.isUseEmpty(true);
            // A refresh replaces the list contents; otherwise the page is appended.
            if (isRefresh) {
                adapter.setNewData(responseBean.getOrderList());
            } else {
                adapter.addData(responseBean.getOrderList());
            }
            // The base class updates the load-more state from the server's record total and the
            // presenter's page size.
            updateLoadMore(isRefresh, adapter, responseBean.getTotal(), getPresenter().getPageSize());
        }
    }

    /**
     * Example: a "yyyy-MM-dd HH:mm" string becomes "MM月dd日", built from characters 5–6 and 8–9.
     * Strings shorter than 10 characters are returned unchanged, and empty input becomes an empty
     * string.
     */
    final String formatDate(String date) {
        if (StringUtils.isEmpty(date))
            date = "";
        else if (date.length() >= 10)
            date = date.substring(5, 7) + "月" + date.substring(8, 10) + "日";
        return date;
    }

}
