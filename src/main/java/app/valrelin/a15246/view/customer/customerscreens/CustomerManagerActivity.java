/*
 * Lists the customers of either a tag or a customer group, chosen by the extras the screen is
 * started with. It lets the user add customers, remove selected ones in an edit mode, or open
 * group message sending for the listed set. initView reads the extras, picks the mode, sets up the
 * toolbar and list, then starts a pull refresh. loadCustomers asks the presenter for a page, and
 * the view callbacks showCustomers, onTagChanged and onOperationDone update the list or reload it.
 * isTagMode, isEditMode, groupType and the adapter are shared state that the clicks and callbacks
 * branch on.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.event.CustomerChangedEvent;
import app.valrelin.a15246.model.javabean.customer.FcyCustomerBean;
import app.valrelin.a15246.model.javabean.customer.FcyCustomerListBean;
import app.valrelin.a15246.model.javabean.customerGroup.CustomerGroupBean;
import app.valrelin.a15246.view.customerGroup.CustomersAddActivity;

import butterknife.Bind;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CustomerManagerActivity extends BaseActivity2<CustomerListPresenter> implements CustomerListContract.CustomerListView {

    /**
     * Request code for the add-customer page, matched again in onActivityResult.
     */
    private static final int REQUEST_CODE_ADD_CUSTOMER = 1;

    @Bind(R.id.toolbar_right_tv)
    TextView mToolbarRightTv;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.addcustomer_ll)
    LinearLayout mAddcustomerLl;
    @Bind(R.id.delete_tv)
    TextView mDeleteTv;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.mass_message_iv)
    ImageView mMassMessageIv;

    CustomerAdapter adapter;
    /**
     * Tag ids from the intent. A non-empty value puts the screen in tag mode, and the value is
     * passed unchanged to the presenter and the message page.
     */
    String tagIds;
    private String tagName;
    /**
     * Group shown in group mode. initView guarantees it is non-null whenever tagIds is empty, and
     * the group-mode branches rely on that.
     */
    CustomerGroupBean customerGroup;

    boolean isTagMode;
    boolean isEditMode;
    /**
     * Group type extra, 0 when absent. In group mode any non-zero value hides adding and editing,
     * 1 makes the adapter show remove buttons and 2 makes it show detail buttons.
     */
    private int groupType;
    /**
     * Total reported by the last non-empty page, passed to the message page as the count.
     */
    private int totalCount;

    @NonNull
    @Override
    public CustomerListPresenter createPresenter() {
        return new CustomerListPresenter(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_manager;
    }

    @Override
    public void setupTitleBar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing tagIds or tagName extra gives null, and a missing GroupType gives 0.
        tagIds = intent.getStringExtra("tagIds");
        tagName = intent.getStringExtra("tagName");
        groupType = intent.getIntExtra("GroupType", 0);
        customerGroup = (CustomerGroupBean) intent.getSerializableExtra("CustomerGroupBean");

        // With neither a tag nor a group there is nothing to load, so the screen closes here. The
        // return keeps initToolbar and initList from running on missing data.
        if (StringUtils.isEmpty(tagIds) && customerGroup == null) {
            showToast("数据错误");
            finish();
            return;
        }

        isTagMode = !StringUtils.isEmpty(tagIds);

        initToolbar();
        initList();

        // Runs after initList, so the refresh handler registered there already exists when the
        // first refresh starts.
        mRefreshLayout.autoRefresh();
    }

    /**
     * Loads one page for the current mode, passing isRefresh through unchanged. Group mode reads
     * customerGroup, which initView ensured is non-null.
     */
    final void loadCustomers(boolean isRefresh) {
        if (isTagMode) {
            //标签列表
            getPresenter().loadTagCustomers(isRefresh, tagIds);
        } else {
            //分组列表
            getPresenter().loadGroupCustomers(isRefresh, customerGroup.getGroupId());
        }
    }

    public void initToolbar() {
        setupTitleBar();
        setToolbarTitle(mToolbar, "顾客管理");

        mToolbarRightTv.setText("编辑");
        mToolbarRightTv.setVisibility(View.VISIBLE);
    }

    private void initList() {
        mMassMessageIv.setImageResource(AppConfig.isNewStyle() ? R.drawable.ic_qunfa : R.drawable.ic_mass);
        // In group mode a non-zero group type makes the list read-only here, so both the add row
        // and the edit button are hidden.
        if (!isTagMode && groupType != 0) {
            mAddcustomerLl.setVisibility(View.GONE);
            mToolbarRightTv.setVisibility(View.GONE);
        }

        // Paging comes from the adapter's load-more listener set below, so the refresh layout's
        // own load-more stays off.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableHeaderTranslationContent(true);
        mRefreshLayout.setOnRefreshListener(new CustomerManagerRefreshListener(this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CustomerAdapter(null);
        adapter.openLoadAnimation();
        if (!isTagMode && groupType == 1) {
            adapter.setShowRemove(true);
        }
        if (!isTagMode && groupType == 2) {
            adapter.setShowDetail(true);
        }

        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.activity_member_empty_layout, null);
        TextView emptyTv = (TextView) emptyView.findViewById(R.id.empty_tv);
        emptyTv.setText(isTagMode ? "标签还没有顾客\n赶紧去添加吧~" : "分组还没有顾客\n赶紧去添加吧~");

        adapter.setEmptyView(emptyView);
        // The empty view stays hidden until the first result arrives and showCustomers turns it
        // on, so no empty message flashes during the initial load.
        adapter.isUseEmpty(false);

        mRecyclerView.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new CustomerManagerLoadMoreListener(this), mRecyclerView);

        adapter.setOnItemChildClickListener(new CustomerManagerItemClickListener(this));
    }

    /**
     * Switches between browsing and selecting for removal, and a call with the current state does
     * nothing. Entering edit mode is refused with a toast while the list is empty, which leaves
     * isEditMode false. Leaving it shows the mass-message icon again only if there is data.
     */
    private void setEditMode(boolean editMode) {
        if (isEditMode != editMode) {
            if (editMode) {
                //当前列表无数据仍然点击编辑时 弹出提示
                if (CollectionUtils.isEmpty(adapter.getData())) {
                    showToast(isTagMode ? "标签没有顾客，赶紧去添加吧" : "分组没有顾客，赶紧去添加吧");
                    return;
                }
                mToolbarRightTv.setText("完成");
                mMassMessageIv.setVisibility(View.GONE);
                mDeleteTv.setVisibility(View.VISIBLE);
            } else {
                mToolbarRightTv.setText("编辑");
                mMassMessageIv.setVisibility(CollectionUtils.isEmpty(adapter.getData()) ? View.GONE : View.VISIBLE);
                mDeleteTv.setVisibility(View.GONE);
            }
            adapter.setEditMode(editMode);
            // Set last, so a refused entry leaves the state unchanged.
            isEditMode = editMode;
        }
    }

    @Override
    public void showCustomers(FcyCustomerListBean customerListBean, boolean isRefresh) {
        // A result has arrived, so the empty view may now show and pull refresh is enabled.
        // finishRefresh also ends a refresh that was started by autoRefresh.
        adapter.isUseEmpty(true);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();

        //Update customer list in adapter
        boolean noData = true;
        if (customerListBean != null) {
            ArrayList<FcyCustomerBean> customers;
            // Tag and group responses carry their customers in different lists of the same bean.
            if (isTagMode) {
                customers = customerListBean.getTagCustomerList();
            } else {
                customers = customerListBean.getGuiderCustomerList();
            }
            if (!CollectionUtils.isEmpty(customers)) {
                noData = false;
                if (isRefresh) {
                    mMassMessageIv.setVisibility(View.VISIBLE);
                    adapter.setNewData(customers);
                } else {
                    adapter.addData(customers);
                }
                // Only a non-empty page updates totalCount and the load-more state. An empty page
                // or a null bean falls through to the checks below.
                totalCount = customerListBean.getTotal();
                updateLoadMore(isRefresh, adapter, customerListBean.getTotal(), getPresenter().getPageSize());
            }
        }
        // An empty refresh clears the list and hides the mass-message icon. An empty next page, or
        // a null bean while loading more, ends paging instead.
        if (noData && isRefresh) {
            mMassMessageIv.setVisibility(View.GONE);
            adapter.setNewData(null);
        } else if (noData) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Runs after new customers were tagged. The list reloads, and a CustomerChangedEvent is posted
     * on the default EventBus.
     */
    @Override
    public void onTagChanged() {
        showToast("添加顾客成功");
        mRefreshLayout.autoRefresh();
        EventBus.getDefault().post(new CustomerChangedEvent());
    }

    /**
     * Runs after a removal. Edit mode is left first so the toolbar text, icon and delete button
     * reset, then the list reloads.
     */
    @Override
    public void onOperationDone() {
        showToast("删除成功");
        setEditMode(false);
        mRefreshLayout.autoRefresh();
        // Only group mode sends the refresh_customer_group broadcast; tag mode relies on the event
        // alone.
        if (!isTagMode) {
            //刷新分组界面 分组人数
            sendBroadcast(new Intent("refresh_customer_group"));
        }
        EventBus.getDefault().post(new CustomerChangedEvent());
    }

    /**
     * One handler serves all four clickable views and dispatches on the view id.
     */
    @OnClick({R.id.toolbar_right_tv, R.id.addcustomer_ll, R.id.delete_tv, R.id.mass_message_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_tv:
                setEditMode(!isEditMode);
                break;
            case R.id.addcustomer_ll:
                Intent intent = new Intent(mContext, CustomersAddActivity.class);
                if (isTagMode) {
                    // Tag mode marks the add page with pageType TYPE_TAG. Group mode passes the
                    // group's id and name instead.
                    intent.putExtra("pageType", CustomersAddActivity.TYPE_TAG);
                } else {
                    intent.putExtra("groupId", customerGroup.getGroupId());
                    intent.putExtra("groupName", customerGroup.getGroupName());
                }
                // The result comes back in onActivityResult under REQUEST_CODE_ADD_CUSTOMER.
                startActivityForResult(intent, REQUEST_CODE_ADD_CUSTOMER);
                break;
            case R.id.delete_tv:
                // getSelectedIds returns the selected customers as one string, and an empty string
                // means nothing was checked.
                String ids = adapter.getSelectedIds();
                if (StringUtils.isEmpty(ids)) {
                    showToast("你还没有选择顾客哦");
                } else {
                    showDeleteDialog(ids);
                }
                break;
            case R.id.mass_message_iv:
                if (isTagMode) {
                    // Tag mode passes the tag ids with an empty group id, and group mode does the
                    // reverse. In both modes the count is totalCount from the last non-empty page.
                    PageNavigator.openGroupMessageSending(mContext, tagIds, "", totalCount, "");
                } else {
                    PageNavigator.openGroupMessageSending(mContext, "", customerGroup.getGroupId(),
                            totalCount, "");
                }
                break;
        }
    }

    /**
     * Asks for confirmation before removing the given ids. The confirm listener receives the ids
     * and the dialog, while the cancel listener receives only the dialog. The dialog is shown
     * first, and its content is replaced with the inflated layout afterwards.
     */
    final void showDeleteDialog(final String ids) {
        if (StringUtils.isEmpty(ids)) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.show();
        View view = getLayoutInflater().inflate(R.layout.dialog_del, null);
        // Group mode keeps the texts from the dialog layout, while tag mode swaps in wording about
        // removing the customers from this tag only.
        if (isTagMode) {
            ((TextView) view.findViewById(R.id.tv_title_del)).setText("确定要移除标签顾客吗？");
            ((TextView) view.findViewById(R.id.tv_mind_del)).setText("（仅从该标签下移除）");
        }
        view.findViewById(R.id.tv_cancle_del).setOnClickListener(new DialogDismissListener(this, dialog));
        view.findViewById(R.id.tv_del_del).setOnClickListener(new TagConfirmClickListener(this, ids, dialog));
        dialog.setContentView(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // In tag mode, only a RESULT_OK result carries customerIds to add to the tag. In group
        // mode the list reloads for any result code, including a cancel.
        if (requestCode == REQUEST_CODE_ADD_CUSTOMER) {
            if (isTagMode) {
                if (resultCode == RESULT_OK) {
                    String ids = data.getStringExtra("customerIds");

                    getPresenter().updateCustomerTags(tagIds, ids, tagName);
                }
            } else {//分组模式
                mRefreshLayout.autoRefresh();
            }
        }
    }

}
