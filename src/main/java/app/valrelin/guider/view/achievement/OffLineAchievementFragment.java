/*
 * Lists the current month's offline store orders in a pull-to-refresh list, with a summary header
 * and sticky group headings. initData sets year and month from the device calendar and builds the
 * list, then loadData starts an automatic refresh. requestData asks OffLineAchievementPresenter
 * for that year and month, with a fixed first argument of "1". The view-contract callbacks
 * showData and showError end the refresh, and either replace or append rows and update paging or
 * mark load-more as failed.
 */
package app.valrelin.guider.view.achievement;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseFragment2;
import app.valrelin.a15246.model.javabean.achievement.OffLineAchievementBean;

import butterknife.Bind;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

import java.text.DecimalFormat;
import java.util.Calendar;

public class OffLineAchievementFragment extends BaseFragment2 implements OffLineAchievementContract.View2 {
    @Bind(R.id.recycler_view) RecyclerView       mRecyclerView;
    @Bind(R.id.refresh_layout) SmartRefreshLayout mRefreshLayout;
    StoreOrderAdapter                             adapter;
    private final int                             startPage = 1;
    /**
     * Summary text inside the list header. It is assigned in initRecyclerView, so showData must
     * not run before that.
     */
    private       TextView                        tvTotal;

    /**
     * month is 1-based (January is 1) and year is kept as a string; both reach the presenter as
     * text.
     */
    public int    month;
    public String year;

    /**
     * Delegates to createPresenter, so each call builds a new OffLineAchievementPresenter.
     */
    @android.support.annotation.NonNull public BasePresenter providePresenter() {
        return createPresenter();
    }

    public static OffLineAchievementFragment newInstance() {
        return new OffLineAchievementFragment();
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_achievement_list;
    }

    @android.support.annotation.NonNull public OffLineAchievementPresenter createPresenter() {
        return new OffLineAchievementPresenter(mActivity);
    }

    @Override protected void initData() {
        // initDate runs first, so year and month are set before any request can be made.
        initDate();
        initRecyclerView();
    }

    @Override protected void loadData() {
        // autoRefresh plays the refresh animation and fires the refresh listener set in
        // initRecyclerView, so the first load depends on that listener.
        mRefreshLayout.autoRefresh();
    }

    public void initDate() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1: the raw value 2 gives month 3, March.
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR) + "";
    }

    private void initRecyclerView() {
        // The layout's own load-more is off; further pages come through the adapter's load-more
        // listener attached below.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableHeaderTranslationContent(true);
        mRefreshLayout.setOnRefreshListener(new OffLineRefreshListener(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new StoreOrderAdapter(mActivity, R.layout.item_offline_achievement_detail);
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.head_perfermance_list, null);
        tvTotal = (TextView) headView.findViewById(R.id.tv_total);
        adapter.addHeaderView(headView);
        adapter.setHeaderAndEmpty(false);

        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_view_custom_default, null);
        ((ImageView) emptyView.findViewById(R.id.empty_view_iv)).setImageResource(R.drawable.empty_image_performance);
        ((TextView) emptyView.findViewById(R.id.empty_view_tv)).setText("还没有任何业绩哟~");
        adapter.setEmptyView(emptyView);
        // The empty view stays off until showData enables it after the first response. With
        // setHeaderAndEmpty(false), the header is not shown together with the empty view.
        adapter.isUseEmpty(false);
        adapter.setLoadMoreView(new SimpleLoadMoreView());

        // Sticky group headings take their data from OffLineFloatingListener. Group height, text
        // size and side margin are converted from dp to pixels, with a divider height of 1 between
        // items.
        com.gavin.com.library.StickyDecoration itemDecora = com.gavin.com.library.StickyDecoration.Builder.init(new OffLineFloatingListener(this)).setDivideHeight(1).setGroupBackground(Color.parseColor("#f4f4f4"))
                .setGroupTextColor(Color.parseColor("#999999")).setGroupTextSize(com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(12.0F)).setGroupHeight(com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(30.0F))
                .setTextSideMargin(com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(15.0F))
                .build();
        mRecyclerView.addItemDecoration(itemDecora);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OffLineLoadMoreListener(this), mRecyclerView);
        adapter.setOnItemClickListener(new OffLineItemClickListener(this));
    }

    /**
     * Month goes out as plain text without padding, so March is sent as "3", not "03".
     */
    public void requestData(boolean refresh) {
        ((OffLineAchievementPresenter) getPresenter()).loadAchievement(refresh, "1", year, month + "");
    }

    @Override public void showData(boolean isRefresh, OffLineAchievementBean bean) {
        if (bean.getTotal() != 0 && StringUtils.isNotEmpty(bean.getTotalOutlineAmount())) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            tvTotal.setText(String.format("本月有%d笔线下消费记录，总共消费金额¥%s", bean.getTotal(), decimalFormat.format(NumberUtils.toDouble(bean.getTotalOutlineAmount()))));
            tvTotal.setVisibility(View.VISIBLE);
        } else {
            tvTotal.setVisibility(View.GONE);
        }
        // Both showData and showError re-enable pull-to-refresh and end the running refresh.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        // From the first response on, an empty list shows the empty view.
        adapter.isUseEmpty(true);
        // A refresh replaces all rows; any other load appends the new page.
        if (isRefresh) {
            adapter.setNewData(bean.getStoreOrderList());
        } else {
            adapter.addData(bean.getStoreOrderList());
        }
        // Paging is updated from the response's total count and the presenter's page size.
        updateLoadMore(isRefresh, adapter, bean.getTotal(), ((OffLineAchievementPresenter) getPresenter()).getPageSize());
    }

    @Override public void showError(String error) {
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        // The rows already shown are kept; only the load-more footer is switched to its failed
        // state.
        adapter.loadMoreFail();
    }

    /**
     * Builds month-and-day text from characters 5–6 and 8–9: with 03 and 07 there it returns
     * 03月07日, keeping leading zeros. Null or empty input gives an empty string, and strings
     * shorter than ten characters come back unchanged.
     */
    final String formatDate(String date) {
        String resultDate = date;
        if (StringUtils.isEmpty(date)) {
            resultDate = "";
        } else {
            if (date.length() >= 10) {
                resultDate = date.substring(5, 7) + "月" + date.substring(8, 10) + "日";
            }
        }
        return resultDate;
    }
}
