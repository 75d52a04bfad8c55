/*
 * Lets the user pick group-buy activities from a paged, searchable list and sends the chosen ones
 * on as a sticky EventBus event. A presenter loads pages and calls showGroupList, which merges
 * each page into the adapter, re-marks items already chosen and recomputes the select-all box.
 * Selection lives in two places, the items' selected flags and selectedGroups; toggleSelection
 * keeps the two in step, and restoreSelection reapplies the list after data arrives. Launch extras
 * set the mode: type "update" hides the bottom menu and changes the title, and the size extra
 * lowers the remaining quota.
 */
package app.valrelin.shopapp.view.microshop.groupbuy;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.event.GroupSelectEvent;
import app.valrelin.a15246.model.javabean.GroupListBean;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.input.KeyboardUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.customView.ClearEditText;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupBuySelectActivity extends BaseActivity2 implements GroupBuySelectContract.GroupBuySelectView {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.title_search_cet)
    ClearEditText titleSearchCet;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    GroupBuyAdapter adapter;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    boolean hasMore;
    @Bind(R.id.checkbox)
    CheckBox checkbox;
    @Bind(R.id.btn_add)
    Button btnAdd;
    @Bind(R.id.rl_group_menu)
    RelativeLayout rlGroupMenu;

    private boolean isNewModular;
    String groupId;
    String type;
    private int total;
    /**
     * Chosen items across pages and searches. They are matched to list items by group id, not by
     * object.
     */
    List<GroupListBean.GroupBean> selectedGroups = new ArrayList<>();
    /**
     * Set only after a first page fills the list, and reset by the updateCheckbox call that
     * follows. So only the checked change fired inside that call sees it true.
     */
    boolean dataLoaded = false;
    /**
     * The limit starts at 50 and init lowers it by the size extra; for example, a size of 12
     * leaves 38.
     */
    int remainingCount = 50;
    private String belowModularId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_buy_select;
    }

    @Override
    @NonNull
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    @NonNull
    public GroupBuyPresenter newPresenter() {
        return new GroupBuyPresenter(this);
    }

    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(toolbar, false);
    }

    @Override
    protected void init() {
        setupToolbar();
        initToolbarNavigation();
        setListeners();
        initRecyclerView();
        initRefreshLayout();
        // The refresh is started here, before the launch extras below are read.
        refreshLayout.autoRefresh();

        Intent intent = getIntent();
        if (intent != null) {
            groupId = intent.getStringExtra("groupId");
            type = intent.getStringExtra("type");
            isNewModular = intent.getBooleanExtra("isNewModular", false);
            belowModularId = intent.getStringExtra("belowModularId");
            // With type "update", the menu is hidden and the title set in initToolbarNavigation is
            // replaced.
            rlGroupMenu.setVisibility(TextUtils.equals(type, "update") ? View.GONE : View.VISIBLE);
            setToolbarTitle(toolbar, TextUtils.equals(type, "update") ? "更换拼团活动" : "选择拼团活动");
            remainingCount -= intent.getIntExtra("size", 0);
        }
    }

    private void setListeners() {
        checkbox.setOnCheckedChangeListener(new SelectAllListener(this));
        titleSearchCet.setOnEditorActionListener(new SearchEditorActionListener(this));
        titleSearchCet.setOnClearListener(new ClearSearchListener(this));
    }

    private void initToolbarNavigation() {
        setToolbarTitle(toolbar, "选择拼团活动");
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new GroupBuyAdapter(this);
        adapter.openLoadAnimation();
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_liveshow_default, null);
        ((TextView) emptyView.findViewById(R.id.empty_view_tv)).setText("暂无拼团活动");
        ((ImageView) emptyView.findViewById(R.id.empty_view_iv)).setImageResource(R.drawable.empty_image_product_list);
        adapter.setEmptyView(emptyView);
        // The empty view is installed but stays off until a response reports a total of 0.
        adapter.isUseEmpty(false);
        adapter.setOnLoadMoreListener(new LoadMoreListener(this), recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener(this));
        adapter.setOnItemChildClickListener(new ItemChildClickListener(this));
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
    }

    @Override
    public void showGroupList(boolean isFirstPage, boolean hasMore, GroupListBean groupListBean) {
        refreshLayout.finishRefresh();
        this.hasMore = hasMore;
        if (groupListBean != null) {
            total = NumberUtils.toInt(groupListBean.getTotal());
            // A reported total of 0 switches the empty view on.
            if (total == 0) {
                adapter.isUseEmpty(true);
            }
            if (isFirstPage) {
                adapter.setNewData(groupListBean.getGroupList());
                dataLoaded = true;
                updateCheckbox();
            } else {
                adapter.addData(groupListBean.getGroupList());
                checkbox.setChecked(false);
                dataLoaded = false;
            }
            // Runs after both branches so items in either a new or an appended page get their
            // earlier selection back.
            restoreSelection();
            // Paging uses the reported total and the presenter's page size to decide whether more
            // can load.
            updateLoadMore(isFirstPage, adapter, Integer.valueOf(groupListBean.getTotal()).intValue(),
                    ((GroupBuyPresenter) getPresenter()).getPageSize());
            KeyboardUtils.hideSoftInput(titleSearchCet, this);
        }
    }

    // Marks the loaded items that were already chosen as selected.
    private void restoreSelection() {
        // Nested loops compare group ids. A selected id that is not in the loaded list is simply
        // skipped.
        if (!CollectionUtils.isEmpty(selectedGroups)) {
            for (GroupListBean.GroupBean selectedGroup : selectedGroups) {
                for (GroupListBean.GroupBean groupBean : adapter.getData()) {
                    if (StringUtils.isEqual(groupBean.getGroupId(), selectedGroup.getGroupId())) {
                        groupBean.setSelected(true);
                    }
                }
            }
        }
    }

    /**
     * Expects the item's selected flag to be flipped already: a selected item is appended, and a
     * deselected one is removed by group id.
     */
    void toggleSelection(GroupListBean.GroupBean groupBean) {
        if (groupBean.isSelected()) {
            selectedGroups.add(groupBean);
        } else {
            for (int i = 0; i < selectedGroups.size(); i++) {
                if (StringUtils.isEqual(selectedGroups.get(i).getGroupId(), groupBean.getGroupId())) {
                    selectedGroups.remove(i);
                }
            }
        }
        // The button shows the count only when at least one item is chosen.
        btnAdd.setText(selectedGroups.size() > 0 ? "添加(" + selectedGroups.size() + ")" : "添加");
        updateCheckbox();
    }

    /**
     * The box is checked only when the list is non-empty and every item is selected, so an empty
     * list leaves it unchecked.
     */
    private void updateCheckbox() {
        boolean allSelected = true;
        for (GroupListBean.GroupBean groupBean : adapter.getData()) {
            if (!groupBean.isSelected()) {
                allSelected = false;
                break;
            }
        }
        checkbox.setChecked(allSelected && adapter.getData().size() > 0);
        dataLoaded = false;
    }

    @Override
    public void stopRefreshing() {
        refreshLayout.finishRefresh();
    }

    @OnClick(R.id.btn_add)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                if (selectedGroups.size() == 0) {
                    showToast("请选择至少一个拼团活动");
                    return;
                }
                if (StringUtils.isEmpty(type)) {
                    PageNavigator.openGroupBuyEdit(this, isNewModular, belowModularId);
                }
                EventBus.getDefault().postSticky(new GroupSelectEvent().setGroupList(selectedGroups));
                finishPage();
                break;
            default:
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
