/*
 * Static helpers that open the app's screens and web pages, with no state of their own. Most
 * methods build an explicit Intent for one screen, put in the extras that screen reads under fixed
 * string keys, and call startActivity. The rest hand off to a new WebPageLauncher made for that
 * call. Some paths also read or write shared state: the "isBack" and "CurrentLocation"
 * preferences, AppPrefs.cachedGuider, and AppConfig.isCouponSendingMode, which picks the screen
 * that bulk messaging opens. Where the caller may pass an Application context,
 * FLAG_ACTIVITY_NEW_TASK is added, because a non-Activity context cannot start an activity without
 * it.
 */
package app.valrelin.a15246.config;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.event.NotificationEvent;
import app.valrelin.a15246.model.javabean.achievement.AchievementDetailBean;
import app.valrelin.a15246.model.javabean.achievement.PerformanceAndCommissionBean;
import app.valrelin.a15246.model.javabean.customerGroup.CustomerGroupBean;
import app.valrelin.a15246.model.javabean.order.OrderBean;
import app.valrelin.a15246.presenter.H5.WebPageLauncher;
import app.valrelin.a15246.view.comment.BlackListCustomerAddActivity;
import app.valrelin.a15246.view.commission.BindBankCardActivity;
import app.valrelin.a15246.view.coupon.VoucherDetailNewActivity;
import app.valrelin.a15246.view.coupon.VouchersActivity;
import app.valrelin.view.customer.CustomerInfoNewActivity;
import app.valrelin.a15246.view.customer.customerscreens.CustomerLabelActivity;
import app.valrelin.a15246.view.customer.customerscreens.CustomerLabelSearchActivity;
import app.valrelin.a15246.view.customer.customerscreens.CustomerLossingActivity;
import app.valrelin.a15246.view.customer.customerscreens.CustomerManagerActivity;
import app.valrelin.a15246.view.customer.customerscreens.CustomerNewActivity;
import app.valrelin.a15246.view.customer.customerscreens.CustomerSearchActivity;
import app.valrelin.view.customerDevelop.InvitationRecordActivity;
import app.valrelin.view.customerDevelop.InviteOpenCardActivity;
import app.valrelin.a15246.view.distribution.detailrecord.CommissionDetailRecordActivity;
import app.valrelin.a15246.view.distribution.inviteguider.InviteGuiderActivity;
import app.valrelin.a15246.view.distribution.invitestorekeeper.InvitedStorekeeperRecordActivity;
import app.valrelin.a15246.view.distribution.invitestorekeeper.StorekeeperInfoActivity;
import app.valrelin.a15246.view.distribution.salesdata.DistributionSalesDataActivity;
import app.valrelin.a15246.view.guider.MyInfoActivity;
import app.valrelin.a15246.view.homepage.fcyshare.MakePosterActivity;
import app.valrelin.a15246.view.homepage.guidernews.GuiderNewsActivity;
import app.valrelin.a15246.view.homepage.mylevel.MyLevelActivity;
import app.valrelin.a15246.view.liveShow.detail.LiveShowTaskDetailActivity;
import app.valrelin.a15246.view.message.CustomerNotificationsActivity;
import app.valrelin.a15246.view.microshop.coupon.ChoiceCouponActivity;
import app.valrelin.a15246.view.microshop.coupon.EditCouponActivity;
import app.valrelin.a15246.view.microshop.goodsmodule.GoodsModuleActivty;
import app.valrelin.a15246.view.microshop.goodsmodule.GoodsSelectActivity;
import app.valrelin.shopapp.view.microshop.groupbuy.GroupBuyEditActivity;
import app.valrelin.shopapp.view.microshop.groupbuy.GroupBuySelectActivity;
import app.valrelin.view.order.OffLineOrderDetailActivity;
import app.valrelin.view.order.RefundGoodsOrderDetailsActivity;
import app.valrelin.view.order.RefundOrderDetailActivity;
import app.valrelin.a15246.view.order.orderDetail.OrderDetailActivity;
import app.valrelin.a15246.view.order.orderList.OrdersListActivity;
import app.valrelin.a15246.view.product.GoodsMoreListActivity;
import app.valrelin.sales.view.send.GroupMessageSendingActivity;
import app.valrelin.sales.view.send.IMGoodsSelectActivity;
import app.valrelin.sales.view.send.VouchersChooseActivity;

