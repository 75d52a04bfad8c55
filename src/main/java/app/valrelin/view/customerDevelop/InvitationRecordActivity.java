/*
 * Invitation-record page that lists invited customers. It uses SmartRefreshLayout for
 * pull-to-refresh and the adapter's own listener for paging. initViews sets up the status bar,
 * then the title and back navigation, then the list, and autoRefresh starts the first load.
 * Loading goes through loadData to InvitationCustomerPresenter with a refresh flag. Results return
 * through showInvitationList or showLoadError. A refresh replaces the rows and the hint text,
 * while a page appends rows.
 */
package app.valrelin.view.customerDevelop;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.model.javabean.MyInvitationCustomerListBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.text.StringUtils;

/**
 * description: 短信邀请记录页面
 */
public class InvitationRecordActivity extends BaseActivity2 implements InvitationCustomerContract.View2 {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rcv_invitation_record)
    RecyclerView rcvInvitationRecord;
    @Bind(R.id.srl_invitation_record)
    SmartRefreshLayout srlInvitationRecord;
    @Bind(R.id.tv_invitation_record_hint)
    TextView tvInvitationRecordHint;

    /**
     * Created in initRecyclerView; it holds the rows and the empty view.
     */
    InvitationCustomerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation_record;
    }

    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(toolbar, false);
    }

    @Override
    protected void initViews() {
        setupToolbar();
        initToolbarTitle();
        initRecyclerView();
    }


    private void initRecyclerView() {
        // SmartRefreshLayout's own load-more is off because paging goes through the adapter's
        // load-more listener.
        srlInvitationRecord.setEnableLoadMore(false);
        srlInvitationRecord.setEnableHeaderTranslationContent(true);
        rcvInvitationRecord.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvitationCustomerAdapter();
        rcvInvitationRecord.setAdapter(adapter);
        srlInvitationRecord.setOnRefreshListener(new InvitationRecordRefreshListener(this));
        adapter.setOnLoadMoreListener(new InvitationRecordLoadMoreListener(this), rcvInvitationRecord);

        adapter.setOnItemClickListener(new InvitationRecordItemClickListener(this));
        // autoRefresh starts the first load, so it runs after all listeners are attached.
        srlInvitationRecord.autoRefresh();
    }

    private void initToolbarTitle() {
        toolbarTitle.setText("邀请记录");
        toolbar.setNavigationOnClickListener(new InvitationRecordBackClickListener(this));
    }

    @android.support.annotation.NonNull
    @Override
    public InvitationCustomerPresenter createPresenter() {
        return new InvitationCustomerPresenter(this);
    }

    /**
     * Forwards to the presenter; true reloads from the start, false requests the next page.
     */
    final void loadData(boolean isRefresh) {
        ((InvitationCustomerPresenter) getPresenter()).loadData(isRefresh);
    }

    @Override
    public void showInvitationList(boolean isRefresh, MyInvitationCustomerListBean data) {
        // The refresh indicator is stopped for both refresh and paging results.
        srlInvitationRecord.finishRefresh();
        if (isRefresh) {
            // The hint is shown only when totalTips is non-empty.
            tvInvitationRecordHint.setVisibility(StringUtils.isEmpty(data.getTotalTips()) ? View.GONE : View.VISIBLE);
            StringUtils.setText(tvInvitationRecordHint, data.getTotalTips());
            adapter.setNewData(data.getGuiderCustomerList());
        } else {
            adapter.addData(data.getGuiderCustomerList());
        }
        // Gets the total count and the presenter's page size to settle the load-more state.
        updateLoadMore(isRefresh, adapter, data.getTotal(), ((InvitationCustomerPresenter) getPresenter()).getPageSize());
        // The empty view is attached only when the adapter holds no rows after the update.
        if (CollectionUtils.isEmpty(adapter.getData())) {
            showEmptyView();
        }
    }

    private void showEmptyView() {
        // A new list_none view is inflated on each call.
        View emptyView = getLayoutInflater().inflate(R.layout.list_none, null);
        adapter.isUseEmpty(true);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void showLoadError() {
        // On error the indicator stops and the empty view is set whether or not rows were already
        // loaded.
        srlInvitationRecord.finishRefresh();
        showEmptyView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy clears the bound view fields.
        ButterKnife.unbind(this);
    }
}
