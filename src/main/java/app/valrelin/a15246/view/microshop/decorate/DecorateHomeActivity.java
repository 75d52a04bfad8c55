/*
 * Decorate screen. initData wires the toolbar and the module list and registers with EventBus,
 * which onDestroy undoes. It then asks the presenter for the page and the WeChat share config. The
 * presenter replies through the View2 callbacks. The delete and move-up replies, like editor
 * events in onEvent, act on clickedPosition and operationType rather than on data they carry. So
 * those fields must still describe the tapped module when the reply arrives. After every change
 * markUnderShopSign re-flags the rows and the adapter is notified through a posted runnable.
 */
package app.valrelin.a15246.view.microshop.decorate;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.config.SharePlatformProvider;
import app.valrelin.a15246.helper.ShareHelper;
import app.valrelin.a15246.model.event.CouponModularEvent;
import app.valrelin.a15246.model.event.DecorateModularClickEvent;
import app.valrelin.a15246.model.javabean.homepage.WechatMiniAppConfigInfo;
import app.valrelin.a15246.model.javabean.storeDecorate.CouponModularBean;
import app.valrelin.a15246.model.javabean.storeDecorate.GoodsModularBean;
import app.valrelin.a15246.model.javabean.storeDecorate.GroupModularBean;
import app.valrelin.a15246.model.javabean.storeDecorate.HomeDataBean;
import app.valrelin.a15246.model.javabean.storeDecorate.MicroShopBean;
import app.valrelin.a15246.model.javabean.storeDecorate.ShopSignItemBean;
import app.valrelin.a15246.model.javabean.storeDecorate.ShopSignModularBean;
import app.valrelin.a15246.model.weburl.WebPageBuilder;
import app.valrelin.a15246.view.microshop.MicroShopSignsActivity;

import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import welrevio.umengcenter.share.ShareContent;
import welrevio.umengcenter.share.engine.MiniProgramParams;

/**
 * 微店装修首页: the shop's page modules (shop sign, goods, group buy, coupons) as previews, each with
 * edit, insert, move-up and delete buttons (ModularChildClickListener). Edit and insert open the
 * module's editor, which posts the saved module back as a CouponModularEvent; move-up and delete go
 * to the server through the presenter. The toolbar button shares the decorated shop.
 * Written for this build from its callers and the helpers in this package.
 */
public class DecorateHomeActivity extends BaseActivity2<DecoratePresenter> implements DecorateContract.View2 {

    /** operationType of an insert below the tapped module, and of an edit of the tapped module. */
    static final int OPERATION_INSERT = 1;
    static final int OPERATION_EDIT = 2;

    Toolbar mToolbar;
    TextView mToolbarRightTv;
    RecyclerView mRecyclerView;
    ModularAdapter adapter;

    /** The modules as the list shows them; row positions index into it. */
    List<HomeDataBean> dataList = new ArrayList<>();
    /** The row, id and type of the last tapped module, and the id of the module above it. */
    int clickedPosition;
    String modularId;
    String previousModularId;
    int modularType;
    /**
     * Either OPERATION_INSERT or OPERATION_EDIT. showInsertModular sets the insert value, and
     * onEvent treats any other value as an edit.
     */
    int operationType;

    /**
     * Filled by showWechatConfig. shareShop defaults the title when it is empty and recomputes the
     * target URL on every share.
     */
    String shareTitle;
    String shareImageUrl;
    String shareTargetUrl;
    private String shareSubTitle;
    private String shopPosterUrl;

    @NonNull
    @Override
    protected DecoratePresenter createPresenter() {
        return new DecoratePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_decorate_home;
    }

    @Override
    protected void initData() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
        setToolbarTitle(mToolbar, "店铺装修");
        mToolbar.setNavigationIcon(R.drawable.ic_back_white);
        // The navigation icon and the right text view share one listener class, which tells them
        // apart by view id.
        mToolbar.setNavigationOnClickListener(new DecorateClickListener(this));
        mToolbarRightTv.setText("分享");
        mToolbarRightTv.setVisibility(View.VISIBLE);
        mToolbarRightTv.setOnClickListener(new DecorateClickListener(this));

