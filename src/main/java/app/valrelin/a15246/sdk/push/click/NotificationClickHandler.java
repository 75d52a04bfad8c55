/*
 * Sends a tapped push notification to a screen, based on the keys in the message's "extra" JSON
 * object. If the guider is not logged in, the login screen opens. If noti_type is present, only
 * the new-order and guider-tips types do anything. If noti_type is absent, a chain of key checks
 * runs and the first one that matches opens its page and returns. Some branches also post EventBus
 * events so that open screens switch tabs or refresh the notification list. Pages are opened
 * through PageNavigator, RongCloudManager or direct Activity intents.
 */
package app.valrelin.a15246.sdk.push.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.event.NotificationEvent;
import app.valrelin.a15246.model.event.TabSwitchEvent;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;
import app.valrelin.a15246.sdk.rongyun.RongConstants;
import app.valrelin.a15246.view.commission.WithdrawDepositLogActivity;
import app.valrelin.a15246.view.coupon.VoucherDetailNewActivity;
import app.valrelin.a15246.view.homepage.main.DgMainActivity;
import app.valrelin.a15246.view.liveShow.LiveShowExpiredListActivity;
import app.valrelin.a15246.view.liveShow.LiveShowTaskActivity;
import app.valrelin.a15246.view.login.LoginActivity;
import app.valrelin.a15246.view.message.CustomerNotificationsActivity;
import app.valrelin.a15246.view.order.orderList.OrdersListActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.common.LogUtil;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息通知栏点击事件的处理类
 */
public class NotificationClickHandler extends UmengNotificationClickHandler {
    /**
     * Set by the constructor. dealWithCustomAction takes its own Context parameter, which hides
     * this field inside that method.
     */
    private Context context;
    /**
     * The three constants below are matched against the noti_type or noti_Transfer values of the
     * payload.
     */
    private static final String GUIDER_TIPS = "guiderTips";
    private static final String SEND_ORDER = "sendOrder";//新订单
    private static final String SEND_COUPON = "sendCoupon";//优惠券赠送

    public NotificationClickHandler(Context context) {
        this.context = context;
    }

