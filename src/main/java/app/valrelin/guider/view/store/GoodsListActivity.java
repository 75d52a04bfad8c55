/*
 * Shows a paged grid of goods tied to a coupon record, with a sort tab bar and a right-hand brand
 * drawer. initView reads the intent extras and picks list mode 0 when an applicable-category list
 * was passed, or 1 otherwise. It creates the tab, drawer and adapter helpers only if they are
 * still null, then asks the presenter for brands and the first page of goods. Every goods load
 * goes through loadGoodsList, which sends the mode, record id, page, order key, order index, brand
 * JSON and category JSON to the presenter. Results come back through showList, which fills the
 * brand drawer, and showItems, which hands goods to the base list.
 */
package app.valrelin.guider.view.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.helper.CategoryJsonHelper;
import app.valrelin.a15246.model.javabean.store.GoodsAllBrandBean;
import app.valrelin.a15246.model.javabean.store.GoodsBean;
import app.valrelin.a15246.presenter.goods.GoodsListPresenter;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.base.BaseListActivity;
import com.sylarix.module.common.LogUtil;
import com.sylarix.module.pulltorefresh.PullToRefreshHeadableGridView;

import java.util.List;

/**
 * 商品列表页
 */
public class GoodsListActivity extends BaseListActivity<PullToRefreshHeadableGridView> implements CategorySelectView,
        GoodsListTabView.TabCallback, GoodsSecondDrawerView.DrawerCallback {
    private static final String TAG = "GoodsListActivity";

    /**
     * 判断传给接口的keyJsonOrderType取哪个字段
     * mode=0 取标签生成的排序字符串
     * mode=1 取排序下标
     */
    private int listMode;
    /**
     * 排序下标，mode=1 时作为keyJsonOrderType
     */
    private int orderType = 0;

    /**
     * Second sort value sent with every request; only onOrderChanged changes it, and only in mode
     * 1.
     */
    private int orderTypeIndex = 0;
    /**
     * 优惠券记录ID
     */
    private String recordId = "";
    /**
     * Category name from the intent, used to build the secondary title line.
     */
    private String secondTitle;
    /**
     * 0 表示线下使用
     */
    private int useCouponTerminal;

    /**
     * Handed to onDataLoaded along with the goods. Sort changes, tag-string changes and drawer
     * confirms set it to true, and loadData copies its refresh flag into it. It is still false for
     * the first load from initView.
     */
    private boolean needReload;

    /**
     * Empty until the drawer is confirmed. It stays empty when the drawer reports loading enabled,
     * and otherwise holds the text built by buildJsonBrandId.
     */
    private String jsonBrandId = "";
    /**
     * Built once in initView from the intent's list, then reused unchanged on every load.
     */
    private String jsonItemCategoryId = "";
    /**
     * Tag string in mode 0, or the orderType index as text in mode 1.
     */
    private String keyJsonOrderType = "";

    /**
     * Each helper below is created only if it is still null, so running initView again keeps the
     * existing instances and their state.
     */
    private GoodsListPresenter presenter;
    private GoodsListTabView tabView;
    private GoodsSecondDrawerView brandFilter;
    private GoodsListAdapter goodsAdapter;

    /**
     * @see GoodsListTabView
     */
    @Bind(R.id.activity_goods_list_tabs)
    TabLayout goodsTab;

    @Bind(R.id.activity_goods_list_right_drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * The drawer panel that toggleBrandDrawer opens and closes.
     */
    @Bind(R.id.activity_goods_list_right_layout)
    RelativeLayout goodsRightRl;

    /**
     * 适用的二级分类名称
     *
     * @see #showSecondTitle(TextView)
     */
    @Bind(R.id.head_goods_secondary_title_tv)
    TextView secondTitleTv;

    @Bind(R.id.ibt_back)
    ImageButton backIb;

    @Bind(R.id.tv_title)
    TextView titleTv;


    /**
     * Adapts the Object argument to the typed handler; a value that is neither null nor a Void
     * fails the cast.
     */
    @Override
    public void showCategory(Object voidResult) {
        onVoidReceived((Void) voidResult);
    }

    @Override
    public void showSelectedItem(Object goodsBean) {
        onGoodsSelected((GoodsBean) goodsBean);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initActivity(savedInstanceState, R.layout.activity_goods_list, R.layout.title_default2);
    }

    @Override
    public void initView() {
        super.initView();
        // Binding must come before any use of the @Bind fields below, such as titleTv, goodsTab
        // and goodsRightRl.
        ButterKnife.bind(this);
        titleTv.setText("商品列表");

        Intent intent = getIntent();
        // Only whether this list is null decides the mode; its contents go to the category JSON
        // further down.
        List applicableCategories = (List) intent.getSerializableExtra("applicableCategoryList");
        // Gives -1 when the extra is absent, and that value takes the general "applies to" wording
        // in showSecondTitle rather than the in-store one.
        useCouponTerminal = intent.getIntExtra("useCouponTerminal", -1);
        secondTitle = intent.getStringExtra("secondTitle");
        // If the extra is absent, the empty-string default is replaced with null.
        recordId = intent.getStringExtra("recordId");
        if (applicableCategories != null) {
            listMode = 0;
        } else {
            listMode = 1;
        }

        if (tabView == null) {
            tabView = new GoodsListTabView(this, goodsTab, this);
        }
        if (brandFilter == null) {
            brandFilter = new GoodsSecondDrawerView(this, goodsRightRl, this);
        }
        if (goodsAdapter == null) {
            goodsAdapter = new GoodsListAdapter(this);
        }

        setAdapter(goodsAdapter);
        setBackgroundColorRes(R.color.white);

        if (this.presenter == null) {
            this.presenter = new GoodsListPresenter();
        }

        // Sets the starting order key for the first load. Mode 0 uses the tag string, and mode 1
        // uses the index, for example orderType 0 gives "0".
        if (listMode == 0) {
            // tabView is guaranteed to exist here because it is created above.
            keyJsonOrderType = this.tabView.toOrderJson();
        } else {
            keyJsonOrderType = orderType + "";
        }
        jsonItemCategoryId = new CategoryJsonHelper().toJson(applicableCategories);
        // Attaching first gives the presenter its view before the brand and goods requests below
        // are sent.
        this.presenter.attachView(this);
        this.presenter.loadBrandList();
        loadGoodsList();
        showSecondTitle(secondTitleTv);
    }

    private void showSecondTitle(TextView secondTitleTv) {
        // For example, secondTitle "X" with useCouponTerminal 0 gives the in-store sentence, while
        // -1 or 1 gives "applies to X".
        if (StringUtils.isEmpty(this.secondTitle)) {
            secondTitleTv.setVisibility(View.GONE);
        } else {
            if (useCouponTerminal == 0) {
                StringUtils.setText(secondTitleTv, "该" + secondTitle + "可在指定门店线下消费使用");
            } else {
                StringUtils.setText(secondTitleTv, "以下商品适用于" + secondTitle);
            }
            secondTitleTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the base class has torn down.
        ButterKnife.unbind(this);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        return null;
    }

    /**
     * 右侧抽屉上的确定按钮
     */
    @Override
    public void onDrawerConfirm() {
        needReload = true;
        // 点击确定后，加载数据品牌数据改为全部
        jsonBrandId = brandFilter.isLoadEnabled() ? "" : buildJsonBrandId();
        // Confirm is tapped inside the open drawer, so this toggle closes and locks it before the
        // reload.
        toggleBrandDrawer();
        loadGoodsList();
    }

    /**
     * 二级品牌字符串 拼接
     */
    private String buildJsonBrandId() {
        // Stays empty when no brand is checked, because no comma is found then.
        String json = "";
        if (!this.brandFilter.isLoadEnabled()) {
            StringBuffer secondaryBuffer = new StringBuffer();

            GoodsSecondDrawerView.BrandAdapter brandAdapter = this.brandFilter.getBrandAdapter();
            // 继续拼接二级品牌列表的brandId
            int brandCount = brandAdapter == null ? 0 : brandAdapter.getCount();
            // Walks every adapter item; a null adapter gives a count of 0 and so an empty result.
            for (int i = 0; i < brandCount; i++) {
                GoodsAllBrandBean brandBean = (GoodsAllBrandBean) brandAdapter.getItem(i);
                if (this.brandFilter.isLoadEnabled()) {
                    brandBean.setChecked(true);
                }
                if (brandBean.isChecked()) {
                    // Each checked brand adds one object plus a trailing comma. For example, ids 7
                    // and 9 give {"BrandId":"7"},{"BrandId":"9"},
                    secondaryBuffer.append("{\"BrandId\":\"" + brandBean.getBrandId() + "\"},");
                }
                if (this.brandFilter.isLoadEnabled()) {
                    brandBean.setChecked(false);
                }
            }

            int lastIndexOfRemoveComma = secondaryBuffer.lastIndexOf(",");
            if (-1 != lastIndexOfRemoveComma) {
                // The last comma becomes the closing ]}, so the example ends up as {"BrandInfo":
                // [{"BrandId":"7"},{"BrandId":"9"}]}.
                secondaryBuffer.replace(lastIndexOfRemoveComma, lastIndexOfRemoveComma + 1, "]}");
                json = "{\"BrandInfo\": [" + secondaryBuffer.toString();
            }
            LogUtil.d(TAG, "secondaryBuffer={\"BrandInfo\": [" + secondaryBuffer.toString());
        }
        return json;
    }

    /**
     * 关闭 或 打开右侧抽屉
     */
    public void toggleBrandDrawer() {
        // Closing also locks the drawer shut so swipes cannot pull it out. Opening unlocks it so
        // it can be dragged closed.
        if (drawerLayout.isDrawerOpen(goodsRightRl)) {// 是否已经拉出
            drawerLayout.closeDrawer(goodsRightRl);// 拉入
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            drawerLayout.openDrawer(goodsRightRl);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    private void loadGoodsList() {
        // Mode 1 rebuilds the key from orderType on every load, so the index stored by
        // onOrderChanged takes effect. Mode 0 keeps the tag string set by onOrderJsonReady.
        if (listMode == 1) {
            keyJsonOrderType = orderType + "";
        }
        LogUtil.d(TAG, "GetGuiderProductList GetGuiderItemListByCouponRecordId Activity =" + ";jsonBrandId=" + jsonBrandId
                + ";jsonItemCategoryId=" + jsonItemCategoryId + ";keyJsonOrderType=" + keyJsonOrderType
                + ";secondTitle=" + secondTitle + ";orderTypeIndex=" + orderTypeIndex + ";recordId=" + recordId
                + ";tagUrl=" + listMode);
        // 此处获取每次接口传递的数据
        this.presenter.requestGoodsList(listMode, recordId, getPageIndex(), getPageSize(), keyJsonOrderType, orderTypeIndex,
                jsonBrandId, jsonItemCategoryId);
    }

    @Override
    protected void loadData(boolean isRefresh) {
        // Stores the base list's refresh flag for showItems to pass on to onDataLoaded.
        needReload = isRefresh;
        loadGoodsList();
    }


    public void onGoodsSelected(GoodsBean goodsBean) {

    }

    public void onVoidReceived(Void voidResult) {

    }

    /**
     * 展示品牌列表
     */
    @Override
    public void showList(List dataList) {
        LogUtil.d(TAG, "GetGuiderProductList GetGuiderItemListByCouponRecordId dataList-->GoodsAllBrandBean=" + dataList);
        // A null list leaves the drawer's current brands as they were.
        if (dataList != null) {
            brandFilter.setData(dataList);
        }
    }

    /**
     * 展示商品列表
     */
    @Override
    public void showItems(List dataList) {
        // Refresh is stopped before the null check, so a null result still ends it.
        stopRefresh();
        LogUtil.d(TAG, "GetGuiderProductList GetGuiderItemListByCouponRecordId dataList-->GoodsListBean=" + dataList);
        if (dataList != null) {
            // presenter.getTotal() supplies the overall count that goes with this page.
            onDataLoaded(dataList, presenter.getTotal(), needReload);
        }
    }

    @Override
    public void showRequestLoading() {

    }

    @Override
    public void dismissRequestLoading() {

    }

    @Override
    public void onRequestError(String toastMessage) {

    }

    @Override
    public void selectPosition(int position) {
        // Only stops refreshing; the position itself is not used.
        stopRefresh();
    }

    /**
     * 选择排序方式后，回调
     * mode0 不加载
     *
     * @see GoodsListTabView
     */
    @Override
    public void onOrderChanged(int orderType, int orderTypeIndex) {
        // The new values are stored before loadGoodsList, which turns orderType into the key; for
        // example, orderType 2 sends "2".
        if (listMode == 1) {
            needReload = true;
            this.orderType = orderType;
            this.orderTypeIndex = orderTypeIndex;
            loadGoodsList();
        }
    }

    /**
     * 由标签生成的排序字符串
     * mode=0 则加载
     */
    @Override
    public void onOrderJsonReady(String orderJson) {
        // Mode 1 ignores the tag string, because its key is rebuilt from orderType on each load.
        if (listMode == 0) {
            needReload = true;
            this.keyJsonOrderType = orderJson;
            loadGoodsList();
        }
    }

    @OnClick(R.id.ibt_back)
    void onClick(View v) {
        // Only the back button is bound to this handler.
        switch (v.getId()) {
            case R.id.ibt_back:
                finishAnimated();
                break;
            default:
                break;
        }
    }

    /**
     * 品牌分类点击
     */
    @Override
    public void onBrandTabSelected() {
        // The brand tab only toggles the drawer; nothing loads until the drawer's confirm button
        // is tapped.
        toggleBrandDrawer();
    }
}
