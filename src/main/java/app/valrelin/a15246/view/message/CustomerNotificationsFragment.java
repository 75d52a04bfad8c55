package app.valrelin.a15246.view.message;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseFragment2;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.customer.CustomerBean;
import app.valrelin.a15246.model.javabean.message.GuiderMessageRemindBean;
import app.valrelin.a15246.model.javabean.message.GuiderMsgListRequest;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.dialog.DialogHelper;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;

/**
 * 消息列表
 */
public class CustomerNotificationsFragment extends BaseFragment2 implements GuiderMessageContract.GuiderMessageView {
    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;
    @Bind(R.id.toolbar_right_tv)
    TextView mToolbarRightTv;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    boolean fromBack;
    CustomerNotificationAdapter adapter;
    GuiderMessageRemindBean selectedBean;
    int selectedPosition = -1;
    private MaterialDialog clearDialog;

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    @NonNull
    public GuiderMessagePresenter newPresenter() {
        return new GuiderMessagePresenter(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    public void initToolbarStyle() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    @Override
    protected void initViews() {
        fromBack = getActivity().getIntent().getBooleanExtra("isBack", false);

        initToolbar();
        initRefreshLayout();
        initAdapter();
    }

    @Override
    protected void loadData() {
        mRefreshLayout.autoRefresh();
    }

    void setAdapterMode(boolean clear) {
        ((GuiderMessagePresenter) getPresenter()).loadGuiderMessages(clear);
    }

    private void initToolbar() {
        if (AppConfig.isTabMode()) {
            mToolbarTitle.setText("消息");
            mToolbar.setNavigationIcon(null);
        } else {
            mToolbarTitle.setText("消息提醒");
            mToolbar.setNavigationIcon(R.drawable.ic_left_arrow);
            mToolbar.setNavigationOnClickListener(new NotificationsCloseListener(this));
        }

        mToolbarRightTv.setText("清空");
    }

    @OnClick(R.id.toolbar_right_tv)
    public void onViewClicked() {
        if (adapter.getData().size() > 0) {
            showClearDialog(null, -1);
        } else {
            showToast("暂无数据！");
        }
    }

    private void updateClearButton() {
        if (adapter != null && adapter.getData() != null) {
            mToolbarRightTv.setVisibility(adapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        } else {
            mToolbarRightTv.setVisibility(View.GONE);
        }
    }


    private void initRefreshLayout() {
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableHeaderTranslationContent(true);
        mRefreshLayout.setOnRefreshListener(new NotificationsRefreshListener(this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    private void initAdapter() {
        adapter = new CustomerNotificationAdapter();
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.openLoadAnimation();
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        adapter.setEmptyView(R.layout.list_none, mRecyclerView);
        adapter.isUseEmpty(false);
        adapter.setOnItemClickListener(new NotificationItemClickListener(this));
        adapter.setOnItemLongClickListener(new NotificationItemLongClickListener(this));
        adapter.setOnLoadMoreListener(new NotificationsLoadMoreListener(this), mRecyclerView);
    }

    void showClearDialog(GuiderMessageRemindBean bean, int position) {
        this.selectedBean = bean;
        this.selectedPosition = position;
        if (clearDialog == null) {
            clearDialog = DialogHelper.getInstance()
                    .with(context)
                    .content("您确定要清空消息提醒吗？")
                    .positiveText("确定").negativeText("取消").onPositive(new ConfirmDialogCallback(this)).onNegative(new NoOpDialogCallback(this)).build();
        }
        clearDialog.show();
    }

    @Override
    public void showGuiderMessages(GuiderMsgListRequest listRequest, boolean clear) {
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        adapter.isUseEmpty(true);
        if (clear) {
            adapter.setNewData(listRequest.getMsgList());
        } else {
            adapter.addData(listRequest.getMsgList());
        }
        updateLoadMore(clear, adapter, NumberUtils.toInt(listRequest.getTotal()), ((GuiderMessagePresenter) getPresenter()).getPageSize());
        updateClearButton();
    }

    @Override
    public void showError(String msg) {
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        adapter.isUseEmpty(true);
        updateClearButton();
    }

    @Override
    public void showCustomerInfo(CustomerBean bean) {
        if (AppConfig.isTabMode()) {
            PageNavigator.openCustomerInfo(context, Integer.valueOf(bean.getCustomerId()), bean.getCustomerName());
        } else {
            RongCloudManager.getInstance().openChat(context, "ldy_" + bean.getCustomerId());
        }
    }

    @Override
    public void showCustomerFallback(CustomerBean bean) {

    }

    @Override
    public void showRemindDeleted(GuiderMessageRemindBean bean, int requestPosition, String msg) {
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        adapter.isUseEmpty(true);
        if (bean == null) {
            adapter.setNewData(null);
        } else {
            if ((requestPosition >= 0) && (requestPosition < adapter.getData().size())) {
                adapter.remove(requestPosition);
            }
        }

        if (!StringUtils.isEmpty(msg)) {
            ToastUtil.show(context, msg);
        }
    }

    @Override
    public void onRequestError(String msg) {
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
    }

}
