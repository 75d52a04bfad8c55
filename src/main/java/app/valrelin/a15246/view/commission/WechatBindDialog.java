/*
 * Shows a centered dialog that shares an authorization link to Platform.WEIXIN and then dismisses
 * itself. Building it with a listener inflates dialog_withdraw_wechat_bind and immediately fires
 * the auth info request. That request's WechatAuthInfoCallback writes authInfo, authUrl and the
 * share fields, while setAuthUrl can supply a link in the meantime. The share button uses whatever
 * those fields hold at click time.
 */
package app.valrelin.a15246.view.commission;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.commission.WechatAuthInfoBean;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCenter;
import welrevio.umengcenter.share.ShareContent;

public class WechatBindDialog extends Dialog implements View.OnClickListener {
  private View contentView;
  private Context context;
  private View.OnClickListener listener;

  /**
   * These fields are package-private so WechatAuthInfoCallback can write them; the three share
   * strings start with defaults that the reply may replace.
   */
  WechatAuthInfoBean authInfo;
  String authUrl;
  String shareTitle = "【微信授权】绑定提现账户";
  String shareSummary = "绑定后，返回app即可提现";
  String shareImage = "http://m.shop.example/resources/images/logo_144.png";

  public WechatBindDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  protected WechatBindDialog(Context context, boolean cancelable,
      OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
  }

  public WechatBindDialog(Context context, View.OnClickListener listener) {
    // Only this constructor inflates the layout, wires the buttons and starts the request; the
    // other two leave the dialog without content.
    this(context, android.R.style.Theme_Dialog);

    // context must be set before initView, because loadWechatAuthInfo hands it to the callback.
    this.context = context;
    this.listener = listener;

    initView();
  }

  private void initView() {
    Window window = getWindow();
    window.setBackgroundDrawableResource(android.R.color.transparent);

    contentView = LayoutInflater.from(getContext())
        .inflate(R.layout.dialog_withdraw_wechat_bind, null);
    setContentView(contentView);

    window.setGravity(Gravity.CENTER);
    WindowManager.LayoutParams params = window.getAttributes();
    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(params);

    // Outside touches do not close the dialog, so it ends through the two buttons or the back key.
    setCanceledOnTouchOutside(false);

    findViewById(R.id.share_btn).setOnClickListener(this);
    findViewById(R.id.close_btn).setOnClickListener(this);

    loadWechatAuthInfo();
  }

  public void setAuthUrl(String url) {
    // Fills only an empty link, so a link already present, from an earlier call or from the reply,
    // is kept.
    if (StringUtils.isEmpty(authUrl) && !StringUtils.isEmpty(url)) {
      authUrl = url;
    }
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.share_btn: {
        // Without a link nothing is shared and the caller's listener is not told; the dialog just
        // closes after a toast.
        if (StringUtils.isEmpty(authUrl)) {
          ToastUtil.show(context, "绑定链接错误");
          dismiss();
          break;
        }

        ShareContent content = new ShareContent();
        content.setTitle(shareTitle);
        content.setContent(shareSummary);
        content.setTargetUrl(authUrl);
        content.setImageDesc(shareImage);

        ShareCenter.getInstance().shareOnPlatform(context, Platform.WEIXIN, content, null);

        // The listener runs after the share has been started and receives the share button view.
        if (listener != null) {
          listener.onClick(view);
        }

        dismiss();

        break;
      }
      case R.id.close_btn: {
        dismiss();
        break;
      }
    }
  }

  private void loadWechatAuthInfo() {
    // AppPrefs.cachedGuider must be non-null here, or the constructor throws NullPointerException.
    GuiderApi.getInstance().getWechatAuthInfo(AppPrefs.cachedGuider.getGuiderId(),
        new WechatAuthInfoCallback(this, context));
  }
}
