/*
 * Dialog shown after a login when the server asks for the agreement to be confirmed. It names the
 * business the guider joined, uses a checkbox to control the confirm button, and shows links to
 * the service agreement and privacy policy. Closing it deletes the stored guider data. Confirming
 * checks the IM account through GuiderApi, and LoginRequestCallback calls navigateToMain whatever
 * the result. initView reads AppPrefs.cachedGuider, so it must be set before the dialog is built.
 */
package app.valrelin.a15246.view.login;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.config.ButtonStyler;
import app.valrelin.a15246.model.javabean.login.GuiderBean;
import app.valrelin.a15246.view.homepage.main.DgMainActivity;

import com.blankj.utilcode.util.SpanUtils;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.text.SpannableUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.utils.ResourceUtils;
import com.sylarix.module.dialog.DialogController;

import org.litepal.crud.DataSupport;

/**
 * 服务协议
 *
 */
public class ServiceProtocolDialog extends DialogController {

	/**
	 * The host activity. Agreement spans open pages from it, and navigateToMain broadcasts from
	 * it, starts the main screen and finishes it.
	 */
	private Activity activity;

	public ServiceProtocolDialog(Activity context) {
		super(context, R.layout.dialog_service_protocol, R.style.dialog_common);
		this.activity = context;
		// Taps outside cannot dismiss the dialog, so it ends only through the close icon or the
		// confirm button.
		setCanceledOnTouchOutside(false);
		initView();
	}

	@Override
	public void initView() {
		super.initView();
		RelativeLayout mRlProtocol = (RelativeLayout) findViewById(R.id.service_protocol_rl);
		ButtonStyler.getInstance().applyCornerStyle(mRlProtocol, DisplayUtils.dpToPx(getContext(), 5f));
		findViewById(R.id.service_protocol_close_iv).setOnClickListener(this);

		TextView contentTV = (TextView) findViewById(R.id.service_protocol_content_tv);
		String shopName = AppPrefs.cachedGuider.getBusinessName();
		String content = "您已成为 " + shopName + " 的" + AppPrefs.getGuiderAlias(activity) + ",感谢您选择禾木铺~";
		// The span starts at 5, the length of the prefix 您已成为 plus its space. For a six-character
		// shop name the bold, sized and coloured span covers indexes 5 to 11.
		int start = 5;
		int end = 5 + shopName.length();
		SpannableStringBuilder builder = SpannableUtils.setColor(SpannableUtils.setTextSize(SpannableUtils
				.setBold(new SpannableStringBuilder(content), start, end), DisplayUtils.dpToPx(getContext(), 14f), start, end), getContext().getResources()
				.getColor(R.color.dark_text_color), start, end);
		contentTV.setText(builder);

		Button mSureBtn = (Button) findViewById(R.id.service_protocol_btn);
		mSureBtn.setOnClickListener(this);
		// Confirm starts with the enabled style and the dialog as its handler.
		// ProtocolCheckListener changes both when the checkbox is toggled.
		ButtonStyler.getInstance().applyEnabledStyle(mSureBtn, DisplayUtils.dpToPx(getContext(), 3f));


		CheckBox pcCB = (CheckBox) findViewById(R.id.service_protocol_cb);
		pcCB.setOnCheckedChangeListener(new ProtocolCheckListener(this, mSureBtn));


		// 服务协议及隐私政策
		TextView protocolTV = (TextView) findViewById(R.id.service_protocol_tv);
		// Without LinkMovementMethod the ClickableSpans in this text would not receive taps.
		protocolTV.setMovementMethod(LinkMovementMethod.getInstance());
		SpanUtils spanUtils = new SpanUtils();
		// Each setClickSpan or setForegroundColor call styles the text appended just before it, so
		// the two bracketed titles are clickable and 及 gets the light colour.
		protocolTV.setText(
				spanUtils.append((CharSequence) ("《服务协议》"))
						.setClickSpan(new AgreementSpan(activity, 0))
						.append((CharSequence) ("及"))
						.setForegroundColor(ResourceUtils.getColor(R.color.light_text_color))
						.append((CharSequence) ("《隐私政策》"))
						.setClickSpan(new AgreementSpan(activity, 1))
						.create());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.service_protocol_close_iv:
				dismiss();
				// Deletes every stored GuiderBean row through LitePal and clears the in-memory
				// cache, so closing the dialog leaves no cached guider.
				DataSupport.deleteAll(GuiderBean.class);
				AppPrefs.cachedGuider = null;
				break;
			case R.id.service_protocol_btn:
				dismiss();
				// Reloads the guider if the cache was cleared, because its ID is read on the next
				// line.
				if (AppPrefs.cachedGuider == null) {
					AppPrefs.loadGuider();
				}
				GuiderApi.getInstance().isGuiderExistIMAccount(String.valueOf(AppPrefs.cachedGuider.getGuiderId()), new LoginRequestCallback(this, this.activity, false, false));
				break;
		}
	}

	/**
	 * Shared end of the confirm path: a toast, a close-login broadcast, the main screen, then the
	 * host activity is finished.
	 */
	final void navigateToMain() {
		ToastUtil.show(this.activity, "登录成功！");
		this.activity.sendBroadcast(new Intent().setAction("ACTION_CLOSE_LOGIN"));
		this.activity.startActivity(new Intent(activity, DgMainActivity.class));
		this.activity.finish();
	}
}
