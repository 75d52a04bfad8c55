/*
 * Shows the list of invited members with their invite and reward totals, filtered by type or by
 * month. A pull-to-refresh and every applied filter call loadRecords(true), and the adapter's
 * load-more calls loadRecords(false); the presenter answers through showRecords or onLoadFinished.
 * The filter state is held in filterType, year and month, which onSelect and TimeSelectListener
 * write and loadRecords reads. adapter and mRefreshLayout are package-visible so the separate
 * listener classes can reach them.
 */
package app.valrelin.a15246.view.distribution.invitestorekeeper;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.distribution.InvitedStorekeeperRecordBean;
import app.valrelin.a15246.view.customView.FiltrateDialog;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 已邀请导购/店主 列表
 */
public class InvitedStorekeeperRecordActivity extends BaseActivity2 implements FiltrateDialog.OnFiltrateListener, InvitedRecordContract.RecordView {

    /**
     * Fallback role label for the title and the empty-list text when no alias is saved.
     */
    private static final String DEFAULT_ROLE_NAME = "导购";
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.toolbar_right_tv)
    TextView mToolbarRightTv;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.tv_total_invite_num)
    TextView mTvTotalInviteNum;
    @Bind(R.id.tv_total_reward_amount)
    TextView mTvTotalRewardAmount;
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    /**
     * 筛选全部
     */
    public static final String DEFAULT_FILTER = "0";

    /**
     * Package-visible so ItemClickListener can read rows by position.
     */
    InvitedRecordAdapter adapter;

    /**
     * Filter code sent to the presenter as text: 0 for TYPE_TOTAL, 1 for TYPE_CUSTOMER and 2 for
     * TYPE_MAIN.
     */
    private int filterType = 0;
    private FiltrateDialog filterDialog;
    /**
     * Year and month of the filter, as text. They stay null until a filter is chosen and are "0"
     * for the two filters without a month. After TimeSelectListener runs they hold the picked year
     * and two-digit month.
     */
    String year;
    String month;
    private String roleName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invited_storekeeper_record;
    }

    @Override
    protected void initViews() {
        initToolbar();
        // roleName must be set before initRefreshAndList, which builds the empty-view text from
        // it.
        roleName = AppPrefs.getGuiderAlias(this);
        if (StringUtils.isEmpty(roleName)) {
            roleName = DEFAULT_ROLE_NAME;
        }
        setToolbarTitle(mToolbar, "已邀请" + roleName);

        initRefreshAndList();

        mToolbarRightTv.setText("筛选");
        mToolbarRightTv.setVisibility(View.VISIBLE);

        initRefreshAndList();
        filterDialog = new FiltrateDialog(this);
        filterDialog.setListener(this);
    }

    private void initRefreshAndList() {
        // Asks the layout to refresh as soon as the screen opens; the listener set next is what
        // turns a refresh into loadRecords(true).
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        // Paging is done by the adapter's load-more, not by the refresh layout.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableHeaderTranslationContent(true);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvitedRecordAdapter();
        adapter.openLoadAnimation();
        adapter.setLoadMoreView(new SimpleLoadMoreView());

        mRecycleView.setAdapter(adapter);

        View emptyView = LayoutInflater.from(this).inflate(
                R.layout.empty_view_liveshow_default, null);

        ((TextView) emptyView.findViewById(R.id.empty_view_tv)).setText("暂无已邀请" + roleName);
        ((ImageView) emptyView.findViewById(R.id.empty_view_iv)).setImageResource(R.drawable.empty_image_article);
        adapter.setEmptyView(emptyView);
        // Keeps the empty view hidden until showRecords delivers the first result, so the
        // placeholder does not show during the first load.
        adapter.isUseEmpty(false);
        // Load-more turns off pull-to-refresh while a page loads; showRecords and onLoadFinished
        // turn it back on.
        adapter.setOnLoadMoreListener(new LoadMoreListener(this), mRecycleView);
        adapter.setOnItemClickListener(new ItemClickListener(this));
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, true);
    }

    @NonNull
    public InvitedStorekeeperPresenter createPresenter() {
        return new InvitedStorekeeperPresenter(context);
    }

        @NonNull
        public BasePresenter createPresenterFactory() {
        return createPresenter();
    }

    /**
     * Sends the current filter to the presenter, for example filterType 2 as "2", together with
     * year and month. isRefresh is passed through and comes back in showRecords, where it chooses
     * between replacing and appending rows.
     */
    final void loadRecords(boolean isRefresh) {
        ((InvitedStorekeeperPresenter) getPresenter()).loadRecords(isRefresh, filterType + "", year, month);
    }

    @OnClick({R.id.toolbar_right_tv})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_right_tv:
                // filterDialog is created at the end of initViews; the null check covers a click
                // that comes before that.
                if (filterDialog != null) {
                    filterDialog.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showRecords(boolean isRefresh, InvitedStorekeeperRecordBean data) {
        // Re-enables the pull-to-refresh that LoadMoreListener turned off and ends the refresh
        // animation, whatever the data.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        adapter.isUseEmpty(true);
        if (data != null) {
            // An empty list clears the rows on a refresh; on a load-more it leaves them and skips
            // updateLoadMore. A non-empty list replaces the rows on a refresh or appends them on a
            // load-more.
            if (CollectionUtils.isEmpty(data.getInviteGuiderList())) {
                if (isRefresh) {
                    adapter.setNewData(new ArrayList<InvitedStorekeeperRecordBean.InviteStoreKeeperDetail>());
                }
            } else {
                if (isRefresh) {
                    adapter.setNewData(data.getInviteGuiderList());
                } else {
                    adapter.addData(data.getInviteGuiderList());
                }
                // Only reached with a non-empty page: the parsed total and the presenter's page
                // size go to updateLoadMore.
                updateLoadMore(isRefresh, adapter, NumberUtils.parseInt(data.getTotal()),
                        ((InvitedStorekeeperPresenter) getPresenter()).getPageSize());
            }
        } else if (isRefresh) {
            // Null data clears the list on a refresh; on a load-more the current rows stay.
            adapter.setNewData(new ArrayList<InvitedStorekeeperRecordBean.InviteStoreKeeperDetail>());
        }
        // Both totals change only when the response carries data.
        if (data != null) {
            mTvTotalInviteNum.setText(data.getTotalInviteNum());
            mTvTotalRewardAmount.setText(data.getTotalRewardAmount());
        }
    }

    @Override
    public void onLoadFinished() {
        // Applies the same refresh-state reset as showRecords, for loads that end without records.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onSelect(int option, FiltrateDialog dialog) {
        // The dialog is closed for every option before the filter is applied.
        dialog.dismiss();
        switch (option) {
            case FiltrateDialog.TYPE_TOTAL:
                // Setting year and month to "0" clears any month picked earlier.
                filterType = 0;
                month = "0";
                year = "0";
                loadRecords(true);
                break;
            case FiltrateDialog.TYPE_CUSTOMER:
                filterType = 1;
                month = "0";
                year = "0";
                loadRecords(true);
                break;
            case FiltrateDialog.TYPE_MAIN:
                // Only the filter code changes here. Year, month and the reload come later from
                // TimeSelectListener, once a month is confirmed.
                filterType = 2;
                showMonthPicker();
                break;
        }
    }

    /**
     * 选择月份
     */
    private void showMonthPicker() {
        // The picker opens on the current month and allows months from the start of the year set
        // on startDate up to now. Calendar months are zero-based, so 0 is January.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 0, 1);
        // The type array shows only the year and month columns, and the cancel text is empty.
        // TimeSelectListener receives the confirmed date.
        new com.bigkoo.pickerview.builder.TimePickerBuilder(InvitedStorekeeperRecordActivity.this, new TimeSelectListener(this))
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("选择月份")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(getResources().getColor(R.color.dark_text_color))
                .setSubmitColor(getResources().getColor(R.color.color_detail_record_filter_txt_selected))
                .setCancelColor(getResources().getColor(R.color.color_F1F1F1))
                .setTitleBgColor(getResources().getColor(R.color.color_F1F1F1))
                .setBgColor(getResources().getColor(R.color.white))
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .isDialog(false)
                .isCenterLabel(false)
                .build()
                .show();
    }
}
