/*
 * Shows the team's sales ranking in a pull-to-refresh list. The list header carries the month,
 * today and yesterday sales, a list-type dropdown and a rules hint. initData builds the list and
 * header and wires the listeners. loadFirstPage loads directly with the current dateType rather
 * than through an automatic refresh. The presenter answers through showTeamAchieve, which updates
 * the header figures only on a pull refresh, or through showError.
 */
package app.valrelin.guider.view.achievement;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseFragment2;
import app.valrelin.a15246.model.javabean.achievement.TeamAchieveListBean;
import app.valrelin.a15246.view.customView.DropDownMenuView;

import butterknife.Bind;

import com.blankj.utilcode.util.SpanUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;

import java.text.DecimalFormat;

public class TeamPerformanceFragment extends BaseFragment2<TeamPerformanceContract.View2, TeamPerformancePresenter> implements TeamPerformanceContract.View2 {

    @Bind(R.id.rcv_team_performance)
    RecyclerView rcvTeamPerformance;
    @Bind(R.id.sl_team_performance)
    SmartRefreshLayout slTeamPerformance;
    private TeamPerformanceAdapter adapter;
    private TextView incomeText;
    private TextView todayIncomeText;
    private TextView yesterdayIncomeText;
    /**
     * Package-private and mutable, so other classes in this package can read or change it. It is
     * sent to the presenter as a string.
     */
    int dateType = 2;
    private DecimalFormat format = new DecimalFormat("0.00");

    @NonNull
    @Override
    public TeamPerformancePresenter createPresenter() {
        return newPresenter();
    }

    @NonNull
    public TeamPerformancePresenter newPresenter() {
        return new TeamPerformancePresenter(getActivity());
    }

    @Override
    protected void initData() {
        initPageView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_preformance;
    }

    @Override
    protected void loadFirstPage() {
        // This calls the presenter directly, so the first load plays no refresh animation.
        loadData(true, dateType + "");
    }

    private void initPageView() {
        slTeamPerformance.setEnableHeaderTranslationContent(true);
        // Paging comes from the adapter's load-more listener, not from the refresh layout.
        slTeamPerformance.setEnableLoadMore(false);
        rcvTeamPerformance.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The header's views are looked up once and kept in fields, because showTeamAchieve and
        // showError write to them later.
        View header = getLayoutInflater().inflate(R.layout.layout_team_performance_head, null);
        bindHeader(header);
        adapter = new TeamPerformanceAdapter();
        rcvTeamPerformance.setAdapter(adapter);
        adapter.addHeaderView(header);
        // Keeps the header and its totals visible while the empty view is shown.
        adapter.setHeaderAndEmpty(true);
        //下拉刷新
        slTeamPerformance.setOnRefreshListener(new TeamPerformanceRefreshListener(this));

        //上拉加载
        adapter.setOnLoadMoreListener(new TeamPerformanceLoadMoreListener(this), rcvTeamPerformance);


    }

    /**
     * Caches the three amount views and wires the dropdown, the rules hint and the list-type
     * toggle. The toggle listener is given the dropdown and the divider view to act on.
     */
    private void bindHeader(View header) {
        incomeText = (TextView) header.findViewById(R.id.tv_team_performance_income);
        TextView hintText = (TextView) header.findViewById(R.id.tv_team_performance_hint);
        todayIncomeText = (TextView) header.findViewById(R.id.tv_team_performance_today_income);
        yesterdayIncomeText = (TextView) header.findViewById(R.id.tv_team_performance_yesterday_income);
        final TextView listTypeText = (TextView) header.findViewById(R.id.tv_team_list_type);
        final DropDownMenuView ddvTeam = (DropDownMenuView) header.findViewById(R.id.ddv_team);
        final View view = header.findViewById(R.id.view_team_divide);
        // Fills the dropdown with its default entries before the selection listener is attached.
        ddvTeam.loadDefaultMenu();
        ddvTeam.setOnMenuSelectListener(new TeamPerformanceDropDownListener(this, listTypeText));
        hintText.setOnClickListener(new TeamPerformanceRuleClickListener(this));
        listTypeText.setOnClickListener(new TeamPerformanceFilterClickListener(this, ddvTeam, view));

    }

    /**
     * Builds an alert-type dialog with the content as its title and a single acknowledgement
     * button. The dismiss callback is attached after show.
     */
    private void showHintDialog(String content) {
        AlertConfirmDialog alertConfirmDialog = new AlertConfirmDialog(getActivity(), AlertConfirmDialog.TYPE_ALERT);
        alertConfirmDialog.setOkText("我知道了");
        alertConfirmDialog.setTitle(content);
        alertConfirmDialog.show();
        alertConfirmDialog.setCallback(new TeamPerformanceDismissListener(this, alertConfirmDialog));

    }

    /**
     * The dateType parameter shadows the field, so each caller chooses the value that is sent.
     */
    void loadData(boolean isPullRefresh, String dateType) {
        getPresenter().loadTeamAchieve(isPullRefresh, dateType);
    }


    @Override
    public void showTeamAchieve(boolean isPullRefresh, TeamAchieveListBean result) {
        // Ends the refresh animation whether the response came from a pull or from a page load.
        slTeamPerformance.finishRefresh();
        if (isPullRefresh) {
            // The month sale is drawn as a 23dp currency sign followed by the amount at 35dp; a
            // blank amount shows 0.00.
            incomeText.setText(new SpanUtils().append("¥").setFontSize(23, true).append(StringUtils.isBlank(result.getMonthSale()) ? "0.00" : result.getMonthSale()).setFontSize(35, true).create());
            StringUtils.setText(todayIncomeText, "¥" + result.getDaySale());
            StringUtils.setText(yesterdayIncomeText, "¥" + result.getYesterdaySale());
            // A pull refresh replaces the list; a later page is appended.
            adapter.setNewData(result.getGuiderRangeList());
        } else {
            adapter.addData(result.getGuiderRangeList());
        }
        // The total arrives as a string and is converted with NumberUtils.toInt before the base
        // class updates the load-more state.
        updateLoadMore(isPullRefresh, adapter, NumberUtils.toInt(result.getTotal()), getPresenter().getPageSize());
        // The empty view is installed only once the data is known to be empty. Each call inflates
        // a fresh one.
        if (CollectionUtils.isEmpty(adapter.getData())) {
            showEmptyView();
        }
    }

    private void showEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.list_none, null);
        adapter.isUseEmpty(true);
        TextView  textView = (TextView) view.findViewById(R.id.textNoneData);
        textView.setText("暂无排名，去别的地方逛逛吧!");
        adapter.setEmptyView(view);
    }

    @Override
    public void showError() {
        slTeamPerformance.finishRefresh();
        // A failed page load only marks load-more as failed, keeping the list and the header
        // figures already shown.
        if (adapter.isLoading()) {
            adapter.loadMoreFail();
            return;
        }
        // Any other failure is handled like having no data: the empty view is shown and the month
        // figure is reset to ¥0.00, in the same sizes as a normal result.
        showEmptyView();
        incomeText.setText(new SpanUtils().append("¥").setFontSize(23, true).append("0.00").setFontSize(35, true).create());
    }
}
