/*
 * Lists the guider's customer groups and lets the user add, rename or delete a group, or add
 * customers to one. fromMark, read from the launching intent, picks between two modes. When the
 * screen is opened from the customer list (FROM_CUSTOMER_LIST), it shows a hint header, requests
 * groups with pageMode 1, and its add button opens SetCustomerGroupNameActivity with the forwarded
 * customerIds. Otherwise the add button shows a bottom popup of group kinds. Loading goes through
 * CustomerGroupPresenter, which reports back through showList or showError, while group edits call
 * GuiderApi directly with callbacks that hold this screen.
 */
package app.valrelin.a15246.view.customerGroup;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.customerGroup.CustomerGroupBean;
import app.valrelin.a15246.model.javabean.customerGroup.CustomerGroupListBean;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;
import com.sylarix.androidframe.utils.ResourceUtils;

/**
 * 客户分组
 */
public class CustomerGroupActivity extends BaseActivity2 implements CustomerGroupContract.CustomerGroupListView {
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_right_iv)
    ImageView toolbarRightIv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rcv_customer_group)
    RecyclerView rcvCustomerGroup;
    @Bind(R.id.srl_customer_group)
    SmartRefreshLayout srlCustomerGroup;
    @Bind(R.id.layout_shade)
    View layoutShade;

    /**
     * Stays null until showPopupWindow first runs; onClick opens a popup only while this is null.
     */
    PopupWindow popupWindow;

    /**
     * Listens for the "refresh_customer_group" action; it is registered in initViews and
     * unregistered in onDestroy.
     */
    private BroadcastReceiver refreshReceiver = new RefreshReceiver(this);

    CustomerGroupAdapter adapter;

    /**
     * Only the join dialog is kept in a field; the delete and rename dialogs live in locals and
     * are handed to their listeners.
     */
    AlertDialog addGroupDialog;
    /**
     * 从客户名单界面加入
     */
    public static int FROM_CUSTOMER_LIST = 0;

    /**
     * 1 when the screen was opened from the customer list and 0 otherwise; it is recomputed from
     * fromMark on every loadData call.
     */
    private int pageMode;

    /**
     * Falls back to -1 when the intent has no "fromMark" extra, which never equals
     * FROM_CUSTOMER_LIST (0), so the screen then uses plain group-management mode.
     */
    int fromMark;
    /**
     * 当前界面实例
     */
    public static CustomerGroupActivity instance = null;
    /**
     * Returns a CustomerGroupPresenter, which loadData and showList rely on when they cast
     * getPresenter().
     */
    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_group;
    }

    @Override
    protected void initViews() {
        // Order matters: loadIntentData reads fromMark before initListView uses it for the adapter
        // position and the header, and it ends by starting an automatic refresh.
        setupToolbar();
        loadIntentData();
        setupToolbarActions();

        registerRefreshReceiver();

        // Static reference to this screen, set once the views are ready.
        instance = this;
    }

    private void setupToolbarActions() {
        toolbarTitle.setText("顾客分组");
        toolbarRightIv.setVisibility(View.VISIBLE);
        toolbarRightIv.setImageResource(R.drawable.label_add);
        toolbar.setNavigationOnClickListener(new CustomerGroupBackListener(this));
    }

    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(toolbar, false);
    }

    @NonNull
    public CustomerGroupPresenter buildPresenter() {
        return new CustomerGroupPresenter(this);
    }

    /**
     * 加载意图数据
     */
    public void loadIntentData() {
        // For example, the customer-name list sends 0 here, which selects customer-list mode.
        fromMark = getIntent().getIntExtra("fromMark", -1);
        initListView();
    }

    /**
     * 加载列表
     */
    private void initListView() {
        // Groups load as a single page through pull-to-refresh; the adapter's own load-more
        // listener is attached below.
        srlCustomerGroup.setEnableLoadMore(false);
        srlCustomerGroup.setEnableHeaderTranslationContent(true);
        rcvCustomerGroup.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CustomerGroupAdapter();
        adapter.setPosition(fromMark);
        rcvCustomerGroup.setAdapter(adapter);

        //根据fromMark设置头部
        //从客户名单中进入
        if (fromMark == FROM_CUSTOMER_LIST) {
            View view = getLayoutInflater().inflate(R.layout.layout_mind_default, null);
            TextView tvMindDefault = (TextView) view.findViewById(R.id.tv_mind_default);
            tvMindDefault.setText("可以把顾客添加到已有分组，或者添加到新建分组中");
            adapter.addHeaderView(view);
        }

        // Lets the header and the empty view show together when the list has no groups.
        adapter.setHeaderAndEmpty(true);
        srlCustomerGroup.setOnRefreshListener(new RefreshListener(this));
        adapter.setOnLoadMoreListener(new LoadMoreListener(this), rcvCustomerGroup);
        adapter.setOnItemChildClickListener(new CustomerGroupItemClickListener(this));
        // Triggers the first load without the user pulling down.
        srlCustomerGroup.autoRefresh();
    }

    protected void loadData(boolean isRefresh) {
        // Example: fromMark 0 gives pageMode 1 and fromMark -1 gives pageMode 0; the presenter
        // receives this together with isRefresh.
        if (fromMark == FROM_CUSTOMER_LIST) {
            pageMode = 1;
        } else {
            pageMode = 0;
        }
        ((CustomerGroupPresenter) getPresenter()).loadGroups(isRefresh, pageMode);
    }

    @OnClick({R.id.toolbar_right_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_iv: //新增分组按钮
                //从客户名单中进入，跳转到设置分组名称界面
                if (fromMark == FROM_CUSTOMER_LIST) {
                    Intent intent = new Intent(this, SetCustomerGroupNameActivity.class);
                    intent.putExtra("type", "staticByFeatureAnalysis");
                    // Passes the comma-joined ids from the customer list straight on to the naming
                    // screen.
                    intent.putExtra("customerIds", getIntent().getStringExtra("customerIds"));
                    launchActivity(intent, false);
                } else {
                    if (popupWindow == null) {
                        // The shade is shown together with the popup; hiding it is left to the
                        // popup's dismiss and close listeners.
                        layoutShade.setVisibility(View.VISIBLE);
                        showPopupWindow();
                    }
                }
                break;
        }
    }

    public void showPopupWindow() {
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.item_popupwindow_customer_group, null);

        RelativeLayout rlAddCustomerGroup = (RelativeLayout) contentView.findViewById(R.id.rl_static_group);
        RelativeLayout rlAddIntelligentGroup = (RelativeLayout) contentView.findViewById(R.id.rl_dynamic_group);

        ImageView ivClose = (ImageView) contentView.findViewById(R.id.iv_cancel);

        rlAddCustomerGroup.setOnClickListener(new AddCustomGroupClickListener(this));
        rlAddIntelligentGroup.setOnClickListener(new AddIntelligentGroupClickListener(this));
        ivClose.setOnClickListener(new PopupCloseClickListener(this));

        //宽高
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // INPUT_METHOD_NEEDED together with ADJUST_RESIZE lets the soft keyboard open while the
        // popup is up and resize the content around it.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setOnDismissListener(new PopupDismissListener(this));

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // Anchored to the toolbar's right image only to reach its window; gravity places the popup
        // at the bottom centre of the screen.
        popupWindow.showAtLocation(toolbarRightIv, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // Key events on the popup content, such as back, go to PopupKeyListener.
        contentView.setOnKeyListener(new PopupKeyListener(this));
    }

    final void showDeleteDialog(final CustomerGroupBean bean) {
        AlertDialog alertDialog = (new android.app.AlertDialog.Builder(this)).create();
        Window window = alertDialog.getWindow();
        // The dialog is shown before its content is set, so the custom layout replaces the window
        // content the builder created.
        alertDialog.show();
        window.setContentView(R.layout.dialog_delete_group);
        TextView cancel = (TextView) window.findViewById(R.id.btn_cancel);
        TextView ok = (TextView) window.findViewById(R.id.btn_ok);

        // The left button (btn_cancel) is the red "confirm delete" action and the right one
        // (btn_ok) gives up, so their listeners are swapped to match the labels.
        cancel.setText("确认删除");
        cancel.setTextColor(ResourceUtils.getColor(R.color.text_red_color));
        ok.setText("放弃");
        cancel.setOnClickListener(new DeleteGroupClickListener(this, bean, alertDialog));
        ok.setOnClickListener(new CancelDialogListener(this, alertDialog));
    }

    final void showModifyDialog(final CustomerGroupBean bean) {
        AlertDialog alertDialog = (new android.app.AlertDialog.Builder(this)).create();
        Window window = alertDialog.getWindow();
        alertDialog.show();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText inside this dialog receive the soft
        // keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(R.layout.dialog_modify_group);
        final EditText etGroupName = (EditText) window.findViewById(R.id.et_new_group_name);
        etGroupName.setOnFocusChangeListener(new SoftInputFocusListener(this, window));

        etGroupName.setText(bean.getGroupName());
        // Selects the current name so that typing replaces it outright.
        etGroupName.selectAll();
        View cancel = window.findViewById(R.id.btn_cancel);
        View ok = window.findViewById(R.id.btn_ok);
        cancel.setOnClickListener(new CloseDialogListener(this, alertDialog));
        ok.setOnClickListener(new RenameGroupClickListener(this, etGroupName, bean, alertDialog));
    }

    /**
     * The same endpoint serves both delete and rename, chosen by mode; the group type is sent as a
     * string, and the callback receives mode, bean, newName and the dialog for handling the
     * result.
     */
    final void requestGroupChange(final CustomerGroupBean bean, final AlertDialog alertDialog, int mode, final String newName) {
        GuiderApi.getInstance().delModifyGroup(AppPrefs.cachedGuider.getGuiderId(),
                bean.getGroupType() + "", mode, bean.getGroupId(), newName, new GroupOperationCallback(this, this,
                        mode, bean, newName, alertDialog));
    }

    final void showJoinGroupDialog(final CustomerGroupBean bean) {
        addGroupDialog = (new android.app.AlertDialog.Builder(this)).create();
        Window window = addGroupDialog.getWindow();
        addGroupDialog.show();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Reuses the delete dialog's layout and changes only the title text to the join question.
        window.setContentView(R.layout.dialog_delete_group);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText("确定加入该分组？");
        View cancel = window.findViewById(R.id.btn_cancel);
        View ok = window.findViewById(R.id.btn_ok);
        cancel.setOnClickListener(new DismissPopupListener(this));
        ok.setOnClickListener(new AddCustomersClickListener(this, bean));
    }

    public void addCustomersToGroup(CustomerGroupBean bean, String customerIds) {
        // customerIds is a comma-separated id string such as the one built by the customer-name
        // list.
        GuiderApi.getInstance().addCustomerToStaticGroup(AppPrefs.cachedGuider.getGuiderId(), bean.getGroupId(), bean.getGroupName(), customerIds,
                new AddCustomersCallback(this, this, bean));
    }

    private void registerRefreshReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refresh_customer_group");
        registerReceiver(refreshReceiver, intentFilter);
    }

    @Override
    public void showList(boolean isRefresh, CustomerGroupListBean bean) {
        // Stops the pull-to-refresh indicator before the data changes, whether this is a refresh
        // or a later page.
        srlCustomerGroup.finishRefresh();
        if (isRefresh) {
            adapter.setNewData(bean.getGroupList());
        } else {
            adapter.addData(bean.getGroupList());
        }
        // The server total arrives as a value that NumberUtils.toInt converts before it is
        // compared with the presenter's page size to decide whether more pages follow.
        updateLoadMore(isRefresh, adapter, NumberUtils.toInt(bean.getTotal()), ((CustomerGroupPresenter) getPresenter()).getPageSize());

        // Checks the adapter's full data rather than this page, so an empty later page does not
        // replace a list that already has groups.
        if (CollectionUtils.isEmpty(adapter.getData())) {
            showEmptyView();
        }
    }

    /**
     * 显示空白view
     */
    final void showEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.list_none, null);
        // A new empty view is inflated on every call and replaces any earlier one.
        adapter.isUseEmpty(true);
        adapter.setEmptyView(view);

        ImageView imageView = (ImageView) view.findViewById(R.id.image_nogoods);
        imageView.setImageResource(R.drawable.emty_image_message);
        TextView textView = (TextView) view.findViewById(R.id.textNoneData);
        textView.setText("暂无顾客分组，快去创建一个顾客分组吧！");

        //	如果是从客户名单过来的,不显示创建分组按钮
        if (fromMark != CustomerGroupActivity.FROM_CUSTOMER_LIST) {
            Button button = (Button) view.findViewById(R.id.btnCustomOper);
            button.setVisibility(View.VISIBLE);
            button.setText("创建分组");
            button.setOnClickListener(new ShowPopupClickListener(this));
        }
    }

    @Override
    public void showError() {
        // A failed load ends the refresh and shows the same empty view as a list with no groups.
        srlCustomerGroup.finishRefresh();
        showEmptyView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the base class has torn down.
        ButterKnife.unbind(this);
        // Nulling the receiver after unregistering makes a second pass through onDestroy skip the
        // unregister call.
        if(refreshReceiver != null){
            unregisterReceiver(refreshReceiver);
            refreshReceiver = null;
        }
    }
}
