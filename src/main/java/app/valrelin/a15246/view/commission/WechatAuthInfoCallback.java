/*
 * Fills a WechatBindDialog's share fields from the auth info reply, which the dialog requests
 * while it builds its view. Each of the four values is copied only when it is non-empty, so the
 * dialog's preset title, summary and image survive a partial reply. A non-success reply or a null
 * parse leaves all four fields as they were.
 */
package app.valrelin.a15246.view.commission;

import android.content.Context;

import app.valrelin.a15246.model.javabean.commission.WechatAuthInfoBean;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class WechatAuthInfoCallback extends HttpCallback {
  final WechatBindDialog dialog;

  WechatAuthInfoCallback(WechatBindDialog dialog, Context context) {
    super(context);
    this.dialog = dialog;
  }

  @Override
  public void onResult(HttpResult result) {
    if (result.isSuccess()) {
      dialog.authInfo = JsonHelper.getInstance().parse(result.getData(), WechatAuthInfoBean.class);
      if (dialog.authInfo != null) {
        if (!StringUtils.isEmpty(dialog.authInfo.getWechartAuthUrl())) {
          // This overwrites any link set earlier through setAuthUrl. Since setAuthUrl never
          // replaces a non-empty link, the server value wins whichever arrives first.
          dialog.authUrl = dialog.authInfo.getWechartAuthUrl();
        }

        if (!StringUtils.isEmpty(dialog.authInfo.getShareTitle())) {
          dialog.shareTitle = dialog.authInfo.getShareTitle();
        }

        if (!StringUtils.isEmpty(dialog.authInfo.getShareSummary())) {
          dialog.shareSummary = dialog.authInfo.getShareSummary();
        }

        if (!StringUtils.isEmpty(dialog.authInfo.getShareImage())) {
          dialog.shareImage = dialog.authInfo.getShareImage();
        }
      }
    }
  }

  @Override
  public void onError(int errorCode) {
  }
}
