/*
 * Edits a template's goods list, shown in a RecyclerView under a header view, and submits it
 * through the presenter. Data enters in two ways: a sticky CouponModularEvent loads an existing
 * template into the header and list, and GoodsListUpdateEvent appends newly selected goods or
 * replaces the row at editPosition. Either update sets hasChanges, which makes the back key ask
 * for confirmation before leaving. Tapping the right toolbar text turns the goods ids into JSON
 * and, with the header's four values, calls the presenter's add or modify method. showModular then
 * posts the result as an event and closes the page.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.adapter.DragSwipeAdapter;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.event.CouponModularEvent;
import app.valrelin.a15246.model.event.GoodsListUpdateEvent;
import app.valrelin.a15246.model.javabean.storeDecorate.GoodsItemBean;
import app.valrelin.a15246.model.javabean.storeDecorate.GoodsModularBean;
import app.valrelin.a15246.model.javabean.storeDecorate.GoodsModuleIconListBean;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.input.KeyboardUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.dialog.DialogBuilder;
import com.sylarix.androidframe.utils.ResourceUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view side of GoodsModuleContract, receiving icon lists and the saved template back
 * from GoodsModularPresenter.
 */
public class GoodsModuleActivty extends BaseActivity2<GoodsModularPresenter> implements GoodsModuleContract.GoodsModuleView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @Bind(R.id.goods_rv)
    RecyclerView goodsRv;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.add_goods_tv)
    TextView addGoodsTv;
    /**
     * 当前编辑的模板的id
     */
    private String modularId;
    /**
     * Read from the "newModule" extra, and true when that extra is missing; it picks addModular
     * over modifyModular on submit.
     */
    private boolean isNewModule;
    /**
     * Created in initRecyclerView, so it is null until then; callers before that point must check
     * it.
     */
    private GoodsModuleHeadView headView;
    /**
     * 当前编辑的商品位置
     */
    int editPosition;
    /**
     * Holds only GoodsItemBean items, and its positions count the header row ahead of the goods.
     */
    GoodsAdapter adapter;
    /**
     * Built with a reference to this activity at construction time.
     */
    Runnable pendingTask = new GoodsModuleShowRunnable(this);

    @NonNull
    @Override
    public GoodsModularPresenter createPresenter() {
        return new GoodsModularPresenter(this);
    }

    @Override
    public void applyThemeColor() {
        getImmersionBar().setStatusBarColor(R.color.main_color);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_module;
    }

    @Override
    protected boolean shouldShowToolbar() {
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the register call in initData, so the bus drops its
        // reference to this finished activity.
        EventBus.getDefault().unregister(this);
        if (headView != null) {
            headView.clearPageListeners();
        }
    }

    @Override
    protected void initData() {

        // An empty-goods new module opens the goods selector at once, before the toolbar and list
        // are even set up.
        modularId = getIntent().getStringExtra("modularId");
        isNewModule = getIntent().getBooleanExtra("newModule", true);

        if (isNewModule) {
            PageNavigator.openGoodsSelect(GoodsModuleActivty.this, "", false, true);
        }
        initToolbar();
        initRecyclerView();
        // 请求权限
        requestPermissions();
        // Registration comes after initRecyclerView, so a sticky event delivered during register
        // already finds adapter and headView set.
        EventBus.getDefault().register(this);
        getPresenter().loadModuleIcons(2);

    }

    /**
     * Sets the same flag that confirmExit checks.
     */
    public void markChanged() {
        hasChanges = true;
    }

    /**
     * Sticky means a CouponModularEvent posted before this activity registered is still delivered
     * on registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CouponModularEvent event) {
        // Invalid events are ignored entirely and are not removed from the sticky store.
        if (event.isValid()) {
            if (adapter != null && event.getModularBean() != null) {
                GoodsModularBean modularBean = event.getModularBean();
                if (headView != null) {
                    headView.applyModularBean(modularBean);
                }
                List<GoodsItemBean> modularDataList = modularBean.getModularDataList();
                if (!CollectionUtils.isEmpty(modularDataList)) {
                    // The goods are copied into a fresh list, so later drags and edits in the
                    // adapter do not touch the bean's own list.
                    ArrayList<GoodsItemBean> tempList = new ArrayList<>();
                    tempList.addAll(modularDataList);
                    adapter.setNewData(tempList);
                } else {
                    // 如果没有选中的商品,则默认打开商品选择器
                    if (!isNewModule) {
                        // New modules skip this branch because initData has already opened the
                        // selector for them.
                        PageNavigator.openGoodsSelect(GoodsModuleActivty.this, "", false, true);
                    }
                }
            }
            // Removing the sticky event stops it from being delivered again to the next subscriber
            // that registers.
            EventBus.getDefault().removeStickyEvent(event);
        }

    }

    /**
     * 用于标记商品数据有无变化.true表示数据有变化
     */
    boolean hasChanges;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        int keyvalue = keyCode;
        // The back key is always consumed here, so leaving goes through confirmExit instead of the
        // default finish.
        if (keyvalue == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * 确认退出编辑页面
     */
    final void confirmExit() {
        if (hasChanges) {
            // Non-cancelable, so the dialog can only close through its listener, which also
            // receives this activity.
            DialogBuilder.getInstance().with(mContext).setCancelable(false).setMessage("确认退出此次编辑？").setNegativeText("取消").setPositiveText("确定").setOnClickListener(new GoodsModuleDialogListener(this)).show();
        } else {
            finishPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsListUpdateEvent event) {
        if (adapter != null) {
            // An event carrying added goods takes priority; the edited-goods branch runs only when
            // that list is null or empty.
            if (!CollectionUtils.isEmpty(event.getAddedGoods())) {
                // 代表事件是新增商品的
                adapter.addData(event.getAddedGoods());
                hasChanges = true;
            } else if (event.getEditedGoods() != null) {
                // 事件是编辑单个商品
                adapter.getData().set(editPosition, event.getEditedGoods());
                // editPosition indexes the data list, but notifyItemChanged needs the adapter
                // position. With one header and editPosition 2, row 3 is refreshed.
                adapter.notifyItemChanged(editPosition + adapter.getHeaderLayoutCount());
                hasChanges = true;
            }
        }
        // The finish flag is honoured even when adapter is null or the event carried no goods.
        if (event.isFinish()) {
            finish();
        }
    }

    public void initToolbar() {
        mToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.main_color));
        mToolbar.setNavigationIcon(R.drawable.ic_back_white);
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        toolbarRightTv.setTextColor(ContextCompat.getColor(this, R.color.white));
        applyThemeColor();
        toolbarTitle.setText("编辑商品");

        // The navigation icon gets its own listener rather than the back-key path in onKeyDown.
        mToolbar.setNavigationOnClickListener(new GoodsModuleAddClickListener(this));
        toolbarRightTv.setText("完成");
        toolbarRightTv.setVisibility(View.VISIBLE);
    }


    private void initRecyclerView() {
        goodsRv.setLayoutManager(new LinearLayoutManager(this));

        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(5);
        goodsRv.addItemDecoration(spaceItemDecoration);
        adapter = new GoodsAdapter(R.layout.item_goods_module);
        goodsRv.setAdapter(adapter);
        // 设置头部
        headView = new GoodsModuleHeadView(this);
        adapter.setHeaderView(headView);

        // 设置尾部布局
        View footV = new View(this);
        // Adds a blank 80dp footer row after the last goods item.
        footV.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(this, 80.0F)));
        adapter.addFooterView(footV);
        // 设置空数据
        adapter.setNewData(null);

        // 设置拖动监听
        adapter.enableDrag(goodsRv, new GoodsModuleDragListener(this));

        adapter.setOnItemChildClickListener(new GoodsModuleChildClickListener(this));
    }

    private void requestPermissions() {
        // Only a soft-keyboard change listener is registered here; no runtime permission is
        // requested.
        KeyboardUtils.registerSoftInputChangedListener(this, new GoodsModuleSwitchListener(this));
    }

    @OnClick({R.id.add_goods_tv, R.id.toolbar_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_goods_tv:
                // Passes the current ids joined by commas, so the selector is told which goods are
                // already in the list.
                PageNavigator.openGoodsSelect(GoodsModuleActivty.this, adapter.joinGoodsIds(), false, false);
                break;
            case R.id.toolbar_right_tv:
                // 提交所选中的商品
                String itemIdsJson = adapter.buildItemIdsJson();
                // An empty string means either no goods or a JSON failure in buildItemIdsJson;
                // both cases show the same prompt.
                if (StringUtils.isEmpty(itemIdsJson)) {
                    showToast("请先添加商品");
                } else {
                    // Header values 0 and 3 are parsed as numbers and 1 and 2 are passed as
                    // strings. addModular takes index 2 before index 3, while modifyModular takes
                    // index 3 before index 2.
                    String[] moduleData = headView.getModuleData();
                    if (isNewModule) {
                        getPresenter().addModular(
                                itemIdsJson,
                                NumberUtils.parse(moduleData[0]),
                                moduleData[1],
                                moduleData[2],
                                NumberUtils.parse(moduleData[3]), modularId);
                    } else {
                        getPresenter().modifyModular(
                                modularId, itemIdsJson, NumberUtils.parse(moduleData[0]),
                                moduleData[1], NumberUtils.parse(moduleData[3]), moduleData[2]);
                    }

                }
                break;
        }
    }

    @Override
    public void showModuleIcons(GoodsModuleIconListBean moduleIconListBean) {
        // A null bean leaves the header's icon list unchanged.
        if(moduleIconListBean != null){
            headView.setModuleIconList(moduleIconListBean.getModularIconList());
        }
    }

    @Override
    public void showModular(GoodsModularBean modularBean) {
        // 发送模板数据事件
        CouponModularEvent event = new CouponModularEvent();
        // Posted as a normal event, not a sticky one, so only subscribers registered at this
        // moment receive it.
        event.setType(2);
        event.setModularBean(modularBean);
        EventBus.getDefault().post(event);
        // 关闭该页面
        finishPage();
    }

    /**
     * Row spacing values are in dp and are converted to pixels for each view.
     */
    private class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public SpaceItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // When parent.getChildAdapterPosition(view) is 0 the row gets double spacing. With spacing 5 that is 10dp
            // below it and 5dp below every other row.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.bottom = DisplayUtils.dpToPx(view.getContext(), spacing * 2);
            } else {
                outRect.bottom = DisplayUtils.dpToPx(view.getContext(), spacing);
            }
        }
    }

    /**
     * @注释 商品模板中的商品适配器
     */
    class GoodsAdapter extends DragSwipeAdapter {

        /**
         * The "0.00" pattern always prints two decimals, for example 3.5 becomes "3.50". It is
         * used for commissions but not for the price.
         */
        private DecimalFormat priceFormat;

        public GoodsAdapter(int layoutResId) {
            super(layoutResId);
            priceFormat = new DecimalFormat("0.00");
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            // Every item is cast to GoodsItemBean, so any other item type in the data throws
            // ClassCastException.
            bindGoodsItem(helper, (GoodsItemBean) item);
        }

        protected void bindGoodsItem(BaseViewHolder helper, GoodsItemBean itemBean) {
            ImageView picIv = helper.getView(R.id.goods_pic_iv);
            ImageLoaderManager.getInstance().displayImage(itemBean.getPicUrl(), picIv);
            // The adapter position counts the header, so with the one header set in
            // initRecyclerView the first goods row reads 商品1.
            helper.setText(R.id.goods_sort_tv, "商品" + helper.getAdapterPosition());
            helper.setText(R.id.goods_name_tv, itemBean.getTitle());
            helper.setText(R.id.goods_price_tv, "¥" + itemBean.getPrice());

            TextView soldOutTv = helper.getView(R.id.soldout_tv);
            // Status 1 and status 2 each show a label; any other value hides it, which also resets
            // a recycled row.
            switch (itemBean.getItemStatus()) {
                case 1:
                    soldOutTv.setText("已下架");
                    soldOutTv.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    soldOutTv.setText("已售罄");
                    soldOutTv.setVisibility(View.VISIBLE);
                    break;
                default:
                    soldOutTv.setVisibility(View.GONE);
                    break;
            }

            // 设置佣金
            if (itemBean.getSpreadCommission() > 0 || itemBean.getServerCommission() > 0) {
                // Hides all three commission views first, then shows only those whose value is
                // positive.
                helper.setGone(R.id.server_commission_tv, false);
                helper.setGone(R.id.commission_divider_v, false);
                helper.setGone(R.id.spread_commission_tv, false);
                if (itemBean.getServerCommission() > 0) {
                    TextView serverCommissionTv = helper.getView(R.id.server_commission_tv);
                    // The colour is set again here because a recycled row may still carry the
                    // light colour from the no-commission branch.
                    serverCommissionTv.setTextColor(ResourceUtils.getColor(R.color.main_color));
                    serverCommissionTv.setVisibility(View.VISIBLE);
                    serverCommissionTv.setText("销售佣金：¥" + priceFormat.format(itemBean.getServerCommission()));
                }
                if (itemBean.getSpreadCommission() > 0) {
                    // The divider appears only when both commissions are positive.
                    if (itemBean.getServerCommission() > 0) {
                        helper.setVisible(R.id.commission_divider_v, true);
                    }
                    TextView spreadCommissionTv = helper.getView(R.id.spread_commission_tv);
                    spreadCommissionTv.setVisibility(View.VISIBLE);
                    spreadCommissionTv.setText("推广佣金：¥" + priceFormat.format(itemBean.getSpreadCommission()));
                }
            } else {
                // With neither commission above zero, only the server view stays visible and shows
                // the no-commission text in the light colour.
                helper.setGone(R.id.commission_divider_v, false);
                helper.setGone(R.id.spread_commission_tv, false);
                TextView serverCommissionTv = helper.getView(R.id.server_commission_tv);
                serverCommissionTv.setTextColor(ResourceUtils.getColor(R.color.light_text_color));
                serverCommissionTv.setVisibility(View.VISIBLE);
                serverCommissionTv.setText("暂无佣金");
            }


            // These five child ids are routed to the listener set through
            // setOnItemChildClickListener in initRecyclerView.
            helper.addOnClickListener(R.id.up_tv);
            helper.addOnClickListener(R.id.delete_tv);
            helper.addOnClickListener(R.id.change_btn);
            helper.addOnClickListener(R.id.top_tv);
            helper.addOnClickListener(R.id.goods_pic_iv);
            // The first goods row, at adapter position minus header count 0, hides the top and up
            // controls and their dividers. Every other row shows them again, so a row moved out of
            // first place regains them when rebound.
            if (helper.getAdapterPosition() - getHeaderLayoutCount() == 0) {
                helper.setGone(R.id.top_tv, false);
                helper.setGone(R.id.up_tv, false);
                helper.setGone(R.id.divide_v01, false);
                helper.setGone(R.id.divide_v02, false);
            } else {
                helper.setGone(R.id.top_tv, true);
                helper.setGone(R.id.up_tv, true);
                helper.setGone(R.id.divide_v01, true);
                helper.setGone(R.id.divide_v02, true);
            }

        }


        /**
         * 拼接所有商品的id,以逗号分隔
         */
        public String joinGoodsIds() {
            String storeString = "";
            List<GoodsItemBean> lists = getData();
            if (!CollectionUtils.isEmpty(lists)) {
                Iterator<GoodsItemBean> mIterator = lists.iterator();
                while (mIterator.hasNext()) {
                    GoodsItemBean model = mIterator.next();
                    storeString = storeString + model.getLocalItemId() + ",";
                }
                // Drops the trailing comma: ids 11 and 12 build "11,12," and then "11,12". An
                // empty list returns "".
                storeString = storeString.substring(0, storeString.length() - 1);
            }
            return storeString;
        }

        /**
         * 生成所选商品id的json字符串
         */
        public String buildItemIdsJson() {
            try {
                List<GoodsItemBean> lists = getData();
                if (!CollectionUtils.isEmpty(lists)) {
                    JSONArray jsonArray = new JSONArray();
                    for (GoodsItemBean model : lists) {
                        JSONObject json = new JSONObject();
                        // Produces {"ItemInfo":[{"itemId":…},…]} in list order.
                        json.put("itemId", model.getLocalItemId());
                        jsonArray.put(json);
                    }
                    JSONObject keyJson = new JSONObject();
                    keyJson.put("ItemInfo", jsonArray);
                    return keyJson.toString();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached for an empty list or on a JSONException; onViewClicked treats both as no
            // goods.
            return "";
        }

    }
}