    /**
     * 点击消息通知的事件处理
     */
    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        // The raw payload is logged in full before parsing, so the log shows the exact keys that
        // decided the route.
        JSONObject object = msg.getRaw();
        LogUtil.debug("消息推送内容", "push json:" + object);
        try {
            // getJSONObject throws JSONException when "extra" is missing or is not an object. The
            // catch at the end handles it, and no screen opens.
            JSONObject extraObj = object.getJSONObject("extra");
            // The null default lets the isEmpty check below treat an absent key and an empty value
            // the same way.
            String notiType = extraObj.optString("noti_type", null);
            // When this is false, the login screen opens instead of any target page.
            if (AppPrefs.loadGuider()) {//已经登录
                // With a noti_type, only sendOrder and guiderTips are handled and any other type
                // opens nothing. Without one, the key-by-key chain in the else branch runs.
                if (!StringUtils.isEmpty(notiType)) {//有消息类型
                    if (AppPrefs.loadGuider()) {
                        if (SEND_ORDER.equals(notiType)) {//去订单列表
                            Intent intent = new Intent(context, OrdersListActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("messageId", notiType);
                            context.startActivity(intent);
                        } else if (GUIDER_TIPS.equals(notiType)) {
                            // With IM disabled, the main screen opens and a TabSwitchEvent asks
                            // it to switch to the message tab. Otherwise the notification list opens.
                            if (AppConfig.isImDisabled()) {
                                Intent intent = new Intent(context, DgMainActivity.class);
                                // Starting an Activity from a non-Activity context on Android
                                // needs FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that
                                // case.
                                if (!(context instanceof Activity)) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                }
                                context.startActivity(intent);
                                EventBus.getDefault().post(new TabSwitchEvent(DgMainActivity.TAB_MESSAGE));
                            } else {
                                Intent intent = new Intent(context, CustomerNotificationsActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("isBack", true);
                                context.startActivity(intent);
                            }
                            // The refresh event is posted in both IM cases, after the screen has
                            // been started.
                            NotificationEvent notificationEvent = new NotificationEvent();
                            notificationEvent.setRefresh(true);
                            EventBus.getDefault().post(notificationEvent);
                        }
                    }

                } else {
                    // optString without a default gives "" for a missing key, so isEmpty skips
                    // this block. The block has no return, so the checks below still run after a
                    // transfer push.
                    if (!StringUtils.isEmpty(extraObj.optString("noti_Transfer"))) {//转接推送
                        if (GUIDER_TIPS.equals(extraObj.optString("noti_Transfer"))) {
                            if (AppConfig.isImDisabled()) {
                                Intent intent = new Intent(context, DgMainActivity.class);
                                if (!(context instanceof Activity)) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                }
                                context.startActivity(intent);
                                EventBus.getDefault().post(new TabSwitchEvent(DgMainActivity.TAB_MESSAGE));
                            } else {
                                Intent intent = new Intent(context, CustomerNotificationsActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("isBack", true);
                                context.startActivity(intent);
                            }
                            NotificationEvent notificationEvent = new NotificationEvent();
                            notificationEvent.setRefresh(true);
                            EventBus.getDefault().post(notificationEvent);
                        }
                    }

                    //文章
                    String notiArticle = extraObj.optString("notiArticle", null);
                    if (!StringUtils.isEmpty(notiArticle)) {
                        LogUtil.debug("文章", notiArticle);
                        // Only the first comma-separated field is used as the page id. For
                        // example, "88,spring" opens "88".
                        String articleId = notiArticle.split(",")[0];
                        PageNavigator.openH5(context, articleId, true);
                        return;
                    }

                    //优惠券推送
                    String noti_Coupon = extraObj.optString("noti_sendCoupon", null);
                    if (!StringUtils.isEmpty(noti_Coupon)) {//为优惠券推送消息
                        // The value is itself a JSON string holding a CouponInfo array. Only its
                        // first element is used.
                        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(noti_Coupon);
                        JSONArray couponInfo = jsonObject.getJSONArray("CouponInfo");
                        if (couponInfo != null && couponInfo.size() > 0) {
                            com.alibaba.fastjson.JSONObject couponObj = couponInfo.getJSONObject(0);
                            String recordId = couponObj.getString("CouponId");
                            int couponType = couponObj.getIntValue("CouponType");
                            Intent couponIntent = new Intent(context, VoucherDetailNewActivity.class);
                            couponIntent.putExtra("recordId", recordId);
                            couponIntent.putExtra("CouponType", couponType);
                            // The constant 1 is passed as is to the voucher detail screen.
                            couponIntent.putExtra("VOUCHER_LIST_TYPE", 1);
                            couponIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(couponIntent);
                        }
                        // Returns even when CouponInfo is missing or empty, so a coupon push never
                        // reaches the checks below.
                        return;
                    }

                    //会员订单
                    if (!StringUtils.isEmpty(extraObj.optString("noti_CustomerOrder"))) {
                        PageNavigator.openOrderDetailWithBackFlag(context, extraObj.optString("noti_CustomerOrder"), true);
                        return;
                    }
                    //文章详情
                    if (!StringUtils.isEmpty(extraObj.optString("noti_msgArticleDetail"))) {
                        PageNavigator.openH5(context, extraObj.optString("noti_msgArticleDetail"), true);
                        return;
                    }
                    //商品详情
                    if (!StringUtils.isEmpty(extraObj.optString("noti_msgItemDetail"))) {
                        PageNavigator.openH5(context, extraObj.optString("noti_msgItemDetail"), true);
                        return;
                    }
                    // This check and the other contains checks search the serialized extra text.
                    // They match the name anywhere, as a key or inside a value. Order therefore
                    // matters, because the first match returns.
                    if (extraObj.toString().contains("noti_allGuider")) {
                        context.startActivity(new Intent(context, DgMainActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        return;
                    }
                    if (extraObj.toString().contains("noti_msgArticleList")) {
                        PageNavigator.openGuiderNews(context, true);
                        return;
                    }
                    //直播任务列表
                    if (extraObj.toString().contains("noti_liveTask")) {
                        Intent liveTaskIntent = new Intent(context, LiveShowTaskActivity.class);
                        liveTaskIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(liveTaskIntent);
                        return;
                    }
                    //到期直播任务列表
                    if (extraObj.toString().contains("noti_cancleLiveTask")) {
                        Intent cancleLiveMissionIntent = new Intent(context, LiveShowExpiredListActivity.class);
                        cancleLiveMissionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(cancleLiveMissionIntent);
                        return;
                    }
                    //会员已收货
                    if (extraObj.toString().contains("noti_confirmOrder")) {
                        // Presence is tested by a text search, but the order id is read from the
                        // key's value, which is "" when the name only appeared elsewhere.
                        PageNavigator.openOrderDetailWithBackFlag(context, extraObj.optString("noti_confirmOrder"), true);
                        return;
                    }
                    //交易退款
                    if (!StringUtils.isEmpty(extraObj.optString("noti_refundMoney"))) {
                        PageNavigator.openRefundDetailById(context, extraObj.optString("noti_refundMoney"));
                        return;
                    }
                    //交易发货
                    if (!StringUtils.isEmpty(extraObj.optString("noti_sendGoods"))) {
                        PageNavigator.openOrderDetail(context, extraObj.optString("noti_sendGoods"));
                        return;
                    }
                    //退货发货
                    if (!StringUtils.isEmpty(extraObj.optString("noti_returnGoods"))) {
                        PageNavigator.openRefundDetailById(context, extraObj.optString("noti_returnGoods"));
                        return;
                    }
                    //提现成功
                    if (!StringUtils.isEmpty(extraObj.optString("noti_withdrawCommission"))) {
                        context.startActivity(new Intent(context, WithdrawDepositLogActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        return;
                    }

                    //顾客消息，打开与顾客的会话
                    if (!StringUtils.isEmpty(extraObj.optString("noti_guiderOffilineMsg"))) {
                        // The customer id gets the prefix here, so openChat does not add it again.
                        // For example, "55" becomes "ldy_55", and the push flag sends it through
                        // the deep-link path.
                        RongCloudManager.getInstance().openChat(context, RongConstants.CUSTOMER_ID_PREFIX + extraObj.optString("noti_guiderOffilineMsg"), true);
                        return;
                    }

                }
            } else {//未登录
                Intent loginIntent = new Intent(context, LoginActivity.class);
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(loginIntent);
            }
        } catch (JSONException e) {
            // Only parse errors from org.json are caught here. They are printed, and nothing
            // opens.
            e.printStackTrace();
        }

    }

}
