/*
 * Bridges click actions from a web page to native screens. JavaScript calls clickOnAndroid with an
 * action code and an argument, and the call is queued as a ClickActionTask on this object's
 * Handler. That task dispatches by code back into orderPay, memberShare or the held BaseActivity.
 * memberShare builds an invite-to-open-card share from the cached guider in AppPrefs and shows it
 * through ShareHelper with a ShareResultCallback.
 */
package app.valrelin.a15246.presenter.H5;

import android.app.Activity;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import app.valrelin.a15246.config.SharePlatformProvider;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.helper.ShareHelper;
import app.valrelin.a15246.model.weburl.UrlParams;
import app.valrelin.a15246.presenter.GuiderNameHelper;
import app.valrelin.a15246.sdk.pay.PaymentDialog;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.base.BaseActivity;

import welrevio.umengcenter.share.ShareContent;
import welrevio.umengcenter.share.dialog.ShareDialog;

public class AndroidClickJsHandler {

    private PaymentDialog payAction;

    /**
     * The Handler is bound to the looper of the thread that constructs this object, so queued
     * actions run there instead of on the thread that delivers JavaScript calls.
     */
    private Handler mHandler = new Handler();
    BaseActivity baseActivity;

    public AndroidClickJsHandler(final BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @JavascriptInterface
    public void clickOnAndroid(final int id, final String sturl) {
        mHandler.post(new ClickActionTask(this, id, sturl));
    }

    /**
     * Creates the PaymentDialog on first use and reuses it for later payments; the action code (1
     * or 2 from ClickActionTask) is passed on unchanged.
     */
    void orderPay(int id, String orderNo) {
        if (payAction == null)
            payAction = new PaymentDialog(baseActivity);
        payAction.requestPayment(id, orderNo);
    }

    public void memberShare(Activity activity, String amount) {
        // Without a brand logo no share is offered and the user only sees a toast.
        if (StringUtils.isEmpty(AppPrefs.cachedGuider.getBusinessLogo())) {
            ToastUtil.show(activity, "品牌商Logo为空");
        } else {//分享邀请开卡
            ShareContent shareContent = new ShareContent();
            shareContent.setTitle(GuiderNameHelper.guiderDisplayName() + "邀请您加入" + AppPrefs.getVipLabel());
            shareContent.setContent("现在开卡即可享受" + AppPrefs.getVipLabel() + "权益");
            shareContent.setImageDesc(AppPrefs.cachedGuider.getBusinessLogo());
            String targetUrl = new StringBuffer(AppPrefs.getH5BaseUrl())
                    .append(String.format("/home?tmallShopId=%s&fromType=5", StringUtils.toSafeString(AppPrefs.cachedGuider.getBusinessId())))
                    .append(UrlParams.guideStoreParams())
                    .toString();
            shareContent.setTargetUrl(targetUrl);
            ShareDialog shareDialog = new ShareDialog(activity);
            shareDialog.setStyle(2);
            // With an amount, the dialog shows reward figures, e.g. amount "5" puts 5 into both
            // title and subtitle; with no amount the title is blank and a generic subtitle is
            // used.
            shareDialog.setTitle(StringUtils.isEmpty(amount) ? "" : String.format("马上邀请，赚%s元", amount));
            if (StringUtils.isEmpty(amount)) {
                shareDialog.setSubTitle("邀请顾客开卡促进顾客长期消费，可获得更多佣金");
            } else {
                shareDialog.setSubTitle(String.format("每成功邀请一位顾客开卡，即可获得%s元现金奖励哦~", amount));
            }
            shareDialog.setAmount(amount);
            ShareHelper.doShare(activity, shareContent, SharePlatformProvider.getPlatforms(8), shareDialog, new ShareResultCallback(this));
        }
    }
}
