/*
 * Screen for editing the guider's nickname. Intent extras carry the current logo, background
 * image, signature and nickname, and the nickname prefills the input. Save validates the trimmed
 * text, then NicknameEditPresenter sends it along with the other three values unchanged. On
 * success the stored guider is updated when a logo was passed in, and the activity finishes with
 * result code 1 and the new nickname. On failure an error toast is shown and the page stays open.
 */
package app.valrelin.a15246.view.guiderTalking.nicknameedit;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.login.GuiderBean;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.text.RegexUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;

public class GuiderNickNameEditActivity extends BaseActivity2 implements NicknameEditContract
        .NicknameEditView {
    private static final String TITLE = "昵称";
    private static final int MAX_LENGTH = 15;
    @LayoutRes
    private static final int LAYOUT_ID = R.layout.activity_guider_nickname_edit;

    /**
     * Keys callers use for the four input extras; the logo, background and signature are passed
     * through unchanged on save.
     */
    public static final String EXTRA_LOGO_IMG = "logoImg";
    public static final String EXTRA_BACK_IMG = "backImg";
    public static final String EXTRA_NICKNAME_CONTENT = "nicknameContent";
    public static final String EXTRA_GUIDER_SIGNATURE = "guiderSignature";

    /**
     * Key under which the saved nickname is returned to the caller.
     */
    public static final String EXTRA_NICKNAME_RESULT = "nicknameResult";
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.toolbar_right_tv)
    TextView mTvSave;
    @Bind(R.id.guider_nickname_edit_nickname_input_et)
    EditText mEtNickNameInput;

    /**
     * Read once in init; each save request reuses these values.
     */
    private String logoImg, backImg, guiderSignature, nicknameContent;

    @NonNull
    @Override
    public NicknameEditPresenter createPresenter() {
        return new NicknameEditPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return LAYOUT_ID;
    }

    @Override
    protected void init() {
        getWindow().setBackgroundDrawable(null);
        setupToolbar();
        // Extras must be read before initPageViews, which fills the input from nicknameContent.
        readIntentExtras();
        initPageViews();
    }

    @Override
    public void setupToolbar() {getImmersionBar().setStatusBarViewDark(mToolbar, false);}

    private void readIntentExtras() {
        Intent i = getIntent();
        logoImg = i.getStringExtra(EXTRA_LOGO_IMG);
        backImg = i.getStringExtra(EXTRA_BACK_IMG);
        guiderSignature = i.getStringExtra(EXTRA_GUIDER_SIGNATURE);
        nicknameContent = i.getStringExtra(EXTRA_NICKNAME_CONTENT);
    }

    private void initPageViews() {
        initToolbar();
        setupInputField();
    }

    public void initToolbar() {
        setToolbarTitle(mToolbar, TITLE);
        mTvSave.setVisibility(View.VISIBLE);
        mTvSave.setText(R.string.save);
    }

    private void setupInputField() {
        mEtNickNameInput.setText(nicknameContent);
        // The cursor goes to the end of the prefilled text, and the watcher is added after setText
        // so the prefill does not pass through it.
        mEtNickNameInput.setSelection(mEtNickNameInput.getText().length());
        mEtNickNameInput.addTextChangedListener(new NicknameTextWatcher(this));
    }

    @OnClick({R.id.toolbar_right_tv, R.id.guider_nickname_edit_clear_input_iv})
    public void clickBiz(@NonNull View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_tv:
                submitNickname();
                break;
            case R.id.guider_nickname_edit_clear_input_iv:
                // Clearing the Editable in place notifies the text watcher like any other edit.
                mEtNickNameInput.getText()
                        .clear();
                break;
            default:
                break;
        }
    }

    /**
     * The name is trimmed first. If it is blank or fails RegexUtils.isChineseLetterOrDigit, a
     * toast is shown and no request is sent.
     */
    private void submitNickname() {
        // Surrounding spaces are dropped before validation, so "  abc " is checked and sent as
        // "abc".
        String nickname = mEtNickNameInput.getText()
                .toString()
                .trim();
        if (StringUtils.isEmpty(nickname)) {
            showToast(R.string.please_input_new_guider_nickname);
        } else if (!RegexUtils.isChineseLetterOrDigit(nickname)) {
            showToast(R.string.nickname_only_supports_chinese_number_letter);
        } else {
            ((NicknameEditPresenter) getPresenter()).saveNickname(logoImg, backImg, nickname,
                    guiderSignature);
        }
    }

    /**
     * Called by SaveNicknameSubscriber once the request has produced a result.
     */
    @Override
    public void onSaveSuccess(String nickname) {
        // 保存成导购信息
        if (!StringUtils.isEmpty(logoImg)) {
            // The stored guider is updated only when a logo was passed in, because the logo is
            // written into it together with the nickname.
            saveGuiderInfo(nickname);
        }

        showToast(R.string.save_success);
        finishWithResult(nickname);
    }

    @Override
    public void onSaveFailed(String errorMsg) {
        ToastUtil.showError(this, errorMsg);
    }

    /**
     * When a guider is stored, its nickname and logo are overwritten and it is saved, then
     * loadGuider is called; with no stored guider nothing changes.
     */
    private void saveGuiderInfo(String nickname) {
        GuiderBean guiderBean = AppPrefs.getGuider();
        if (guiderBean != null) {
            guiderBean.setGuiderNick(nickname);
            guiderBean.setGuiderLogo(logoImg);

            AppPrefs.saveGuider(guiderBean);
            AppPrefs.loadGuider();
        }
    }

    private void finishWithResult(String nickname) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_NICKNAME_RESULT, nickname);
        // Result code 1 marks success for the caller; backing out without saving leaves Android's
        // default RESULT_CANCELED.
        setResult(1, intent);
        finishPage();
    }
}
