/*
 * Provides the screen for editing a shopping guide's signature. The current text arrives in the
 * signatureContent extra, fills the input with the cursor at its end, and sets a label showing how
 * many of the 30 allowed characters remain. The save label in the toolbar gets a
 * SignatureSubmitClickListener, and onSaveClicked returns the trimmed text under signatureResult
 * with result code 2. The view fields are filled by the matching ViewBinder before initView uses
 * them.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;

import butterknife.Bind;

import com.sylarix.androidframe.common.text.StringUtils;

import java.util.Locale;

/**
 * description: 导购签名编辑
 */
public class GuiderSignatureEditActivity extends BaseActivity {

    /**
     * Intent extra holding the existing signature that is shown for editing.
     */
    public static final String EXTRA_SIGNATURE_CONTENT = "signatureContent";
    /**
     * Result extra holding the saved, trimmed signature.
     */
    public static final String EXTRA_SIGNATURE_RESULT = "signatureResult";

    private static final String TITLE_SIGNATURE = "签名";

    /**
     * Package-visible, so the text watcher and click listener classes in this package can use the
     * same limit.
     */
    static final int MAX_LENGTH = 30;
    @LayoutRes
    private static final int LAYOUT_RES = R.layout.activity_guider_signature_edit;

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.toolbar_right_tv)
    TextView mTvSave;
    @Bind(R.id.guider_signature_edit_input_et)
    EditText mEtSignatureInput;
    @Bind(R.id.guider_signature_edit_remaining_length_tv)
    TextView mTvRemainInputLength;

    @Override
    protected int getLayoutId() {
        return LAYOUT_RES;
    }

    @Override
    protected void initView() {
        // Removing the window background leaves only the layout's own background to be drawn.
        getWindow().setBackgroundDrawable(null);
        setupToolbar();
        setupPageViews();
    }

    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    private void setupPageViews() {
        setupSaveButton();
        setupInputView();
    }

    private void setupSaveButton() {
        mTvSave.setVisibility(View.VISIBLE);
        mTvSave.setText(R.string.save);
        mTvSave.setOnClickListener(new SignatureSubmitClickListener(this));
        setToolbarTitle(mToolbar, TITLE_SIGNATURE);
    }

    private void setupInputView() {
        String signatureContent = getIntent().getStringExtra(EXTRA_SIGNATURE_CONTENT);
        mEtSignatureInput.setText(signatureContent);
        // Puts the cursor after the existing text so that typing appends to it.
        mEtSignatureInput.setSelection(mEtSignatureInput.getText().length());
        mEtSignatureInput.addTextChangedListener(new SignatureTextWatcher(this));
        // Remaining count is 30 minus the initial length. For example, "Hello" gives 25, and a
        // null or empty extra gives 30.
        mTvRemainInputLength.setText(String.format(
                Locale.getDefault(),
                "%d",
                TextUtils.isEmpty(signatureContent) ? MAX_LENGTH : MAX_LENGTH - signatureContent.length()
        ));
    }

    final void onSaveClicked() {
        // Trimming means input of only spaces counts as empty and is rejected with a toast, and
        // the page stays open.
        String signatureStr = mEtSignatureInput.getText().toString().trim();
        if (StringUtils.isEmpty(signatureStr)) {
            showToast(R.string.please_input_new_guider_signature);
            return;
        }

        Intent intent = new Intent();
        intent.putExtra(EXTRA_SIGNATURE_RESULT, signatureStr);
        // Callers must check for result code 2, not RESULT_OK, to read the signature.
        setResult(2, intent);
        finishPage();
    }

}
