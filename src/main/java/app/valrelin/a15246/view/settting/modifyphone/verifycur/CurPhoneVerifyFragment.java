/*
 * First step of changing the bound phone: the user confirms the current number, requests a verify
 * code and submits it. Clicks go through small listener classes to sendVerifyCode and
 * submitNextStep, which disable their button and call the presenter. The presenter's subscribers
 * answer through the View2 callbacks, which re-enable buttons, start or cancel the countdown, or
 * move the host activity on to the update step. Apart from the bound views, the countdown timer is
 * the only state kept.
 */
package app.valrelin.a15246.view.settting.modifyphone.verifycur;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseFragment2;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.view.settting.modifyphone.BindingPhoneModifyActivity;

import butterknife.Bind;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.customView.VerifyCodeCountDownTimer;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;

/**
 * desc : 更改手机号步骤第一步：验证当前手机号
 */
public class CurPhoneVerifyFragment extends BaseFragment2 implements CurPhoneVerifyContract.View2 {
    private static final @LayoutRes int LAYOUT_RES = R.layout.fragment_verify_cur_phone;
    @Bind(R.id.phone_verify_input_phone_et)
    EditText mEtCurPhone;
    @Bind(R.id.phone_verify_get_verify_code_tv)
    TextView mTvGetVerifyCode;
    @Bind(R.id.phone_verify_code_input_et)
    EditText mEtVerifyCodeInput;
    @Bind(R.id.phone_verify_next_tv)
    TextView mTvNextStep;
    /**
     * Null until a code has been sent successfully, and null again after cancelCountDown.
     */
    private VerifyCodeCountDownTimer countDownTimer;

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initWidgets() {
    }

    @Override
    protected int getLayoutId() {
        return LAYOUT_RES;
    }

    @Override
    protected void initViews() {
        setupViews();
    }

    @Override
    public void onDestroy() {
        // Cancelled before super so that a running countdown does not outlive the fragment.
        cancelCountDown();
        super.onDestroy();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @NonNull
    public CurPhonePresenter newPresenter() {
        return new CurPhonePresenter(getContext());
    }

    private void setupViews() {
        // Pre-filled with the cached mobile, the same value checkInput compares against.
        mEtCurPhone.setText(AppPrefs.cachedGuider.getMobile());
        mTvGetVerifyCode.setOnClickListener(new VerifyCodeClickListener(this));
        mTvNextStep.setOnClickListener(new NextStepClickListener(this));
    }

    final void sendVerifyCode() {
        // Stays disabled while the request runs; onSendCodeError enables it again, while on
        // success it is passed to the countdown timer.
        mTvGetVerifyCode.setEnabled(false);
        ((CurPhonePresenter) getPresenter()).requestVerifyCode();
    }

    final void submitNextStep() {
        // Example: if the field holds a number other than the cached mobile, a tip toast shows, no
        // request is sent and the button stays enabled.
        if (checkInput()) {
            mTvNextStep.setEnabled(false);
            ((CurPhonePresenter) getPresenter()).submitVerify(mEtCurPhone.getText().toString(), mEtVerifyCodeInput.getText().toString());
        }
    }

    /**
     * Checks, in order: empty phone, phone differing from the cached mobile, then empty code. The
     * first failure shows its tip and returns false.
     */
    private boolean checkInput() {
        String phone = mEtCurPhone.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            showToast(R.string.tip_input_cur_phone_first);
        } else if (!phone.equals(AppPrefs.cachedGuider.getMobile())) {
            showToast(R.string.tip_phone_different_from_cur_use_phone);
        } else if (StringUtils.isEmpty(mEtVerifyCodeInput.getText().toString())) {
            showToast(R.string.tip_input_verify_code_first);
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void showCountDown() {
        countDownTimer = new VerifyCodeCountDownTimer(mTvGetVerifyCode);
        countDownTimer.start();
    }

    @Override
    public void onSendCodeError(String message) {
        mTvGetVerifyCode.setEnabled(true);
        showToast(message);
    }

    @Override
    public void onVerifySuccess() {
        mTvNextStep.setEnabled(true);
        // Any countdown is cancelled before the host moves on. getActivity() must be a
        // BindingPhoneModifyActivity, or the cast throws.
        cancelCountDown();
        ((BindingPhoneModifyActivity) getActivity()).showUpdateStep();
    }

    @Override
    public void onVerifyError(String message) {
        mTvNextStep.setEnabled(true);
        showToast(message);
    }
}
