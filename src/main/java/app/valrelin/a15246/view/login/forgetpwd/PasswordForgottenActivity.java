/*
 * Screen for setting a new password, with the phone number and verification code read from the
 * launching Intent. A submit validates the typed password, sends it encoded through
 * ResetPasswordPresenter, and on success logs in again with LoginModel. The package-private
 * onSubmit and togglePasswordVisibility are the entry points for the listener classes, and
 * ResetPasswordCallback handles the follow-up login.
 */
package app.valrelin.a15246.view.login.forgetpwd;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.model.javabean.login.GuiderBean;
import app.valrelin.a15246.model.login.LoginModel;

import butterknife.Bind;

import com.sylarix.androidframe.common.click.FastClickChecker;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.text.encrypt.EncryptUtils;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;
import com.sylarix.module.http.HttpResult;

import java.util.Locale;

import org.litepal.crud.DataSupport;

public class PasswordForgottenActivity extends BaseActivity2 implements ResetPasswordContract.ResetPasswordView {
    /**
     * Trimmed passwords shorter than this are rejected: 6 characters pass and 5 do not.
     */
    private static final int MIN_PWD_LENGTH = 6;

    private static final String TITLE = "找回密码";

    /**
     * Intent extra keys a caller must set; a missing extra leaves phone or verifyCode null.
     */
    public static final String PHONE_EXTRA = "phone";
    public static final String VERIFY_CODE_EXTRA = "verifyCode";

    @LayoutRes
    private static final int LAYOUT_ID = R.layout.activity_set_or_forget_pwd;

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.set_or_forget_pwd_input_et)
    EditText mEtPwdInput;
    @Bind(R.id.set_or_forget_pwd_show_or_hide_iv)
    ImageView mIvShowOrHideNewPwd;
    @Bind(R.id.set_or_forget_pwd_submit_tv)
    TextView mTvSubmit;

    private String phone;
    private String verifyCode;

    /**
     * Shared by the submit button and the keyboard Go action, so both paths are throttled
     * together.
     */
    private FastClickChecker debouncer = new FastClickChecker();

    @Override
    protected int getLayoutId() {
        return LAYOUT_ID;
    }

    @Override
    protected void initViews() {
        getWindow().setBackgroundDrawable(null);
        initToolbar();
        // 读取phone值
        readIntentExtras();

        // Listeners are attached after the extras are read, so a submit never runs before phone
        // and verifyCode are loaded.
        initListeners();
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    @NonNull
    public MvpPresenter createPresenterView() {
        return createPresenter();
    }

    @NonNull
    public ResetPasswordPresenter createPresenter() {
        return new ResetPasswordPresenter(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held back key acts, deleting every stored GuiderBean row
        // through LitePal before closing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            DataSupport.deleteAll(GuiderBean.class);
            finishPage();
        }

        // Returns false for every key, back included, so the event is not marked consumed here.
        return false;
    }

    private void readIntentExtras() {
        Intent intent = getIntent();

        phone = intent.getStringExtra(PHONE_EXTRA);
        verifyCode = intent.getStringExtra(VERIFY_CODE_EXTRA);
    }

    private void initListeners() {
        setToolbarTitle(mToolbar,TITLE);

        mEtPwdInput.setOnEditorActionListener(new PasswordEditorActionListener(this));

        mIvShowOrHideNewPwd.setOnClickListener(new VisibilityToggleListener(this));

        mTvSubmit.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * 1 shows the password text and any other value masks it. VisibilityToggleListener XORs it
     * with 1 before each toggle, so from the default 0 it runs 1, 0, 1.
     */
    int passwordVisibleState;

    final void togglePasswordVisibility() {
        if (passwordVisibleState == 1) {
            mEtPwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mIvShowOrHideNewPwd.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_show_pwd));
        } else {
            mEtPwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mIvShowOrHideNewPwd.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_hide_pwd));
        }
        // Keeps the cursor at the end of the text after the switch.
        mEtPwdInput.setSelection(mEtPwdInput.getText().length());
    }

    final void onSubmit() {
        // Repeat submits in quick succession, from either the button or the keyboard, return here
        // without a request.
        if (debouncer.isFastClick()) {
            return;
        }

        // Trimmed, so surrounding spaces don't count: "  abc  " is 3 characters and is rejected as
        // too short.
        String password = mEtPwdInput.getText().toString().trim();

        if (StringUtils.isEmpty(password)) {
            showToast(getString(R.string.please_input_pwd));
            return;
        }
        if (password.length() < MIN_PWD_LENGTH) {
            // The tip string receives MIN_PWD_LENGTH through String.format with the default
            // locale.
            showToast(String.format(Locale.getDefault(), getString(R.string.min_pwd_length_tip),MIN_PWD_LENGTH));
            return;
        }
        // 调接口
        requestReset(password);
    }

    /**
     * Only the password is encoded before leaving the activity; phone and verifyCode go as read
     * from the Intent.
     */
    private void requestReset(String password) {
        ((ResetPasswordPresenter)getPresenter()).resetPassword(phone, EncryptUtils.encode(password), verifyCode);
    }

    @Override
    public void onResetSuccess(HttpResult result, String password) {
        // The server's message is shown before the follow-up login starts.
        showToast(result.getMessage());

        // 登录
        updatePassword(password);
    }

    @Override
    public void onResetFail() {
        showToast(getString(R.string.set_pwd_fail));
    }

    /**
     * The password here is the encoded value that ResetPasswordSubscriber handed back, so
     * LoginModel.login receives the encoded string, not the typed one.
     */
    private void updatePassword(String password) {
        LoginModel.login(this, phone, password, new ResetPasswordCallback(this));
    }
}
