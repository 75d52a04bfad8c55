/*
 * Edits the list of group-buy activities shown in a store module. The list lives in a draggable
 * RecyclerView adapter and is filled from sticky EventBus events: either an existing module's
 * items or groups picked on a selection page. Saving turns the list into a JSON body of group ids.
 * It then calls saveModular for a new module or updateModular for an existing one. When the
 * presenter answers through showModular, the bean is posted as a CouponModularEvent and the page
 * closes. The back key asks for confirmation whenever the list is not empty.
 */
package app.valrelin.shopapp.view.microshop.groupbuy;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.model.event.CouponModularEvent;
import app.valrelin.a15246.model.event.GroupSelectEvent;
import app.valrelin.a15246.model.javabean.GroupListBean;
import app.valrelin.a15246.model.javabean.storeDecorate.GroupItemBean;
import app.valrelin.a15246.model.javabean.storeDecorate.GroupModularBean;
import app.valrelin.a15246.config.PageNavigator;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.dialog.DialogBuilder;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拼团编辑
 */
public class GroupBuyEditActivity extends BaseActivity2 implements GroupModularContract.GroupModularView {

    /**
     * Mode string passed to the group-buy selection page when the add button is pressed.
     */
    final public static String MODE_ADD = "add";
    final public static String MODE_UPDATE = "update";
    /**
     * Request code whose result replaces the adapter row at editingPosition with the returned
     * groupBean.
     */
    final public static int REQUEST_EDIT_GROUP = 1;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    GroupBuyEditAdapter    adapter;
    /**
     * Adapter index of the row being edited. onActivityResult writes the returned bean to this
     * position, so it must point at that row before the result arrives.
     */
    int editingPosition;
    /**
     * 是否创建新的模块
     */
    boolean isNewModular;

    /**
     * 所在模块的下方
     */
    String belowModularId;

    /**
     * Set from a CouponModularEvent. updateModular reads its id, style, title and icon, so it must
     * be non-null when isNewModular is false.
     */
    private GroupModularBean modularBean;

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initStatusBar() {
        getImmersionBar().setStatusBarViewDark(toolbar, false);
    }


    @Override
    protected void initData() {
        initStatusBar();
        initToolbar();
        initRecyclerView();

        Intent intent = getIntent();
        // isNewModular defaults to false, and belowModularId is null if the Intent lacks that
        // extra.
        isNewModular =  intent.getBooleanExtra("isNewModular", false);
        belowModularId = intent.getStringExtra("belowModularId");

        // Registering after initRecyclerView matters: sticky events are delivered during register,
        // and both handlers write into the adapter.
        EventBus.getDefault().register(this);
    }

    public void initToolbar() {
        setToolbarTitle(toolbar, "拼团活动");
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText("完成");
        toolbar.setNavigationOnClickListener(new GroupBuyEditCheckListener(this));
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new GroupBuyEditAdapter();
        // BaseQuickAdapter turns a null list into an empty one, so getData() is never null below.
        // isUseEmpty(false) keeps the empty view hidden for now.
        adapter.setNewData(null);
        recyclerView.setAdapter(adapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_liveshow_default,null);
        ((TextView)emptyView.findViewById(R.id.empty_view_tv)).setText("暂无拼团活动");
        ((ImageView)emptyView.findViewById(R.id.empty_view_iv)).setImageResource(R.drawable.empty_image_product_list);
        adapter.setEmptyView(emptyView);
        adapter.isUseEmpty(false);
        adapter.setOnItemChildClickListener(new GroupBuyEditItemChildListener(this));
        adapter.setOnItemChildClickListener(new GroupBuyEditItemActionListener(this));
        // Dragging reorders the adapter data, and that order is the order of ids in the saved JSON
        // and the id string.
        adapter.enableDrag(recyclerView, new GroupBuyEditDragListener(this));
    }

    /**
     * Joins group ids with commas and no trailing comma; for example, rows with ids 7, 9 and 12
     * give "7,9,12". An empty list gives "".
     */
    final String collectGroupIds() {
        String ids = "";
        for (GroupListBean.GroupBean bean : adapter.getData()) {
            ids += adapter.getData().indexOf(bean) == adapter.getData().size() - 1 ? bean.getGroupId() : bean.getGroupId() + ",";
        }
        return ids;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_buy_edit;
    }

    @NonNull
    public GroupModularPresenter newPresenter() {
        return new GroupModularPresenter(this);
    }

