/*
 * Second step of the flow: it collects the new number and its verification code. Get-code
 * validates the number and calls the presenter; the subscriber answers with onVerifyCodeSent,
 * which starts a countdown on the button, or with onVerifyCodeError. Submit checks both inputs and
 * calls the presenter; success shows a dialog whose OK button cancels the countdown, finishes the
 * page and opens login. Each button is disabled while its request runs and is re-enabled in both
 * its success and error callbacks.
 */
package app.valrelin.a15246.view.settting.modifyphone.updatenew;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseFragment2;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.view.login.LoginActivity;

import butterknife.Bind;

import com.blankj.utilcode.util.RegexUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.customView.VerifyCodeCountDownTimer;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;

/**
 * 更换新手机号(修改新的绑定手机号)
 */

public class NewPhoneUpdateFragment extends BaseFragment2 implements NewPhoneUpdateContract.NewPhoneUpdateView {
    @LayoutRes
    private static final int LAYOUT_ID = R.layout.fragment_update_new_phone;
    @Bind(R.id.phone_update_new_phone_input_et)
    EditText mEtNewPhone;
    @Bind(R.id.phone_update_verify_code_input_et)
    EditText mEtVerifyCodeInput;
    @Bind(R.id.phone_update_get_verify_code_tv)
    TextView mTvGetVerifyCode;
    @Bind(R.id.phone_update_submit_tv)
    TextView mTvSubmit;
    /**
     * Null until a code is sent, and reset to null by cancelCountDown.
     */
    private VerifyCodeCountDownTimer countDownTimer;
    /**
     * Built on the first successful update and reused if shown again.
     */
    private AlertDialog successDialog;

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        // Delegates so the created presenter is a NewPhonePresenter, which requestVerifyCode and
        // submitNewPhone cast getPresenter back to.
        return createPhonePresenter();
    }

    @Override
    protected void initViews() {
        bindListeners();
    }

    @Override
    protected int getLayoutId() {
        return LAYOUT_ID;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        // Stops the countdown before the fragment's views go away.
        cancelCountDown();
        super.onDestroy();
    }

    /**
     * Can be called repeatedly; after the first call the null check makes it a no-op.
     */
    final void cancelCountDown() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @NonNull
    public NewPhonePresenter createPhonePresenter() {
        return new NewPhonePresenter(getContext());
    }

    private void bindListeners() {
        mTvGetVerifyCode.setOnClickListener(new GetVerifyCodeClickListener(this));
        mTvSubmit.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * 请求新手机号的验证码
     */
    final void requestVerifyCode() {
        // On a failed check a toast is shown and the button stays enabled, so no request is made.
        if (isNewPhoneValid()) {
            // 请求验证码时禁用该按钮, 防止重复请求
            mTvGetVerifyCode.setEnabled(false);

            ((NewPhonePresenter) getPresenter()).requestVerifyCode(mEtNewPhone.getText().toString());
        }
    }

    /**
     * The checks run in order and only the first failing one shows its toast, for example "" gives
     * input_new_binding_phone, "123" fails the simple mobile pattern, and the current guider's own
     * number gives new_phone_is_used; the last check reads AppPrefs.cachedGuider, so it must be
     * set.
     */
    private boolean isNewPhoneValid() {
        boolean valid = false;

        String newPhone = mEtNewPhone.getText().toString();
        if (StringUtils.isEmpty(newPhone)) {
            showToast(R.string.input_new_binding_phone);
        } else if (!RegexUtils.isMobileSimple(newPhone)) {
            showToast(R.string.input_correct_new_phone);
        } else if (newPhone.equals(AppPrefs.cachedGuider.getMobile())) {
            showToast(R.string.new_phone_is_used);
        } else {
            valid = true;
        }

        return valid;
    }

    /**
     * 提交新个手机号码进行修改
     */
    final void submitNewPhone() {
        // Submit only checks that the number is non-empty; the format and same-number checks of
        // isNewPhoneValid are not repeated here.
        String newPhone = mEtNewPhone.getText().toString();

        if (StringUtils.isEmpty(newPhone)) {
            showToast("请先输入您的新号码！");
        } else if (!isVerifyCodeFilled()) {
            showToast("请先输入正确手机验证码！");
        } else {
            // 提交更新之后, 停止提交按钮的点击事件, 防止重复提交
            mTvSubmit.setEnabled(false);
            ((NewPhonePresenter) getPresenter()).submitNewPhone(mEtNewPhone.getText().toString(),
                    mEtVerifyCodeInput.getText().toString());
        }
    }

    /**
     * Any non-empty text counts as filled; the code's length and characters are not checked.
     */
    private boolean isVerifyCodeFilled() {
        return !StringUtils.isEmpty(mEtVerifyCodeInput.getText().toString());
    }

    /**
     * {@link NewPhoneUpdateContract.NewPhoneUpdateView}接口方法块开始
     */
    @Override
    public void onVerifyCodeSent() {
        // 启用验证码按钮的点击事件, 并开始倒计时
        mTvGetVerifyCode.setEnabled(true);
        // The button was re-enabled just above and is then handed to the countdown timer, which
        // stays referenced so cancelCountDown can stop it.
        countDownTimer = new VerifyCodeCountDownTimer(mTvGetVerifyCode);
        countDownTimer.start();
    }

    @Override
    public void onVerifyCodeError(String message) {
        // Re-enabling lets the user retry after the toast.
        mTvGetVerifyCode.setEnabled(true);
        showToast(message);
    }

    @Override
    public void onUpdateSuccess() {
        // Re-enabled before the dialog appears, so the button is usable again if the dialog is
        // dismissed.
        mTvSubmit.setEnabled(true);
        // 提交更新手机成功之后弹出提示框, 确认后跳转到登录页面
        showSuccessDialog();
    }

    @Override
    public void onUpdateError(String errorMsg) {
        // 更新失败后, 恢复提交按钮的点击
        mTvSubmit.setEnabled(true);
        // Shows the status-code text or server message passed on by UpdatePhoneSubscriber.
        showToast(errorMsg);
    }

    /**
     * {@link NewPhoneUpdateContract.NewPhoneUpdateView}接口方法块结束
     */

    private void showSuccessDialog() {
        // A dialog built on an earlier success is reused while it is not on screen; otherwise a
        // new one is built.
        if (null != successDialog && !successDialog.isShowing()) {
            successDialog.show();
        } else {
            // The dialog is shown before its window content is replaced, so the custom layout set
            // below takes the place of the default dialog layout.
            successDialog = new AlertDialog.Builder(getContext()).create();
            successDialog.show();

            // Without a window the custom layout cannot be installed, so the dialog is dismissed
            // and nothing else is set up.
            if (null == successDialog.getWindow()) {
                successDialog.dismiss();
                return;
            }

            successDialog.getWindow().setContentView(R.layout.dialog_callphone);
            TextView tvTitle = (TextView) successDialog.getWindow().findViewById(R.id.tv_title);
            TextView tvPhone = (TextView) successDialog.getWindow().findViewById(R.id.tv_phone);
            tvTitle.setText(R.string.update_new_guider_success);
            StringUtils.setText(tvPhone, mEtNewPhone.getText().toString());
            // Hiding cancel leaves OK as the only button, and OK leads to login.
            successDialog.getWindow().findViewById(R.id.btn_cancel).setVisibility(View.GONE);

            TextView btn = (TextView) successDialog.getWindow().findViewById(R.id.btn_ok);
            btn.setText(R.string.button_ok);
            btn.setTextColor(ContextCompat.getColor(getContext(), R.color.black_333333));
            // The listener cancels the countdown and finishes the page before starting login.
            btn.setOnClickListener(new LoginRedirectClickListener(this));
        }
    }

    final void navigateToLogin() {
        Intent loginIntent = new Intent(getContext(), LoginActivity.class);
        // If LoginActivity is already in the task, the activities above it are cleared and that
        // instance receives the intent.
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        loginIntent.putExtra("isState", "logout");
        startActivity(loginIntent);
    }
}