import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.javabean.BaseModel;
import com.sylarix.androidframe.common.prefs.PreferencesUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Declares no fields and every method is static, so calls share nothing except the preferences and
 * global settings they read or write.
 */
public class PageNavigator {

    /**
     * 订单页 (H5)
     */
    public static void openOrderPage(Context context) {
        // A fresh launcher is built for each call, and no instance is kept between page openings.
        new WebPageLauncher(context).openWholesalePage();
    }

    public static void openOrderList(Context context, int id) {
        Intent intent = new Intent(context, OrdersListActivity.class);
        // The int goes into the extras unchanged under this key, so callers must use the values
        // OrdersListActivity expects for it.
        intent.putExtra("EXTRA_ORDER_TAB_ID", id);
        context.startActivity(intent);
    }

    /**
     * 打开h5
     *
     * @param itemId 商品 id
     * @param isBack 是否返回当前页 true 是
     */
    public static void openH5(Context context, String itemId, boolean isBack) {
        // The same as openH5ForAction with the action type fixed at 2, which is the value
        // openByModelType reaches for model type 2.
        openH5ForAction(context, itemId, isBack, 2);
    }

    public static void openH5ForAction(Context context, String itemId, boolean isBack, int actionType) {
        // isBack is stored in shared preferences rather than sent as an extra, so it outlives this
        // call. It keeps its last written value until openH5ForAction or openH5Function writes it
        // again.
        PreferencesUtils.putBoolean(context, "isBack", isBack);
        // The location is read from the "CurrentLocation" preference at call time and passed with
        // the item id and action type.
        new WebPageLauncher(context).openMiniAppPage(itemId, PreferencesUtils.getString(context, "CurrentLocation"), actionType);
    }

    /**
     * 打开h5功能
     *
     * @param url    h5-url
     * @param isBack 是否返回当前页,true为是
     */
    public static void openH5Function(Context context, String url, boolean isBack) {
        // Writes the same "isBack" preference as openH5ForAction, then opens the URL with no
        // location or action type.
        PreferencesUtils.putBoolean(context, "isBack", isBack);
        new WebPageLauncher(context).openPlainPage(url);
    }

    public static void openMicroShop(Context context) {
        new WebPageLauncher(context).openHomePage();
    }

    public static void openStorePage(@NonNull Context context) {
        WebPageLauncher launcher = new WebPageLauncher(context);
        // The ids start empty, so with no cached guider the store page still opens, with two empty
        // strings.
        String storeId = "";
        String businessId = "";
        if (AppPrefs.cachedGuider != null) {
            // String.valueOf turns whatever type the getters return into text, for example a store
            // id of 12 into "12".
            storeId = String.valueOf(AppPrefs.cachedGuider.getStoreId());
            businessId = String.valueOf(AppPrefs.cachedGuider.getBusinessId());
        }
        launcher.openStoreHomePage(businessId, storeId);
    }

    public static void openTaskCenter(Activity context) {
        new WebPageLauncher(context).openTaskCenter();
    }

    public static void openHelpCenter(Context context) {
        new WebPageLauncher(context).openHelpCenter();
    }

    public static void openMicroShopByPhone(Context context, int microShopNum, String phone) {
        WebPageLauncher launcher = new WebPageLauncher(context);
        // Zero shops opens the shop list for the phone number. Any other value, negative ones
        // included, opens the detail page.
        if (microShopNum == 0) {
            launcher.openMicroShopList(phone);
        } else {
            launcher.openMicroShopDetail(phone);
        }
    }

    public static void openGuiderShop(Context context, String storeId, String guiderId) {
        new WebPageLauncher(context).openGuiderShop(storeId, guiderId);
    }

    public static void openGuiderCard(Activity context) {
        new WebPageLauncher(context).openGuiderCard();
    }

    public static void openOrderDetail(Context context, String orderId) {
        // Opens the detail page with isBack set to false.
        openOrderDetailWithBackFlag(context, orderId, false);
    }