    @OnClick({R.id.toolbar_right_tv, R.id.btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            // 直接保存
            case R.id.toolbar_right_tv:
                // Saving an empty list is refused with a toast, so buildGroupInfoJson always sees
                // at least one row here.
                if (adapter.getData().size() == 0) {
                    showToast("请先添加拼团活动");
                    return;
                }

                // A new module is saved with style 1, an empty title and icon, and is placed below
                // belowModularId. An existing module keeps the style, title and icon from
                // modularBean, with the style string converted by NumberUtils.toInt.
                if (isNewModular) {
                    // 此处是首次创建模块
                    ((GroupModularPresenter) getPresenter()).saveModular(buildGroupInfoJson(), 1, "", "", belowModularId);

                } else {
                    ((GroupModularPresenter) getPresenter()).updateModular(
                            modularBean.getModularId(),
                            buildGroupInfoJson(),
                            NumberUtils.toInt(modularBean.getModularStyle()),
                            modularBean.getModularTitle(),
                            modularBean.getModularIcon()
                    );
                }

                break;
            // 添加已有拼团
            case R.id.btn_add:

                // The list is capped at 50. The selection page receives the current comma-joined
                // ids, MODE_ADD, the current count and the module placement.
                if (adapter.getData().size() >= 50) {
                    showToast("最多添加50个拼团活动");
                } else {
                    PageNavigator.openGroupBuySelect(this, collectGroupIds(), MODE_ADD, adapter.getData().size(), isNewModular, belowModularId);
                }
                break;
            default:
        }
    }

    /**
     * 拼团信息 Json
     *
     * @return
     */
    public String buildGroupInfoJson() {
        // Produces {"GroupInfo":[{"groupId":first id},{"groupId":second id},...]} in adapter
        // order. An empty list or a JSONException yields the empty string.
        try {
            List<GroupListBean.GroupBean> datas = adapter.getData();

            if (!CollectionUtils.isEmpty(datas)) {
                JSONArray couponArr = new JSONArray();
                for (GroupListBean.GroupBean data : datas) {
                    JSONObject itemJson = new JSONObject();
                    itemJson.put("groupId", data.getGroupId());
                    couponArr.put(itemJson);
                }
                JSONObject cpJson = new JSONObject();
                cpJson.put("GroupInfo", couponArr);

                return cpJson.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return "";
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(GroupSelectEvent toListEvent) {
        if (toListEvent != null) {
            // An empty list is replaced outright by the selected groups, while a non-empty one
            // gets them appended after its existing rows.
            if (adapter.getData().size() <= 0) {
                adapter.setNewData(toListEvent.getGroupList());
            } else {
                adapter.addData(toListEvent.getGroupList());
            }
        }
        // Removing the sticky event stops it from being delivered again on a later registration.
        EventBus.getDefault().removeStickyEvent(toListEvent);
    }

    /**
     * 编辑模块  第一次进入编辑赋值bean
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGroupBeanEvent(CouponModularEvent event) {
        // modularBean is assigned even when the event carries null, but the list is only replaced
        // when a bean is present.
        if (event != null) {
            modularBean = event.getGroupModularBean();
            if (event.getGroupModularBean() != null) {
                List<GroupListBean.GroupBean> mDatas = new ArrayList<>();
                // Each GroupItemBean of the module is converted with getGroupBean, so the adapter
                // holds only GroupBean rows.
                for (GroupItemBean itemBean : modularBean.getModularDataList()) {
                    mDatas.add(new GroupListBean.GroupBean().getGroupBean(itemBean));
                }
                adapter.setNewData(mDatas);
            }
            EventBus.getDefault().removeStickyEvent(event);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without data, leaves the list unchanged.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_EDIT_GROUP:
                GroupListBean.GroupBean bean  = (GroupListBean.GroupBean) data.getSerializableExtra("groupBean");
                // Replaces the row in place, keeping its position, and refreshes only that row.
                adapter.getData().set(editingPosition, bean);
                adapter.notifyItemChanged(editingPosition);
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so confirmExit alone decides whether the page
        // closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    final void confirmExit() {
        // An empty list closes the page at once. Otherwise a non-cancelable dialog asks first, and
        // GroupBuyEditDialogListener handles its buttons.
        if (adapter.getData().size() > 0) {
            DialogBuilder.newInstance().setContext(mContext).setCancelable(false).setMessage("确认退出此次编辑？")
                    .setCancelText("取消").setConfirmText("确定").setDialogListener(new GroupBuyEditDialogListener(this)).show();
        } else {
            finishPage();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so no events reach the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showModular(GroupModularBean bean) {
        //先发给上级页面
        CouponModularEvent event = new CouponModularEvent();
        // The event is posted before finishPage so the previous page can receive the saved bean.
        // It is a plain post, not sticky, so only subscribers registered at that moment get it.
        event.setType(3);
        event.setGroupModularBean(bean);
        EventBus.getDefault().post(event);
        finishPage();
    }
}
