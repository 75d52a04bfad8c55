/*
 * Combines per-app switches with install checks. Each isXAvailable is true only when its switch is
 * on (all start on) and the app's package is installed, so turning a switch on never shows a
 * platform whose app is missing. Because of short-circuiting, a switched-off app skips the install
 * query.
 */
package welrevio.umengcenter.share;

public class PlatformSwitches {

    private boolean wechatEnabled = true;
    private boolean qqEnabled = true;
    private boolean weiboEnabled = true;

    public boolean isWechatAvailable() {
        return wechatEnabled && com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tencent.mm");
    }

    public void setWechatEnabled(boolean wechatEnabled) {
        this.wechatEnabled = wechatEnabled;
    }

    public boolean isQqAvailable() {
        return qqEnabled && com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tencent.mobileqq");
    }

    public void setQqEnabled(boolean qqEnabled) {
        this.qqEnabled = qqEnabled;
    }

    public boolean isWeiboAvailable() {
        return weiboEnabled && com.blankj.utilcode.util.AppUtils.isAppInstalled("com.sina.weibo");
    }

    public void setWeiboEnabled(boolean weiboEnabled) {
        this.weiboEnabled = weiboEnabled;
    }
}
