package app.valrelin.a15246.view.login;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.homepage.GuiderDetailInfoBean;
import app.valrelin.a15246.view.homepage.OtherLoginDialogHelper;
import app.valrelin.a15246.view.homepage.main.DgMainActivity;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylarix.androidframe.common.click.FastClickChecker;
import com.sylarix.androidframe.common.input.KeyboardUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.customView.VerifyCodeCountDownTimer;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.module.http.HttpResult;

import org.json.JSONException;

/**
 * Login screen for a phone number and SMS code. Clicks go through onViewClicked to send a code,
 * log in or open the service agreement. The first two check the input locally and then call
 * VerifyCodeLoginPresenter, which answers through onVerifyCodeSent, showSendCodeError,
 * onLoginSuccess or showLoginError. The get-code view stays disabled while a send request is
 * pending. A login success shows the agreement dialog, shows the dialog for guider status 2, or
 * closes the login screens and opens the main screen.
 */
public class LoginVerifyCodeActivity extends BaseActivity2 implements LoginContract2.LoginContractView {
	/**
	 * Intent extra key. A non-empty value prefills the phone field when the screen opens.
	 */
	public static final String PHONE = "phone";
	@Bind(R.id.toolbar)
	Toolbar mToolbar;
	@Bind(R.id.et_phone)
	EditText mEtPhone;
	@Bind(R.id.tv_get_code)
	TextView mTvGetCode;
	@Bind(R.id.et_verify_code)
	EditText mEtVerifyCode;
	@Bind(R.id.tv_login)
	TextView mTvLogin;
	@Bind(R.id.protocol_tv)
	TextView protocolTv;
	private VerifyCodeCountDownTimer countDownTimer;
	/**
	 * One checker serves both the send-code path and the login path.
	 */
	private FastClickChecker clickFilter = new FastClickChecker();

	/**
	 * Typed presenter factory. createPresenter returns the same object as a BasePresenter, which
	 * is why the calls below cast getPresenter() back.
	 */
	@android.support.annotation.NonNull
	public VerifyCodeLoginPresenter newPresenter() {
		return new VerifyCodeLoginPresenter(context);
	}

	@Override
	@android.support.annotation.NonNull
	public BasePresenter createPresenter() {
		return newPresenter();
	}

	@Override
	public void initStatusBar() {
		getImmersionBar().setStatusBarViewDark(mToolbar, false);
	}

	@Override
	protected void initViews() {
		initStatusBar();
		setToolbarTitle(mToolbar, "短信验证码登录");
		Intent intent = getIntent();
		if (intent != null) {
			String phone = intent.getStringExtra(PHONE);
			if (!StringUtils.isNullOrEmpty(phone)) {
				mEtPhone.setText(phone);
				// Puts the cursor after the prefilled text. For an 11-character number the cursor
				// goes to index 11.
				mEtPhone.setSelection(phone.length());
			}
		}

		protocolTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		protocolTv.getPaint().setAntiAlias(true);
		// The stored protocol title is shown inside 《》 brackets with an underline.
		protocolTv.setText("《" + AppPrefs.getProtocolTitle() + "》");
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_login_verify_code;
	}


	@OnClick({R.id.tv_get_code, R.id.tv_login, R.id.protocol_tv})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_get_code:
				sendVerifyCode();
				break;
			case R.id.tv_login:
				login();
				break;
			case R.id.protocol_tv:
				PageNavigator.openServiceAgreement(this);
				break;
		}
	}

	private void sendVerifyCode() {
		if (clickFilter.isFastClick()) {
			return;
		}

		// Trimmed first, so a field holding only spaces counts as empty and shows the prompt.
		String phone = mEtPhone.getText().toString().trim();
		if (StringUtils.isEmpty(phone)) {
			showToast("请输入手机号码!");
			return;
		}

		// Disabled to block repeat sends. onVerifyCodeSent or showSendCodeError turns it back on
		// when the presenter answers.
		mTvGetCode.setEnabled(false);
		mEtVerifyCode.requestFocus();
		// Focus moves to the code field before the request goes out, so the user can start typing
		// the code while it is sent.
		KeyboardUtils.showSoftInput(mEtVerifyCode, context);

		((VerifyCodeLoginPresenter) getPresenter()).sendVerifyCode(phone);
	}

	private void login() {
		if (clickFilter.isFastClick()) {
			return;
		}

		String phone = mEtPhone.getText().toString().trim();
		String code = mEtVerifyCode.getText().toString().trim();
		if (StringUtils.isEmpty(phone)) {
			showToast("请输入手机号码!");
			return;
		}

		if (StringUtils.isEmpty(code)) {
			showToast("请输入短信验证码!");
			return;
		}

		((VerifyCodeLoginPresenter) getPresenter()).loginWithVerifyCode(phone, code);
	}

	@Override
	public void onVerifyCodeSent() {
		// The timer is created once on the first successful send and reused, so later sends
		// restart the same timer on mTvGetCode.
		if (countDownTimer == null) {
			countDownTimer = new VerifyCodeCountDownTimer(mTvGetCode);
		}
		countDownTimer.start();
		mTvGetCode.setEnabled(true);
	}

	@Override
	public void showSendCodeError(String msg) {
		// A failed send only re-enables the button. The message is not shown here.
		mTvGetCode.setEnabled(true);
	}

	@Override
	public void onLoginSuccess(HttpResult result, GuiderDetailInfoBean cachedGuider) {
		try {
			// Checked in order, so an agreement flag of 1 wins over the guider status. getInt
			// throws JSONException when the flag is missing or not numeric.
			if (result.getInt("isShowAgreement") == 1) {
				ServiceProtocolDialog protocolDialog = new ServiceProtocolDialog(this);
				protocolDialog.show();

			} else if (cachedGuider != null && 2 == cachedGuider.getGuiderStatus()) {
				OtherLoginDialogHelper helper = new OtherLoginDialogHelper(this);
				helper.show();

			} else {
				// The broadcast lets any receiver registered for ACTION_CLOSE_LOGIN close itself
				// before the main screen opens.
				sendBroadcast(new Intent().setAction("ACTION_CLOSE_LOGIN"));
				launchActivity(new Intent(context, DgMainActivity.class), true);
			}
		} catch (JSONException e) {
			// On a JSON error no branch runs, so the user stays on this screen.
			e.printStackTrace();
		}
	}

	@Override
	public void showLoginError(String msg) {
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelled and cleared so the countdown stops touching the text view once the activity is
		// destroyed.
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}
}
