/*
 * Shows the coupon issue records in a paged list as the view side of an MVP pair with
 * IssueRecordPresenter. initViews sets up the toolbar, the contact dialog and the list, then
 * starts an automatic refresh, which goes through the refresh listener. The presenter answers with
 * onRecordsLoaded, where the clear flag replaces the list or appends a page, or with onLoadFailed.
 * Tapping a record opens the contact dialog with that record's name and phone, and
 * CustomerActionCallback handles the user's choice there.
 */
package app.valrelin.a15246.view.coupon;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.config.PhoneCallHelper;
import app.valrelin.a15246.model.javabean.coupon.VouchersRecordListBean;
import app.valrelin.a15246.model.javabean.coupon.VouchersRecordsBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

public class IssueRecordActivity extends BaseActivity2 implements IssueRecordContract.IssueRecordView {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rcv_issue_record)
    RecyclerView rcvIssueRecord;
    @Bind(R.id.srl_issue_record)
    SmartRefreshLayout srlIssueRecord;

    /**
     * Created in initRecyclerView before autoRefresh runs, so loaded records always have an
     * adapter to go into.
     */
    IssueRecordAdapter adapter;

    @android.support.annotation.NonNull
    @Override
    public BasePresenter createPresenter() {
        // buildPresenter always returns an IssueRecordPresenter, and onRecordsLoaded relies on
        // that when it casts getPresenter to read the page size.
        return buildPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_default_list;
    }

    @Override
    protected void initViews() {
        setupActionBar();
        initToolbar();
        // The dialog must exist before the list is set up, because record clicks go to
        // showContactDialog.
        initDialog();
        initRecyclerView();
    }

    public void initToolbar() {
        toolbarTitle.setText("");
        toolbar.setNavigationOnClickListener(new IssueRecordBackListener(this));
    }

    @Override
    public void setupActionBar() {
        getImmersionBar().setStatusBarViewDark(toolbar, false);
    }

    @android.support.annotation.NonNull
    public IssueRecordPresenter buildPresenter() {
        return new IssueRecordPresenter(this);
    }

    private void initRecyclerView() {
        srlIssueRecord.setEnableHeaderTranslationContent(true);
        // The refresh layout only handles pull-to-refresh. Paging runs through the adapter's
        // load-more listener set below.
        srlIssueRecord.setEnableLoadMore(false);
        rcvIssueRecord.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IssueRecordAdapter(this);
        rcvIssueRecord.setAdapter(adapter);
        srlIssueRecord.setOnRefreshListener(new IssueRecordRefreshListener(this));
        adapter.setOnLoadMoreListener(new RecordLoadMoreListener(this), rcvIssueRecord);
        adapter.setOnItemClickListener(new RecordItemClickListener(this));
        // Starts the first load with no user action, through IssueRecordRefreshListener.
        srlIssueRecord.autoRefresh();
    }

    /**
     * Picks the name to show: with both names set, or with only userNick, it uses userNick with
     * flag 0. With only nickName it uses nickName with flag 1. With neither, it returns without
     * showing the dialog.
     */
    void showContactDialog(VouchersRecordsBean vouchersRecordsBean) {
        if (!StringUtils.isEmpty(vouchersRecordsBean.getNickName()) && !StringUtils.isEmpty(vouchersRecordsBean.getUserNick())) {
            contactDialog.setCustomerName(vouchersRecordsBean.getUserNick(), 0);
        } else if (!StringUtils.isEmpty(vouchersRecordsBean.getNickName())) {
            contactDialog.setCustomerName(vouchersRecordsBean.getNickName(), 1);
        } else if (!StringUtils.isEmpty(vouchersRecordsBean.getUserNick())) {
            contactDialog.setCustomerName(vouchersRecordsBean.getUserNick(), 0);
        } else {
            return;
        }

        // The isEmpty check keeps a null mobile from reaching the dialog.
        if (StringUtils.isEmpty(vouchersRecordsBean.getMobile())) contactDialog.setCustomerPhone("");
        else contactDialog.setCustomerPhone(vouchersRecordsBean.getMobile());
        contactDialog.setCanceledOnTouchOutside(true);
        contactDialog.setListener(new CustomerActionCallback(this, vouchersRecordsBean));
        contactDialog.show();
    }


    /**
     * One dialog instance, created in initDialog and reused for each tapped record with new
     * contents.
     */
    private ContactCustomerDialog contactDialog;


    public void initDialog() {
        contactDialog = new ContactCustomerDialog(this);
    }


    PhoneCallHelper phoneCallHelper;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRecordsLoaded(boolean clear, VouchersRecordListBean recordListBean) {
        // The spinner is stopped on every result, including appended pages.
        srlIssueRecord.finishRefresh();
        if (clear) adapter.setNewData(recordListBean.getSendRecordList());
        else adapter.addData(recordListBean.getSendRecordList());
        updateLoadMore(clear, adapter, NumberUtils.toInt(recordListBean.getTotal()),
                ((IssueRecordPresenter) getPresenter()).getPageSize());
        // The empty view is set after every load, and the adapter shows it only when it holds no
        // records.
        showEmptyView();
    }

    private void showEmptyView() {
        // Inflates a new empty layout on each call and puts the "no records" text into it.
        View emptyView = getLayoutInflater().inflate(R.layout.list_none, null);
        ((TextView) emptyView.findViewById(R.id.textNoneData)).setText("暂无发放记录");
        adapter.isUseEmpty(true);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void onLoadFailed() {
        // A failed load also stops the spinner and sets the empty view, so the screen doesn't stay
        // in the refreshing state.
        srlIssueRecord.finishRefresh();
        showEmptyView();
    }
}