        adapter = new ModularAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new ModularChildClickListener(this));

        // Registered only between initData and onDestroy, so editor events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);
        getPresenter().loadFirstPage();
        getPresenter().loadWechatConfig();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showMicroShop(MicroShopBean microShop) {
        // A null shop or a null module list gives an empty page.
        dataList = new ArrayList<>();
        if (microShop != null && microShop.getHomeDataList() != null) {
            dataList.addAll(microShop.getHomeDataList());
        }
        markUnderShopSign();
        adapter.setNewData(dataList);
    }

    /**
     * The module right below the shop sign can't move up: its holder hides the button.
     */
    void markUnderShopSign() {
        for (int i = 0; i < dataList.size(); i++) {
            // Every row is recomputed, so flags left over from moves and deletes are cleared. With
            // types ["1","2","4"] only row 1 is flagged; if row 0 is not "1", no row is.
            dataList.get(i).setUnderShopSign(i == 1 && "1".equals(dataList.get(0).getModularType()));
        }
    }

    /** The delete reply: the tapped module leaves the list. */
    @Override
    public void showModularDeleted(String msg) {
        // The bounds check skips a stale position. The toast is shown even when no row was
        // removed.
        if (clickedPosition >= 0 && clickedPosition < dataList.size()) {
            dataList.remove(clickedPosition);
            markUnderShopSign();
            mRecyclerView.post(new NotifyAdapterLaterRunnable(this));
        }
        showToast("删除成功");
    }

    /** The move-up reply: the tapped module changes place with the one above it. */
    @Override
    public void showSaveResult(String msg) {
        if (clickedPosition > 0 && clickedPosition < dataList.size()) {
            // Example: with [A,B,C] and clickedPosition 2, C is removed and inserted at 1, giving
            // [A,C,B]. Row 0 cannot move up, so it is ignored.
            dataList.add(clickedPosition - 1, dataList.remove(clickedPosition));
            markUnderShopSign();
            mRecyclerView.post(new NotifyAdapterLaterRunnable(this));
        }
    }

    @Override
    public void showWechatConfig(WechatMiniAppConfigInfo configInfo) {
        // A null config keeps whatever values the fields already had.
        if (configInfo != null) {
            shareTitle = configInfo.getWxMiniShareTitle();
            shareSubTitle = configInfo.getWxMiniShareSubTitle();
            shareImageUrl = configInfo.getWxMiniPosterPicUrl();
            shopPosterUrl = configInfo.getShopPosterUrl();
        }
    }

    @Override
    public void showMicroShopError() {
        // On a failed load the list is shown again with the modules it already had.
        adapter.setNewData(dataList);
    }

    @Override
    public void showModularDeleteError() {
    }

    @Override
    public void showSaveError() {
    }

    /** Shares the decorated shop page; the K-store poster and the copied link come back to DecorateShareCallback. */
    final void shareShop() {
        // The default title is used only when the WeChat config gave none. It is stored in the
        // field, so later shares reuse it.
        if (StringUtils.isEmpty(shareTitle)) {
            shareTitle = "我的微店";
        }
        shareTargetUrl = WebPageBuilder.shopHomePage().getWebPageUrl();
        ShareContent content = new ShareContent();
        content.setTitle(shareTitle);
        content.setContent(shareSubTitle);
        content.setImageUrl(shareImageUrl);
        content.setTargetUrl(shareTargetUrl);
        MiniProgramParams media = new MiniProgramParams();
        media.setTitle(shareTitle);
        media.setDescription(shareSubTitle);
        media.setImageUrl(shareImageUrl);
        media.setPosterUrl(shopPosterUrl);
        content.setMedia(media);
        // The platform list comes from SharePlatformProvider. The callback gets the same content
        // object that was shared.
        ShareHelper.doShare(this, content, SharePlatformProvider.getPlatforms(18, ""), null,
                new DecorateShareCallback(this, content));
    }

    /**
     * Asks which module goes below the tapped one.
     */
    void showInsertModular() {
        // Set before the dialog opens, so onEvent adds the editor's saved module below the tapped
        // one instead of replacing it.
        operationType = OPERATION_INSERT;
        new AlertDialog.Builder(this)
                .setTitle("插入模块")
                .setItems(new String[]{"商品模块", "优惠券模块", "拼团模块"}, new InsertModularListener(this))
                .show();
    }

    /**
     * Opens the editor of the module chosen in the insert dialog: 0 goods, 1 coupons (the coupon
     * chooser first, which hands the new module on to its editor), 2 group buy.
     */
    void insertModular(int which) {
        // Each editor gets the tapped module's modularId. Any index other than 0, 1 or 2 opens
        // nothing.
        switch (which) {
            case 0:
                PageNavigator.openGoodsModule(this, modularId, true);
                break;
            case 1:
                PageNavigator.openChoiceCoupon(this, "", true, modularId, "1", "", "");
                break;
            case 2:
                PageNavigator.openGroupBuyEdit(this, true, modularId);
                break;
        }
    }

    /**
     * Opens the module's editor with its saved content: the shop sign through its extras, goods
     * and group buy through a sticky CouponModularEvent the editor takes on start, coupons by id.
     */
    void showEditModular(HomeDataBean bean) {
        Object data = bean.getData();
        // The type string is read as a number. A module's data must be of the bean type that
        // matches its type, or the cast below throws. Types other than 1–4 only show a toast.
        switch (NumberUtils.toInt(bean.getModularType())) {
            case 1:
                Intent intent = new Intent(this, MicroShopSignsActivity.class);
                intent.putExtra(MicroShopSignsActivity.MODULAR_ID, bean.getModularId());
                ShopSignModularBean sign = (ShopSignModularBean) data;
                if (sign != null && !CollectionUtils.isEmpty(sign.getModularDataList())) {
                    ShopSignItemBean item = sign.getModularDataList().get(0);
                    intent.putExtra(MicroShopSignsActivity.DA_REN_SHOP_NAME, item.getShopName());
                    intent.putExtra(MicroShopSignsActivity.DA_REN_SHOP_INFO, item.getShopNotice());
                    intent.putExtra(MicroShopSignsActivity.DA_REN_SHOP_BACK_PIC_URL, item.getShopBack());
                    intent.putExtra(MicroShopSignsActivity.DA_REN_SHOP_LOGO_PIC_URL, item.getLogoUrl());
                    intent.putExtra(MicroShopSignsActivity.SHOW_SHOP_INFO, item.getIsShowShopInfo());
                }
                startActivity(intent);
                break;
            case 2:
                CouponModularEvent goodsEvent = new CouponModularEvent();
                goodsEvent.setModularBean((GoodsModularBean) data);
                // Posted sticky, so the editor started on the next line can still get it after it
                // registers. This screen receives it as well, and onEvent ignores it.
                EventBus.getDefault().postSticky(goodsEvent);
                PageNavigator.openGoodsModule(this, bean.getModularId(), false);
                break;
            case 3:
                CouponModularEvent groupEvent = new CouponModularEvent();
                groupEvent.setGroupModularBean((GroupModularBean) data);
                EventBus.getDefault().postSticky(groupEvent);
                PageNavigator.openGroupBuyEdit(this, false, bean.getModularId());
                break;
            case 4:
                CouponModularBean coupon = (CouponModularBean) data;
                // A module without coupon data passes an empty title and icon.
                PageNavigator.openEditCoupon(this, "", false, bean.getModularId(), bean.getModularStyle(),
                        coupon == null ? "" : coupon.getModularTitle(), coupon == null ? "" : coupon.getModularIcon());
                break;
            default:
                showToast("该模块暂不支持编辑");
                break;
        }
    }

    /**
     * A module saved by its editor: an insert goes below the tapped module, an edit replaces it.
     * Events this screen posts itself for an editor carry neither type and are left alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CouponModularEvent event) {
        HomeDataBean bean;
        // A shop-sign event edits the tapped row's own bean in place; shopSignData returns null
        // when that row is not a shop sign.
        if (event.getModularType() == 1 && event.getItem() != null) {
            bean = shopSignData(event.getItem());
        } else if (event.getType() == 2 && event.getModularBean() != null) {
            GoodsModularBean goods = event.getModularBean();
            bean = homeData(goods.getModularType(), goods.getModularStyle(), goods.getModularId(), goods);
            // A goods module whose editor gave no type is stored as type "2".
            if (StringUtils.isEmpty(bean.getModularType())) {
                bean.setModularType("2");
            }
        } else if (event.getType() == 3 && event.getGroupModularBean() != null) {
            GroupModularBean group = event.getGroupModularBean();
            bean = homeData("3", group.getModularStyle(), group.getModularId(), group);
        } else if (event.getType() == 4 && event.getCouponModularBean() != null) {
            CouponModularBean coupon = event.getCouponModularBean();
            bean = homeData("4", coupon.getModularStyle(), coupon.getModularId(), coupon);
        } else {
            return;
        }
        if (bean == null) {
            return;
        }
        if (operationType == OPERATION_INSERT) {
            // Inserts right below the tapped row, capped at the list's end; clickedPosition 4 on a
            // three-row list appends at 3.
            int position = Math.min(clickedPosition + 1, dataList.size());
            dataList.add(position, bean);
        } else if (clickedPosition >= 0 && clickedPosition < dataList.size()) {
            dataList.set(clickedPosition, bean);
        }
        markUnderShopSign();
        // The adapter is notified from a runnable posted to the list, which runs after this
        // handler returns.
        mRecyclerView.post(new NotifyAdapterRunnable(this));
    }

    /** The shop sign keeps its module and takes the edited name, notice, background and visibility. */
    private HomeDataBean shopSignData(ShopSignItemBean item) {
        if (clickedPosition < 0 || clickedPosition >= dataList.size()
                || !(dataList.get(clickedPosition).getData() instanceof ShopSignModularBean)) {
            return null;
        }
        HomeDataBean bean = dataList.get(clickedPosition);
        ShopSignModularBean sign = (ShopSignModularBean) bean.getData();
        // The edited item becomes the shop sign's only item. The module's scale is overwritten
        // only when the item carries a non-empty scale.
        List<ShopSignItemBean> items = new ArrayList<>();
        items.add(item);
        sign.setModularDataList(items);
        if (StringUtils.isNotEmpty(item.getModularScale())) {
            sign.setModularScale(item.getModularScale());
        }
        return bean;
    }

    @SuppressWarnings("unchecked")
    private static HomeDataBean homeData(String type, String style, String id, Object data) {
        // HomeDataBean is used as a raw type here, which is why the method suppresses unchecked
        // warnings.
        HomeDataBean bean = new HomeDataBean();
        bean.setModularType(type);
        bean.setModularStyle(style);
        bean.setModularId(id);
        bean.setData(data);
        return bean;
    }

    /**
     * A tap inside a module's preview brings that module to the top of the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DecorateModularClickEvent event) {
        View view = event.getView();
        if (view == null) {
            return;
        }
        // Takes the tapped view's vertical offset from the top of the list in window coordinates.
        // For example, a view at y 900 in a list at y 200 passes 700.
        int[] viewLocation = new int[2];
        int[] listLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        mRecyclerView.getLocationInWindow(listLocation);
        mRecyclerView.post(new ScrollToPositionRunnable(this, viewLocation[1] - listLocation[1]));
    }
}
