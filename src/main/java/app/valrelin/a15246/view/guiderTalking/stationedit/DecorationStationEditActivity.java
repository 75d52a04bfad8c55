/*
 * Edits a guider's station: portrait, background image, nickname and signature. initViews shows
 * hint placeholders and asks the presenter for the profile, which arrives in showInfo. Picking the
 * portrait or background records mPickTarget, the cropped picture is uploaded, and onUploadResult
 * keeps the returned URL and then calls saveStation. Nickname and signature are edited in other
 * activities and read back in onActivityResult. Every save sends both image URLs plus the
 * displayed texts, with the hints mapped back to empty strings.
 */
package app.valrelin.a15246.view.guiderTalking.stationedit;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.guider.MyInfoBean;
import app.valrelin.a15246.model.javabean.login.GuiderBean;
import app.valrelin.a15246.view.guiderTalking.GuiderSignatureEditActivity;
import app.valrelin.a15246.view.guiderTalking.GuiderTalkingActivity;
import app.valrelin.a15246.view.guiderTalking.nicknameedit.GuiderNickNameEditActivity;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.Component.photo.ChooserDialog;
import com.sylarix.androidframe.Component.photo.ImageCaptureHelper;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.utils.log.Logger;
import com.sylarix.module.http.HttpResult;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 装修小站界面
 */