    /**
     * 打开线上订单详情页
     *
     * @param isBack  true表示跳转回当前页面
     */
    public static void openOrderDetailWithBackFlag(Context context, String orderId, boolean isBack) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        // An Application context has no task of its own. Starting an activity from it without
        // FLAG_ACTIVITY_NEW_TASK throws, while an Activity context keeps the normal back stack.
        if (context instanceof Application) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("detail_orderId", orderId);
        // In contrast to the web helpers, isBack travels here as an intent extra and not as a
        // preference.
        intent.putExtra("isBack", isBack);
        context.startActivity(intent);
    }

    public static void openOfflineOrderDetail(Context context, OrderBean orderBean) {
        Intent intent = new Intent();
        intent.setClass(context, OffLineOrderDetailActivity.class);
        // The order type is 2 when the item array has at least one entry and 1 when it is null or
        // empty. For example, 3 items gives 2. orderBean itself must not be null.
        intent.putExtra("key_order_type", orderBean.getItemList() != null && orderBean.getItemList().length > 0 ? 2 : 1);
        intent.putExtra("key_record_id", orderBean.getRecordId());
        context.startActivity(intent);
    }

    public static void openAchievementOrderDetail(Context context, AchievementDetailBean orderBean) {
        Intent intent = new Intent();
        intent.setClass(context, OffLineOrderDetailActivity.class);
        // Uses the same 2-or-1 rule as openOfflineOrderDetail, but checks the bean's item
        // collection through CollectionUtils.isNotEmpty.
        intent.putExtra("key_order_type", CollectionUtils.isNotEmpty(orderBean.getItemList()) ? 2 : 1);
        intent.putExtra("key_record_id", orderBean.getRecordId());
        context.startActivity(intent);
    }

    public static void openRefundGoodsDetail(Context context, OrderBean orderBean) {
        // Only the goods id is taken from the bean, and the bean must not be null.
        openRefundGoodsDetailById(context, orderBean.getGoodsId());
    }

    public static void openRefundGoodsDetailById(Context context, String goodsId) {
        Intent intent = new Intent();
        intent.setClass(context, RefundGoodsOrderDetailsActivity.class);
        intent.putExtra("GOODS_ID", goodsId);
        context.startActivity(intent);
    }

    public static void openRefundDetail(Context context, OrderBean orderBean) {
        // Only the money id is taken from the bean before delegating.
        openRefundDetailById(context, orderBean.getMoneyId());
    }

    /**
     * 跳退款详情
     */
    public static void openRefundDetailById(Context context, String moneyId) {
        Intent intent = new Intent();
        intent.setClass(context, RefundOrderDetailActivity.class);
        // The same Application-context guard as openOrderDetailWithBackFlag, written with addFlags
        // instead of setFlags.
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("MONEY_ID", moneyId);
        context.startActivity(intent);
    }

    public static void openCustomerInfo(Context context, int id, String name) {
        Intent intent = new Intent(context, CustomerInfoNewActivity.class);
        intent.putExtra("nickName", name);
        intent.putExtra("customerId", id);
        // The new-task flag is set in every case, so this works from any Context, not only from an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openCommissionDetailRecord(Context context, int commissionType) {
        Intent intent = new Intent(context, CommissionDetailRecordActivity.class);
        intent.putExtra("commissionType", commissionType);
        context.startActivity(intent);
    }

    public static void openBindBankCard(Context context, PerformanceAndCommissionBean performanceAndCommissionBean) {
        Intent intent = new Intent(context, BindBankCardActivity.class);
        Bundle bundle = new Bundle();
        // putSerializable requires the bean type to be Serializable. The screen reads it back
        // under the "PerformanceAndCommissionBean" key.
        bundle.putSerializable("PerformanceAndCommissionBean", performanceAndCommissionBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void openCustomerNotifications(Context context) {
        Intent intent = new Intent(context, CustomerNotificationsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // The event is posted once the launch has been requested, so subscribers on the default
        // bus learn that the notifications count as read.
        NotificationEvent event = new NotificationEvent();
        event.setRead(true);
        EventBus.getDefault().post(event);
    }

    public static void openVoucherDetail(final Context context, String recordId, int couponType) {
        Intent intent = new Intent(context, VoucherDetailNewActivity.class);
        intent.putExtra("recordId", recordId);
        intent.putExtra("CouponType", couponType);
        // The list type is fixed at 1 for every caller, and only the record id and coupon type
        // vary.
        intent.putExtra("VOUCHER_LIST_TYPE", 1);
        context.startActivity(intent);
    }


    /**
     * 在文本指定区间显示预售图标
     */
    public static void setPreSaleIconText(Activity context, final TextView textView, String content, int start, int end) {
        // The icon is drawn over the characters from start up to end, in place of those
        // characters.
        SpannableString spannableString = new SpannableString(content);
        // The pre-sale drawable is loaded from the given Activity's resources on each call.
        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_pre_sale_xxh);
        // Each side of the icon is scaled to about five-sixths, using integer division. For
        // example, a 120 by 60 drawable gets bounds of 100 by 50, because 120 - 20 = 100 and 60 -
        // 10 = 50.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() - drawable.getIntrinsicWidth() / 6, drawable.getIntrinsicHeight() - drawable.getIntrinsicHeight() / 6);
        ImageSpan span = new ImageSpan(drawable);
        // start and end must lie within the content, with start not after end, or setSpan throws.
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge is not covered by the icon.
        spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // Sets the movement method so that any clickable spans in the text react to touches.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void openInvitationRecord(final Context context) {
        final Intent intent = new Intent(context, InvitationRecordActivity.class);
        context.startActivity(intent);
    }

    public static void openCustomerDevelopGuide(@NonNull Context context) {
        new WebPageLauncher(context).openInvitationPage();
    }

    public static void openByModelType(Context context, BaseModel model) {
        // Dispatches on the model type. 1 opens the link id as a function URL, 2 opens it as an
        // item page, 3 opens the model's URL, and 28 opens a template page. Any other type does
        // nothing. For example, type 2 with linkId 57 calls openH5(context, "57", false). Types 1
        // and 2 write isBack as false, and types 3 and 28 leave the preference as it was.
        switch (model.getType()) {
            case 1:
                // Appending "" turns the link id into text without caring what type it is.
                openH5Function(context, model.getLinkId() + "", false);
                break;
            case 2:
                openH5(context, model.getLinkId() + "", false);
                break;
            case 3:
                new WebPageLauncher(context).openPlainPage(model.getUrl());
                break;
            case 28:
                // The link id becomes the page id and the link value becomes the official activity
                // id.
                openReorganizationPage(context, String.valueOf(model.getLinkId()), model.getLinkValue());
                break;
            default:
                break;
        }
    }

    public static void openReorganizationPage(Context context, String pageId, String officialActivityId) {
        // Both ids go to the launcher exactly as given, with no check for null or empty values.
        new WebPageLauncher(context).openTemplatePage(pageId, officialActivityId);

    }

    public static void openGoodsMoreList(Context mContext, String modularId) {
        // The modular id is the only data the goods list screen receives.
        Intent intent = new Intent(mContext, GoodsMoreListActivity.class);
        intent.putExtra("modularId", modularId);
        mContext.startActivity(intent);
    }


    public static void openGoodsModule(Context mContext, String modularId, boolean isNewModule) {
        Intent intent = new Intent(mContext, GoodsModuleActivty.class);
        intent.putExtra("modularId", modularId);
        // The flag travels under "newModule", the same key openChoiceCoupon and openEditCoupon use
        // for their module flag.
        intent.putExtra("newModule", isNewModule);
        mContext.startActivity(intent);
    }


    public static void openGoodsSelect(Context mContext, String selectedItemId, boolean isChangeGood, boolean isCloseModuleWhenExit) {
        Intent intent = new Intent(mContext, GoodsSelectActivity.class);
        // All three values pass through unchanged, so each caller decides whether the selection
        // changes a good and whether the module closes on exit.
        intent.putExtra("selectedItemId", selectedItemId);
        intent.putExtra("isChangeGood", isChangeGood);
        intent.putExtra("isCloseModuleWhenExit", isCloseModuleWhenExit);
        mContext.startActivity(intent);
    }

    public static void openGroupBuySelect(Context mContext, String selectedItemId, String groupType, int size, boolean newModule, String modularId) {
        Intent intent = new Intent(mContext, GroupBuySelectActivity.class);
        // Two keys differ from the parameter names. selectedItemId is sent as "groupId" and
        // groupType as "type".
        intent.putExtra("groupId", selectedItemId);
        intent.putExtra("type", groupType);
        intent.putExtra("size", size);
        // The module flag and parent id use "isNewModular" and "belowModularId", which
        // openGroupBuyEdit also uses. Keep them in step.
        intent.putExtra("isNewModular", newModule);
        intent.putExtra("belowModularId", modularId);
        mContext.startActivity(intent);
    }

    public static void openGroupBuyEdit(Context mContext, boolean newModule, String modularId) {
        Intent intent = new Intent(mContext, GroupBuyEditActivity.class);
        intent.putExtra("isNewModular", newModule);
        intent.putExtra("belowModularId", modularId);
        mContext.startActivity(intent);
    }

    public static void openChoiceCoupon(Context mContext, String jsonCouponIds, boolean isnewModular, String belowModularId, String modularType, String modularTitle, String picUrl) {
        Intent intent = new Intent(mContext, ChoiceCouponActivity.class);
        // The six extras match openEditCoupon key for key. belowModularId goes under "modularId",
        // modularType under "modularStyle", and picUrl under "modularIcon".
        intent.putExtra("jsonCouponIds", jsonCouponIds);
        intent.putExtra("newModule", isnewModular);
        intent.putExtra("modularId", belowModularId);
        intent.putExtra("modularStyle", modularType);
        intent.putExtra("modularTitle", modularTitle);
        intent.putExtra("modularIcon", picUrl);
        mContext.startActivity(intent);
    }

    public static void openEditCoupon(Context mContext, String jsonCouponIds, boolean isnewModular, String belowModularId, String modularType, String modularTitle, String picUrl) {
        Intent intent = new Intent(mContext, EditCouponActivity.class);
        // Mirrors openChoiceCoupon exactly except for the target screen, so a key renamed in one
        // should be renamed in both.
        intent.putExtra("jsonCouponIds", jsonCouponIds);
        intent.putExtra("newModule", isnewModular);
        intent.putExtra("modularId", belowModularId);
        intent.putExtra("modularStyle", modularType);
        intent.putExtra("modularTitle", modularTitle);
        intent.putExtra("modularIcon", picUrl);
        mContext.startActivity(intent);
    }

    public static void openModuleManager(Context mContext) {
        // This and the next two helpers pass nothing from the caller, so which page opens is
        // decided entirely by WebPageLauncher.
        new WebPageLauncher(mContext).openModuleManager();
    }

    public static void openModuleTemplates(Context mContext) {
        new WebPageLauncher(mContext).openModuleTemplates();
    }

    public static void openShopDecoration(Context mContext) {
        new WebPageLauncher(mContext).openShopDecoration();
    }

    public static void openInviteOpenCard(Context mContext) {
        // This helper and the next several start their screens with no extras and no flags, so
        // they need an Activity context.
        Intent intent = new Intent(mContext, InviteOpenCardActivity.class);
        mContext.startActivity(intent);
    }

    public static void openInvitedStorekeeperRecord(Context mContext) {
        Intent intent = new Intent(mContext, InvitedStorekeeperRecordActivity.class);
        mContext.startActivity(intent);
    }

    public static void openDistributionSalesData(Context mContext) {
        Intent intent = new Intent(mContext, DistributionSalesDataActivity.class);
        mContext.startActivity(intent);
    }

    public static void openMyLevel(Context mContext) {
        Intent intent = new Intent(mContext, MyLevelActivity.class);
        mContext.startActivity(intent);
    }

    public static void openInviteGuider(Context context) {
        Intent intent = new Intent(context, InviteGuiderActivity.class);
        context.startActivity(intent);
    }

    public static void openStorekeeperInfo(Context context, String guiderId) {
        Intent intent = new Intent(context, StorekeeperInfoActivity.class);
        // The guider id is passed as a String, with no check for null or empty values.
        intent.putExtra("guiderId", guiderId);
        context.startActivity(intent);
    }

    public static void openDistributionRules(Context context) {
        new WebPageLauncher(context).openDistributionRules();
    }


    public static void openDistributionRanking(Context context) {
        new WebPageLauncher(context).openDistributionRanking();
    }

    public static void openIMGoodsSelect(Context context, int goodsType, String tagIds, String groupId, String toUsers) {
        Intent intent = new Intent(context, IMGoodsSelectActivity.class);
        // goodsType is sent under "fromMark", which openGroupMessageSending also uses for its
        // coupon path. The new-task flag is added in every case.
        intent.putExtra("fromMark", goodsType);
        intent.putExtra("tagIds", tagIds);
        intent.putExtra("groupId", groupId);
        intent.putExtra("toUsers", toUsers);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openLiveShowTaskDetail(Context context, int liveShowId, boolean isAccept) {
        Intent intent = new Intent(context, LiveShowTaskDetailActivity.class);
        // The live show id is sent as "liveId" together with the acceptance flag.
        intent.putExtra("liveId", liveShowId);
        intent.putExtra("isAccept", isAccept);
        context.startActivity(intent);
    }

    public static void openGuiderNews(@NonNull Context context, boolean isNewTask) {
        Intent intent = new Intent(context, GuiderNewsActivity.class);
        // The new-task flag is added only when the caller asks for it. A false value from a
        // non-Activity context would make startActivity throw.
        if (isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openCustomerLossing(Context context) {
        Intent intent = new Intent(context, CustomerLossingActivity.class);
        context.startActivity(intent);
    }

    public static void openCustomerSearch(Context context) {
        Intent intent = new Intent(context, CustomerSearchActivity.class);
        context.startActivity(intent);
    }

    public static void openCustomerNew(Context context) {
        Intent intent = new Intent(context, CustomerNewActivity.class);
        context.startActivity(intent);
    }

    public static void openCustomerLabel(Context context) {
        Intent intent = new Intent(context, CustomerLabelActivity.class);
        context.startActivity(intent);
    }

    public static void openVouchers(Context context, boolean isFromMine) {
        // The single boolean is the only extra this screen receives.
        Intent intent = new Intent(context, VouchersActivity.class);
        intent.putExtra("isFromMine", isFromMine);
        context.startActivity(intent);
    }

    public static void openCustomerLabelSearch(Context context) {
        Intent intent = new Intent(context, CustomerLabelSearchActivity.class);
        context.startActivity(intent);
    }

    public static void openMyInfo(Context context) {
        Intent intent = new Intent(context, MyInfoActivity.class);
        context.startActivity(intent);
    }

    public static void openCustomerManagerByTag(Context context, String id, String name) {
        Intent intent = new Intent(context, CustomerManagerActivity.class);
        // A single id string is sent under the plural key "tagIds", the key the bulk-message
        // helpers also use.
        intent.putExtra("tagIds", id);
        intent.putExtra("tagName", name);
        context.startActivity(intent);
    }


    public static void openCustomerManagerByGroup(Context context, CustomerGroupBean groupBean, int groupType) {
        Intent intent = new Intent(context, CustomerManagerActivity.class);
        // The bean object itself is put in the extras, so its type must be one an Intent can
        // carry. The group type goes alongside it.
        intent.putExtra("CustomerGroupBean", groupBean);
        intent.putExtra("GroupType", groupType);
        context.startActivity(intent);
    }

    public static void openGroupMessageSending(Context context, String tagIds, String groupId, int customerNum, String toUsers) {
        // The intent starts without a target class. Each branch below sets one before
        // startActivity, so a new branch must set one too.
        Intent intent = new Intent();
        // The receiving screens read these keys.
        intent.putExtra("tagIds", tagIds);
        intent.putExtra("groupId", groupId);
        intent.putExtra("customerNum", customerNum);
        intent.putExtra("toUsers", toUsers);
        // 配置开启时先选择优惠券,否则直接进入群发页
        if (AppConfig.isCouponSendingMode()) {
            // Only the coupon path marks the intent with fromMark 1. The direct path sends just
            // the four shared extras.
            intent.putExtra("fromMark", 1);
            intent.setClass(context, VouchersChooseActivity.class);
        } else {
            intent.setClass(context, GroupMessageSendingActivity.class);
        }

        context.startActivity(intent);
    }

    public static void openBlackListCustomerAdd(Context context) {
        Intent intent = new Intent(context, BlackListCustomerAddActivity.class);
        context.startActivity(intent);
    }

    public static void openMakePoster(@NonNull Context context) {
        Intent intent = new Intent(context, MakePosterActivity.class);
        context.startActivity(intent);
    }

    /**
     * 服务协议 (H5)
     */
    public static void openServiceAgreement(Context context) {
        new WebPageLauncher(context).openAgreementPage();
    }

    /**
     * 导购等级说明 (H5)
     */
    public static void openGuiderLevelIntro(Context context) {
        new WebPageLauncher(context).openLevelPage();
    }

    /**
     * 邀请顾客开卡 (H5)
     */
    public static void openInviteMemberPage(Context context) {
        new WebPageLauncher(context).openInviteMemberPage();
    }

    /**
     * 支付结果页 (H5): type 0 shows the payment as made, any other type as failed.
     */
    public static void openPayResultPage(Context context, int type, String orderNo) {
        // Only a type of exactly 0 counts as a success, and orderNo is passed to whichever page is
        // chosen.
        WebPageLauncher launcher = new WebPageLauncher(context);
        if (type == 0) {
            launcher.openPaySuccessPage(orderNo);
        } else {
            launcher.openPayFailedPage(orderNo);
        }
    }
}
