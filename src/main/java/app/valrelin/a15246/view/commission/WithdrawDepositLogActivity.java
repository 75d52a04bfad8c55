/*
 * Shows the user's withdrawal records as a list, headed by their cumulative withdrawn total,
 * loaded from a presenter. initView builds the adapter, header and empty view, then starts an
 * automatic refresh. The refresh and load-more listeners are built with this activity, and
 * loadData is the package-visible entry that passes a reload flag to the presenter. The presenter
 * answers through one of two methods. showDepositLog replaces or appends rows and updates paging,
 * and showLoadFailed clears the list. The empty view stays off until the first answer, so it is
 * never shown before a response arrives.
 */
package app.valrelin.a15246.view.commission;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.commission.WithdrawDepositLogBean;

import butterknife.Bind;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class WithdrawDepositLogActivity extends BaseActivity2 implements WithdrawDepositLogContract.WithdrawDepositLogView {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private WithdrawDepositLogAdapter adapter;
    private View emptyView;
    private TextView totalWithdrawTv;
    private View headerView;

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawdeposit;
    }

    @Override
    protected void initView() {
        setupToolbar();
        setToolbarTitle(mToolbar, "提现记录");
        initAdapter();
        // This must follow initAdapter, because the refresh it triggers goes to the listener
        // registered there.
        mRefreshLayout.autoRefresh();
    }

    private void initAdapter() {
        // The refresh layout's own pull-up loading is turned off. Paging instead uses the
        // adapter's load-more listener, set at the end of this method.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableHeaderTranslationContent(true);
        mRefreshLayout.setOnRefreshListener(new WithdrawDepositLogRefreshListener(this));
        adapter = new WithdrawDepositLogAdapter(R.layout.item_withdraw_deposit);
        headerView = LayoutInflater.from(WithdrawDepositLogActivity.this).inflate(R.layout.item_withdraw_deposit_head, null);
        totalWithdrawTv = (TextView) headerView.findViewById(R.id.tv_cumulativeWithdraw);
        adapter.addHeaderView(headerView);
        // This keeps the header with the total visible while the empty view is showing.
        adapter.setHeaderAndEmpty(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.openLoadAnimation();
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_custom_default, null);
        ImageView emptyIv = (ImageView) emptyView.findViewById(R.id.empty_view_iv);
        Drawable emptyDrawable = ContextCompat.getDrawable(this, R.drawable.empty_image_article);
        TextView emptyTv = (TextView) emptyView.findViewById(R.id.empty_view_tv);
        emptyTv.setText("暂无提现记录");
        emptyIv.setImageDrawable(emptyDrawable);
        emptyView.setBackgroundColor(this.getResources().getColor(R.color.white));
        adapter.setEmptyView(emptyView);
        // The empty view is suppressed until showDepositLog or showLoadFailed switches it on.
        adapter.isUseEmpty(false);
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new WithdrawDepositLogLoadMoreListener(this), mRecyclerView);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * The cast holds because createPresenter returns the WithdrawDepositLogPresenter built by
     * newPresenter. isReload is passed through unchanged.
     */
    final void loadData(boolean isReload) {
        ((WithdrawDepositLogPresenter) getPresenter()).loadPage(isReload);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GuiderApi.getInstance().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // AppPrefs is asked to load the guider only when its cached value is null.
        if (AppPrefs.cachedGuider == null) {
            AppPrefs.loadGuider();
        }
    }

    @NonNull
    public WithdrawDepositLogPresenter newPresenter() {
        return new WithdrawDepositLogPresenter(this);
    }

    @Override
    public void showDepositLog(boolean isReload, WithdrawDepositLogBean depositLogBean) {
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        adapter.isUseEmpty(true);
        headerView.setVisibility(View.VISIBLE);
        // The total is written on every response, including one that carries no records.
        StringUtils.setText(totalWithdrawTv, depositLogBean.getTotalWithDrawMoeny());
        if (CollectionUtils.isNotEmpty(depositLogBean.getRecordList())) {
            // A reload replaces the adapter's rows with this page. Otherwise the page is appended
            // after the rows already shown.
            if (isReload) {
                adapter.setNewData(depositLogBean.getRecordList());
            } else {
                adapter.addData(depositLogBean.getRecordList());
            }
            // Paging state is derived from the total record count, parsed to an int, together with
            // the presenter's page size.
            updateLoadMore(isReload, adapter, NumberUtils.toInt(depositLogBean.getTotal()),
                    ((WithdrawDepositLogPresenter) getPresenter()).getPageSize());
        } else {
            // An empty page marks the end of load-more, so no further pages are requested by
            // scrolling.
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showLoadFailed() {
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        adapter.isUseEmpty(true);
        // Replacing the data with an empty list lets the now-enabled empty view appear under the
        // header.
        adapter.setNewData(new ArrayList<>());
    }

}