public class DecorationStationEditActivity extends BaseActivity2 implements StationEditContract.View2 {
    private static final String PAGE_TITLE = "装修小站";
    /**
     * Request codes for the two text editors. REQUEST_NICKNAME and REQUEST_SIGNATURE share the
     * values 1 and 2, but in this class they serve only as mPickTarget markers.
     */
    private static final int REQUEST_NICKNAME_EDIT = 1;
    private static final int REQUEST_SIGNATURE_EDIT = 2;
    public static final int REQUEST_NICKNAME = 1;
    public static final int REQUEST_SIGNATURE = 2;
    /**
     * getNickname and getSignature treat a field that still equals its hint as empty and send ""
     * instead.
     */
    private static final String NICKNAME_HINT = "请输入您的昵称";
    private static final String SIGNATURE_HINT = "请输入您的签名";
    static final int IMAGE_QUALITY = 75;
    @LayoutRes
    private static final int LAYOUT_ID = R.layout.activity_decoration_station_edit;

    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.toolbar_title) TextView mTvPageTitle;
    @Bind(R.id.decoration_station_edit_portrait_iv) ImageView mIvPortrait;
    @Bind(R.id.decoration_station_edit_nickname_tv) TextView mTvNickName;
    @Bind(R.id.decoration_station_edit_signature_tv) TextView mTvSignature;
    @Bind(R.id.decoration_station_edit_background_iv) ImageView mIvBackground;
    /**
     * Built on the first showPickerDialog and reused after that. It needs mPicker, which
     * initPicker sets.
     */
    private ChooserDialog mPickerDialog;
    private ImageCaptureHelper mPicker;
    /**
     * Which image the next upload replaces: REQUEST_NICKNAME for the portrait, REQUEST_SIGNATURE
     * for the background. It is set when the chooser opens and read in onUploadResult, so the
     * latest choice wins.
     */
    private int mPickTarget;
    /**
     * Both start as "" so that saves and editor extras carry a string before any URL is known.
     * showInfo fills them only from non-empty values.
     */
    private String mBackUrl = "";
    private String mLogoUrl = "";

    @NonNull
    @Override
    public StationEditPresenter createPresenter() {
        return new StationEditPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The load and save requests read AppPrefs.cachedGuider.getGuiderId(), so the cached
        // guider is restored here when it is null.
        if (AppPrefs.cachedGuider == null) {
            AppPrefs.loadGuider();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_decoration_station_edit;
    }

    @Override
    protected void initViews() {
        getWindow().setBackgroundDrawable(null);
        setupToolbar();
        // initPageContent writes the hint placeholders before loadData, so they show until showInfo
        // replaces them.
        initPageContent();
        loadData();
    }

    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    private void initPageContent() {
        initTitleBar();
        // This must run before any row click, because showPickerDialog builds the dialog from
        // mPicker and onActivityResult calls mPicker for every result.
        initPicker();
        mTvNickName.setText(NICKNAME_HINT);
        mTvSignature.setText(SIGNATURE_HINT);
    }

    private void loadData() {
        ((StationEditPresenter) getPresenter()).loadGuiderInfo();
    }

    public void initTitleBar() {
        mTvPageTitle.setText(PAGE_TITLE);
        mToolbar.setNavigationOnClickListener(new BackClickListener(this));
    }

    private void initPicker() {
        mPicker = new ImageCaptureHelper(this, "/VALRELIN");
        mPicker.setOutputOptions(true);
        // CropResultCallback base64-encodes the cropped bitmap and calls uploadImage. If the
        // bitmap is null, it shows an error dialog instead.
        mPicker.setImageCaptureCallback(new CropResultCallback(this));
    }

    final void uploadImage(String imageData) {
        ((StationEditPresenter) getPresenter()).uploadImage(imageData);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按返回键时，这里判断一下，如果是按下操作的话（防止连点事件），就返回
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {//event.getRepeatCount()防止用户连续点击事件
            goBack();
        }
        return false;
    }

    /**
     * Reports RESULT_CANCELED whether or not anything was saved, then finishPage closes the
     * screen.
     */
    final void goBack() {
        setResult(RESULT_CANCELED, new Intent(this, GuiderTalkingActivity.class));
        finishPage();
    }

    @OnClick({R.id.decoration_station_edit_portrait_rl, R.id.decoration_station_edit_nickname_rl,
            R.id.decoration_station_edit_signature_rl, R.id.decoration_station_edit_background_rl})
    public void clickBiz(@NonNull View view) {
        switch (view.getId()) {
            case R.id.decoration_station_edit_portrait_rl:
                // The portrait row marks REQUEST_NICKNAME, which makes onUploadResult store the
                // "half" URL in mLogoUrl.
                mPickTarget = REQUEST_NICKNAME;
                showPickerDialog();
                break;
            case R.id.decoration_station_edit_nickname_rl:
                openNicknameEditor();
                break;
            case R.id.decoration_station_edit_signature_rl:
                openSignatureEditor();
                break;
            case R.id.decoration_station_edit_background_rl:
                // The background row marks REQUEST_SIGNATURE, so the "all" URL goes to mBackUrl.
                mPickTarget = REQUEST_SIGNATURE;
                showPickerDialog();
                break;
        }
    }

    private void showPickerDialog() {
        if (mPickerDialog == null) {
            mPickerDialog = new ChooserDialog(this, mPicker);
        }
        mPickerDialog.show();
    }

    private void openNicknameEditor() {
        Intent intent = new Intent(this, GuiderNickNameEditActivity.class);
        // Nickname and signature are sent as "" while they still show their hints, and both
        // current image URLs are passed along.
        intent.putExtra("nicknameContent", getNickname());
        intent.putExtra("logoImg", mLogoUrl);
        intent.putExtra("backImg", mBackUrl);
        intent.putExtra("guiderSignature", getSignature());
        startActivityForResult(intent, REQUEST_NICKNAME_EDIT);
    }

    private void openSignatureEditor() {
        Intent intent = new Intent(this, GuiderSignatureEditActivity.class);
        intent.putExtra("signatureContent", getSignature());
        startActivityForResult(intent, REQUEST_SIGNATURE_EDIT);
    }

    @Override
    public void showInfo(MyInfoBean bean) {
        // The texts replace the hints unconditionally, even with empty values. Each image URL and
        // view changes only for a non-empty value, so an empty logo leaves mLogoUrl untouched.
        mTvSignature.setText(bean.getGuiderSignature());
        mTvNickName.setText(bean.getGuiderNick());
        if (!StringUtils.isEmpty(bean.getGuiderLogo())) {
            mLogoUrl = bean.getGuiderLogo();
            ImageLoaderManager.getInstance().loadPortrait(bean.getGuiderLogo(), mIvPortrait);
        }
        if (!StringUtils.isEmpty(bean.getGuiderBack())) {
            mBackUrl = bean.getGuiderBack();
            ImageLoaderManager.getInstance().loadImage(bean.getGuiderBack(), mIvBackground);
        }
    }

    @Override
    public void logError(String errorMsg) {
        Logger.e(new Object[]{errorMsg});
    }

    /**
     * Example: after a portrait pick, mPickTarget is 1, so the reply's "half" string becomes
     * mLogoUrl and the portrait reloads. Any other target takes "all" into mBackUrl.
     */
    @Override
    public void onUploadResult(HttpResult response) {
        try {
            JSONObject result = new JSONObject(response.getResult());
            if (mPickTarget == REQUEST_NICKNAME) {
                mLogoUrl = result.getString("half");
                ImageLoaderManager.getInstance().loadPortrait(mLogoUrl, mIvPortrait);
            } else {
                mBackUrl = result.getString("all");
                ImageLoaderManager.getInstance().loadImage(mBackUrl, mIvBackground);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        saveStation();
    }

    @Override
    public void onUploadFailed(String responseMsg) {
        ToastUtil.show(this, String.format(getString(R.string.pic_upload_fail_with_reason), responseMsg));
    }

    @Override
    public void onSaveSuccess() {
        // The cache is touched only when a logo URL exists. It then takes the on-screen nickname
        // and mLogoUrl, while signature and background are not cached.
        if (!StringUtils.isEmpty(mLogoUrl)) {
            updateLocalGuider(getNickname());
        }
        showToast(R.string.save_success);
    }

    @Override
    public void onSaveFailed(String errorMsg) {
        ToastUtil.show(this, errorMsg);
    }

    private void updateLocalGuider(String nickname) {
        GuiderBean cachedGuider = AppPrefs.getGuider();
        if (cachedGuider != null) {
            cachedGuider.setGuiderNick(nickname);
            cachedGuider.setGuiderLogo(mLogoUrl);
            AppPrefs.saveGuider(cachedGuider);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Called for every request code, including the editors' codes, and even when data is null.
        mPicker.onActivityResult(data, requestCode);
        // A null intent, as when an editor closes without setting a result, leaves both texts as
        // they are.
        if (data != null) {
            switch (requestCode) {
                case REQUEST_NICKNAME_EDIT:
                    String nickname = data.getStringExtra("nicknameResult");
                    // Unlike the signature branch, no save is sent here. From this screen, the new
                    // nickname is next sent by a signature save or an upload.
                    StringUtils.setText(mTvNickName, nickname);
                    break;
                case REQUEST_SIGNATURE_EDIT:
                    String signature = data.getStringExtra("signatureResult");
                    mTvSignature.setText(signature);
                    saveStation();
                    break;
            }
        }
    }

    private void saveStation() {
        MobclickAgent.onEvent(this, "ReplaceShopLogoEvent");
        ((StationEditPresenter) getPresenter()).saveStation(mLogoUrl, mBackUrl, getNickname(), getSignature());
    }

    /**
     * Example: " abc " gives "abc", and a field still showing NICKNAME_HINT gives "", so the
     * placeholder is never sent.
     */
    private String getNickname() {
        String nickname = mTvNickName.getText().toString().trim();
        return NICKNAME_HINT.equals(nickname) ? "" : nickname;
    }

    private String getSignature() {
        String signature = mTvSignature.getText().toString().trim();
        return SIGNATURE_HINT.equals(signature) ? "" : signature;
    }
}
