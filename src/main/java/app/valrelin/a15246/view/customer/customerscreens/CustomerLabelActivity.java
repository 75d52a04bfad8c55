/*
 * Shows the customer tag list under three tabs. 综合 keeps the server's order, and the other two
 * sort the loaded rows on the device. initData registers for EventBus, builds the toolbar and
 * tabs, sets up the refresh layout and adapter, then starts a refresh. The presenter answers
 * through showLabels, onLabelSaved, onLabelDeleted and showEmpty, which update the adapter in
 * place or trigger a new refresh. Tab changes go through switchTab into updateSortState and
 * sortLabels, and these share the sortDescending flag. The edit and delete dialogs are built on
 * first use and reused after that. pendingLabelName holds the tag name that onActivityResult sends
 * to addLabel together with the chosen customer ids.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.config.ButtonStyler;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.event.CustomerChangedEvent;
import app.valrelin.a15246.model.javabean.customer.CustomerLabelBean;
import app.valrelin.a15246.model.javabean.customer.CustomerLabelListBean;

import butterknife.Bind;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;
import com.sylarix.androidframe.utils.ResourceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerLabelActivity extends BaseActivity2
        implements CustomerLabelContract.CustomerLabelView {

    @Bind(R.id.toolbar_right_iv)
    ImageView mToolbarRightIv;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * 综合 标签人数 消费总额 降序
     */
    private boolean sortDescending = true;
    /**
     * Index order matters: switchTab and sortLabels act on tab positions 0, 1 and 2, which are
     * built from these titles in this order.
     */
    private String[] mTabTitles = new String[]{"综合", "标签人数", "消费总额"};

    /**
     * Created on the first showLabelEditDialog call and reused, so each call must reset its bean
     * and position through setLabel.
     */
    private CustomerLabelEditDialog mEditDialog;
    CustomerLabelAdapter mAdapter;

    private CustomerLabelDeleteDialog mDeleteDialog;

    /**
     * Matched in onActivityResult to pick out the customer-selection result that carries
     * customerIds.
     */
    static final int REQUEST_SELECT_CUSTOMER = 1;

    String pendingLabelName; //添加客户的时候该标签名

    @android.support.annotation.NonNull
    @Override
    public MvpPresenter createPresenter() {
        // Other methods here cast getPresenter() to CustomerLabelPresenter, and they depend on
        // this returning that type.
        return newPresenter();
    }

    @android.support.annotation.NonNull
    public CustomerLabelPresenter newPresenter() {
        return new CustomerLabelPresenter(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_label;
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, true);
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so onEvent can only run between those two
        // calls.
        EventBus.getDefault().register(this);
        initPageViews();
        initRecyclerView();
        // This runs after initRecyclerView, so the refresh listener and adapter are already in
        // place when the first load starts.
        mRefreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CustomerChangedEvent event) {

        // Any customer change reloads the list as a refresh, so showLabels replaces the rows
        // instead of appending them.
        loadLabels(true);

    }

    /**
     * Hands off to the presenter with an empty second argument; the loaded page comes back through
     * showLabels.
     */
    final void loadLabels(boolean isRefresh) {
        ((CustomerLabelPresenter) getPresenter()).loadLabels(isRefresh, "");
    }

    private void initPageViews() {
        mToolbar.setBackgroundColor(ResourceUtils.getColor(R.color.color_F4F4F4));
        initToolbar();
        setToolbarTitle(mToolbar,"顾客标签");
        initTabs();

        //顾客标签加号
        mToolbarRightIv.setImageResource(R.drawable.ic_add_black);
        // Tapping this icon reaches onViewClicked, which opens the edit dialog with a null bean to
        // create a new tag.
        mToolbarRightIv.setVisibility(View.VISIBLE);
    }

    private void initRecyclerView() {
        //RefreshLayout设置
        mRefreshLayout.setEnableLoadMore(false);
        // Load-more is turned off on the refresh layout because paging goes through the adapter's
        // load-more listener set below.
        mRefreshLayout.setEnableHeaderTranslationContent(true);
        mRefreshLayout.setOnRefreshListener(new CustomerLabelRefreshListener(this));

        //RecyclerView设置
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        //Adapter设置
        mAdapter = new CustomerLabelAdapter(null);

        //设置Adapter加载的动画
        mAdapter.openLoadAnimation();
        // Inflated without a parent, so full-size layout params are set by hand to make the empty
        // view fill the list area.
        View view = LayoutInflater.from(mContext).inflate(R.layout.emptyview_my_customer, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView emptyTextView = (TextView) view.findViewById(R.id.empty_tv);
        emptyTextView.setText("暂无顾客标签，快去创建一个顾客标签吧~");
        TextView emptyBtn = (TextView) view.findViewById(R.id.empty_btn);
        ButtonStyler.getInstance().setRoundedBackground(emptyBtn, com.blankj.utilcode.util.SizeUtils.dp2px(5.0F), R.color.keep_btn_color);
        emptyBtn.setText("创建标签");
        emptyBtn.setTextColor(ResourceUtils.getColor(R.color.white));
        // The empty view's button opens tag creation through its own listener, in the same way as
        // the toolbar add icon.
        emptyBtn.setOnClickListener(new CustomerLabelAddClickListener(this));
        mAdapter.setEmptyView(view);
        mAdapter.isUseEmpty(false);//数据返回前不显示空布局
        mRecyclerView.setAdapter(mAdapter);

        //Adapter监听
        //滑动加载事件监听
        mAdapter.setOnLoadMoreListener(new CustomerLabelLoadMoreListener(this), mRecyclerView);

        //Adapter中item点击
        mAdapter.setOnItemChildClickListener(new CustomerLabelItemClickListener(this));
    }

    private void initTabs() {
        // The first tab gets plain text and no custom view. updateSortState reads the custom view,
        // so switchTab calls it only for positions 1 and 2.
        mTabLayout.addTab(mTabLayout.newTab().setText(mTabTitles[0]));
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(createTabView(mTabTitles[1])));
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(createTabView(mTabTitles[2])));
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);// 设置tab的模式

        mTabLayout.addOnTabSelectedListener(new CustomerLabelTabListener(this));
    }

    private View createTabView(String name) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_customer_label, null);
        TextView titleTv = (TextView) view.findViewById(R.id.tab_title_tv);
        titleTv.setText(name);
        return view;
    }

    /**
     * A click on the selected tab flips the direction. A selection that is not a click resets it
     * to descending. A tab that is not selected shows the neutral icon. For example, starting
     * descending, two clicks on 标签人数 give ascending, then descending again.
     */
    private void updateSortState(TabLayout.Tab tab, boolean isSelect,
            boolean isClick) {
        //获取该tabItem对应的布局
        View tabView = tab.getCustomView();

        TextView titleTv = (TextView) tabView.findViewById(R.id.tab_title_tv);
        ImageView sortIv = (ImageView) tabView.findViewById(R.id.tab_sort_iv);
        if (isSelect) {
            if (isClick) {
                // sortDescending is shared by tabs 1 and 2, so a flip on one tab carries over to
                // the other unless the non-click path resets it to true.
                sortDescending = !sortDescending;
            } else {
                sortDescending = true;
            }
            titleTv.setTextColor(ResourceUtils.getColor(R.color.main_color));
            sortIv.setImageResource(sortDescending ? R.drawable.btn_falling : R.drawable.btn_ascending);
        } else {
            titleTv.setTextColor(ResourceUtils.getColor(R.color.normal_text_color));
            sortIv.setImageResource(R.drawable.btn_init);
        }
    }

    final void switchTab(TabLayout.Tab tab, boolean isSelect,
            boolean isClick) {
        // Position 0 refreshes from the server to get back the unsorted order, because sortLabels
        // leaves that tab alone. Positions 1 and 2 update their icon on both selection and
        // deselection, but sort only when selected.
        switch (tab.getPosition()) {
            case 0: //综合
                if (isSelect) {
                    mRefreshLayout.autoRefresh();
                }
                break;
            case 1:     //标签人数
            case 2:     //消费总额
                updateSortState(tab, isSelect, isClick);
                if (isSelect) {
                    sortLabels();
                }
                break;
        }
    }

    /**
     * Orders the shown tags as the selected sort tab says; 综合 keeps the server's order.
     */
    private void sortLabels() {
        // Reads the selected tab from the TabLayout instead of taking a parameter, so showLabels
        // can reapply the current sort after new data arrives.
        int sortTab = mTabLayout.getSelectedTabPosition();
        if (sortTab > 0) {
            // Sorts the adapter's own list in place, passing whether the 消费总额 tab is selected and
            // the current direction; notifyDataSetChanged then redraws every row.
            java.util.Collections.sort(mAdapter.getData(), new CustomerLabelOrder(sortTab == 2, sortDescending));
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A null bean opens the dialog in new-tag mode, and a non-null bean opens it to rename that
     * tag at the given adapter position.
     */
    final void showLabelEditDialog(CustomerLabelBean bean, int position) {
        if (mEditDialog == null) {
            mEditDialog = new CustomerLabelEditDialog(mContext, new CustomerLabelAddListener(this));
        }
        mEditDialog.setLabel(bean, position);
        mEditDialog.show();
    }

    /**
     * 展示删除标签的Dialog
     *
     * @param bean 点中的标签bean
     */
    final void showDeleteDialog(CustomerLabelBean bean, int position) {
        // Built once and reused; setLabelName resets the shown name and the position that confirm
        // reports back.
        if (mDeleteDialog == null) {
            mDeleteDialog = new CustomerLabelDeleteDialog(mContext, new CustomerLabelDeleteListener2(this));
        }
        // bean must be non-null here because its tag name is read directly.
        mDeleteDialog.setLabelName(bean.getTagName(),position);
        mDeleteDialog.show();
    }

    @OnClick({R.id.toolbar_right_iv, R.id.search_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_iv:
                // A null bean selects new-tag mode; the position 0 is stored but not used to read
                // a row.
                showLabelEditDialog(null, 0);
                break;
            case R.id.search_rl:    //搜索
                PageNavigator.openCustomerLabelSearch(mContext);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLabels(CustomerLabelListBean response, boolean isRefresh) {
        // The empty view is allowed only once a response has arrived, so it does not flash before
        // the first load finishes.
        mAdapter.isUseEmpty(true);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();

        // With a null or empty page, a refresh clears the list and a load-more keeps the rows
        // already shown and ends the loading.
        if (response == null || CollectionUtils.isEmpty(response.getTagStatisticsList())) {
            if (isRefresh) {
                mAdapter.setNewData(null);
            }
            // loadMoreEnd also runs on an empty refresh, so the adapter asks for no further pages.
            mAdapter.loadMoreEnd();
        } else {
            if (isRefresh) {
                mAdapter.setNewData(response.getTagStatisticsList());
            } else {
                mAdapter.addData(response.getTagStatisticsList());
            }
            // Sorting again after a refresh or append keeps a sorted tab ordered across pages; on
            // 综合 it does nothing.
            sortLabels();
            // The total and the presenter's page size are passed on so the base class can decide
            // whether more pages remain.
            updateLoadMore(isRefresh, mAdapter, response.getTotal(), ((CustomerLabelPresenter) getPresenter()).getPageSize());
        }
    }

    /**
     * 修改标签名之后
     */
    @Override
    public void onLabelSaved(String labelName, int position) {
        showToast("修改成功");
        // Changes the row in place at the position the edit dialog got from showLabelEditDialog,
        // without reloading the list.
        CustomerLabelBean bean = mAdapter.getItem(position);
        bean.setTagName(labelName);
        mAdapter.notifyItemChanged(position);
    }

    /**
     * 删除标签之后移除对应的item
     */
    @Override
    public void onLabelDeleted(int position) {
        showToast("删除成功");
        // Removes the row locally; the list is not fetched again after a delete.
        mAdapter.remove(position);
    }

    /**
     * 新增顾客标签并添加顾客成功
     */
    @Override
    public void showEmpty() {
        showToast("新标签创建成功！");
        // A full refresh brings in the newly created tag, since it is not inserted locally.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read only when the result is RESULT_OK, so a cancelled pick does nothing.
        if(requestCode == REQUEST_SELECT_CUSTOMER){
            if (resultCode == RESULT_OK) {
                String customerIds = data.getStringExtra("customerIds");
                ((CustomerLabelPresenter) getPresenter()).addLabel("0",customerIds,pendingLabelName);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }
}
