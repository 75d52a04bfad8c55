/*
 * Screen that lists one customer's remarks in a pull-to-refresh list. initView registers the
 * refresh-remark action, reads the customer id, then sets up the toolbar, the add button and the
 * list, and the list setup ends by starting a refresh. Loading goes through
 * RemarkPresenter.loadRemarks, and results come back through showRemarks or showLoadError. Tapping
 * an item opens a bottom popup menu, and deleting goes through a confirmation dialog. A successful
 * delete broadcasts the refresh action and reloads the list with its contents replaced.
 */
package app.valrelin.view.customer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.model.javabean.customer.RemarkBean;
import app.valrelin.a15246.view.customView.ConfirmDialog;

import butterknife.Bind;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;

import java.util.concurrent.TimeUnit;

public class RemarkMessageActivity extends BaseActivity2 implements RemarkContract.RemarkView {
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rcv_remark_list)
    RecyclerView rcvRemarkList;
    @Bind(R.id.srl_remark_list)
    SmartRefreshLayout srlRemarkList;
    @Bind(R.id.add_remark)
    TextView addRemark;
    @Bind(R.id.root_view)
    LinearLayout rootView;
    /**
     * Created in setupListView. showRemarks either replaces or appends to its data.
     */
    RemarkAdapter remarkAdapter;
    /**
     * Customer whose remarks are shown. It stays 0 when the starting intent is null or has no
     * "customerId" extra.
     */
    int customerId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remark_message;
    }

    @Override
    protected void initView() {
        // onReceiveBroadcast checks for this same action string and reloads the list when it
        // arrives.
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_REFRESH_REMARK_MESSAGE");
        registerReceiverFilter(filter);
        initTitleBar();
        // The id is read before setupListView, whose autoRefresh starts the first load, so the id
        // is set by then.
        readIntentExtras();
        setupToolbar();
        setupAddButton();
        setupListView();
    }

    /**
     * 实例化presenter
     */
    @android.support.annotation.NonNull
    public RemarkPresenter createRemarkPresenter() {
        return new RemarkPresenter(this);
    }

    @Override
    @android.support.annotation.NonNull
    public MvpPresenter createPresenter() {
        // loadRemarks and showRemarks cast getPresenter to RemarkPresenter, so this method must
        // keep returning that type.
        return createRemarkPresenter();
    }

    @Override
    public void initTitleBar() {
        getImmersionBar().setStatusBarViewDark(toolbar, false);
    }

    public void setupToolbar() {
        toolbarTitle.setText("备注信息");
        toolbar.setNavigationOnClickListener(new RemarkBackClickListener(this));
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            customerId = intent.getIntExtra("customerId", 0);
        }
    }

    /**
     * needReset true means the result replaces the shown remarks, and false means it is appended.
     * The id sent is the one read from the intent.
     */
    final void loadRemarks(boolean needReset) {
        ((RemarkPresenter) getPresenter()).loadRemarks(needReset, customerId);
    }

    private void setupAddButton() {
        // throttleFirst passes only the first click in each one-second window, so a quick double
        // tap starts the add flow once.
        RxView.clicks(addRemark).throttleFirst(1, TimeUnit.SECONDS).subscribe(new AddRemarkClickListener(this));
    }

    private void setupListView() {
        // The refresh layout's own load-more is turned off, so it only handles pull-to-refresh.
        // Paging is driven by the adapter's load-more listener set below.
        srlRemarkList.setEnableLoadMore(false);
        srlRemarkList.setEnableHeaderTranslationContent(true);
        remarkAdapter = new RemarkAdapter();
        rcvRemarkList.setLayoutManager(new LinearLayoutManager(this));
        rcvRemarkList.setAdapter(remarkAdapter);
        srlRemarkList.setOnRefreshListener(new RemarkRefreshListener(this));
        remarkAdapter.setOnLoadMoreListener(new RemarkLoadMoreListener(this), rcvRemarkList);
        remarkAdapter.setOnItemClickListener(new RemarkItemClickListener(this));
        // Starts a refresh at once, so the list fills without a manual pull.
        srlRemarkList.autoRefresh();
    }

    void showRemarkDialog(String id, String remark) {
        // The popup is shown at the bottom centre of rootView with no offset. Its listener
        // receives the remark's id and text.
        MenuPopupWindow menuPopupWindow = new MenuPopupWindow(RemarkMessageActivity.this, getWindow());
        menuPopupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        menuPopupWindow.setMenuListener(new RemarkEditDialogListener(this, menuPopupWindow, id, remark));
    }

    void confirmDelete(String id) {
        // Cancel only dismisses the dialog. Confirm hands the remark id to
        // RemarkDeleteConfirmListener.
        ConfirmDialog closeDialog = new ConfirmDialog(RemarkMessageActivity.this);
        closeDialog.show();
        closeDialog.getMessageView().setText("确定要删除该备注信息?");
        closeDialog.getCancelView().setText("取消");
        closeDialog.getConfirmView().setText("确定");
        closeDialog.getCancelView().setOnClickListener(new DialogDismissClickListener(this, closeDialog));
        closeDialog.getConfirmView().setOnClickListener(new RemarkDeleteConfirmListener(this, closeDialog, id));
    }

    @Override
    public void onReceiveBroadcast(Context context, Intent intent) {
        super.onReceiveBroadcast(context, intent);
        String action = intent.getAction();
        // Other actions get only the base handling above. This action reloads the list with reset.
        if ("ACTION_REFRESH_REMARK_MESSAGE".equals(action)) {
            loadRemarks(true);
        }
    }

    @Override
    public void showRemarks(boolean needReset, RemarkBean remarkBean) {
        // The refresh indicator is stopped before the data changes, on both the reset and the
        // append path.
        srlRemarkList.finishRefresh();
        if (needReset) {
            remarkAdapter.setNewData(remarkBean.getRemarkList());
        } else {
            remarkAdapter.addData(remarkBean.getRemarkList());
        }
        // The total from the response is parsed to an int by NumberUtils. It is passed to
        // updateLoadMore together with the reset flag, the adapter and the presenter's page size.
        updateLoadMore(needReset, remarkAdapter,
                NumberUtils.toInt(remarkBean.getTotal()),
                ((RemarkPresenter) getPresenter()).getPageSize());
    }

    @Override
    public void showLoadError() {
        // Only stops the refresh indicator. The list keeps whatever it showed before the failed
        // load.
        srlRemarkList.finishRefresh();
    }

    @Override
    public void showDeleteSuccess() {
        // The broadcast reaches other receivers of this action. The direct loadRemarks call then
        // reloads this list with reset.
        sendBroadcast(new Intent("ACTION_REFRESH_REMARK_MESSAGE"));
        loadRemarks(true);
    }
}
