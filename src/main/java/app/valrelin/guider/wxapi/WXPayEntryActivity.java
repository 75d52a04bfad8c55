/*
 * Receives WeChat payment results. initView creates the API with the app id and hands it the
 * launching intent, and onNewIntent passes later intents the same way. onResp turns a pay response
 * into a result code for the listener held by WeChatPayHelper, then closes the activity.
 */
package app.valrelin.guider.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import app.valrelin.a15246.R;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.sdk.pay.PayResultListener;
import app.valrelin.a15246.sdk.pay.WeChatPayHelper;
import app.valrelin.a15246.view.BaseActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sylarix.androidframe.common.toast.ToastUtil;

import org.apache.commons.lang.StringUtils;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
	private IWXAPI wxApi;

	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.initActivity(savedInstanceState, R.layout.activity_wxpay_entry, R.layout.title_default);
	}

	@Override
	public void initView() {
		context = this;
		wxApi = WXAPIFactory.createWXAPI(this, AppPrefs.WECHAT_APP_ID);
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		// wxApi is set in initView, so this needs initView to have run first. setIntent above
		// makes getIntent return this newer intent.
		wxApi.handleIntent(intent, this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.wxpay_entry, menu);
		return true;
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Responses of other types are ignored and leave the activity open.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			int result = 0;
			// errCode -2 gives -2 with a cancel toast, and -1 gives -1 with a failure toast
			// showing errStr or a fallback text. Every other code, success included, gives 0.
			if (resp.errCode == -2) {
				ToastUtil.showToast(context, "您取消了支付");
				result = -2;
			} else {
				result = 0;
			}

			if(resp.errCode == -1) {
				String info = StringUtils.isEmpty(resp.errStr) ? "未返回具体原因" : resp.errStr;
				ToastUtil.showToast(context, "支付失败:" + info);
				result = -1;
			}

            PayResultListener resultListener =  WeChatPayHelper.getResultListener();

            // With no listener registered the result is dropped, but the activity still finishes.
            if (resultListener != null)
                resultListener.onPayResult(result);

			finishAnimated();
		}
	}
}
