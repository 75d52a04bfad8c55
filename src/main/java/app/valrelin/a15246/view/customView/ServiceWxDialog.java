/*
 * Dialog for setting a WeChat number and picking or uploading a QR image. showWithGuiderInfo
 * stores the info bean and its QR URL before showing, and bindData fills the field and image from
 * the bean and builds the image picker. Tapping the QR image hides the keyboard and opens the
 * chooser dialog. Picker results come back as an EventBus event and are handed to the picker, and
 * updateQrCode uploads a base64 image. Saving validates the typed number against a regex and
 * submits it with qrCodeUrl.
 */
package app.valrelin.a15246.view.customView;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.event.GuiderQrImgEvent;
import app.valrelin.a15246.model.javabean.homepage.HomeMineInfoBean;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylarix.androidframe.Component.photo.ChooserDialog;
import com.sylarix.androidframe.Component.photo.ImageCaptureHelper;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Dialog for editing the WeChat number and QR image. guiderInfo must be set through
 * showWithGuiderInfo first, because bindData dereferences it; when the system recreates the
 * dialog it comes back from the saved state, with qrCodeUrl.
 */
public class ServiceWxDialog extends BaseDialog {
    @LayoutRes
    private static final int LAYOUT_ID = R.layout.dialog_service_wx;
    private static final String TAG    = ServiceWxDialog.class.getSimpleName();
    /**
     * QR URL sent on save; it starts as the bean's URL and is kept across recreation.
     */
    String qrCodeUrl;
    @Bind(R.id.dialog_service_wx_qr_iv)
    ImageView mIvQr;
    @Bind(R.id.dialog_service_wx_wechat_number_et)
    EditText  mEtWeChatNumber;
    @Bind(R.id.edit_underline_v)
    View      mEditUnderlineView;
    private ImageCaptureHelper    imageChooser;       // 图片选择器
    private HomeMineInfoBean      guiderInfo;
    private ChooserDialog         loadingDialog;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so picker results posted as events reach this dialog; unregistered in
        // onDestroyView.
        EventBus.getDefault().register(this);
        if (savedInstanceState != null) {
            guiderInfo = (HomeMineInfoBean) savedInstanceState.getSerializable("guiderInfo");
            qrCodeUrl = savedInstanceState.getString("qrCodeUrl");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("guiderInfo", guiderInfo);
        outState.putString("qrCodeUrl", qrCodeUrl);
    }

    @Override
    public int getLayoutId() {
        return LAYOUT_ID;
    }

    @Override
    protected void bindData() {
        // A stored number is shown read-only; with none, the field starts empty and editable.
        if (!StringUtils.isEmpty(guiderInfo.getWechatNumber())) {
            mEtWeChatNumber.setText(guiderInfo.getWechatNumber());
            setEditMode(false);
        } else {
            mEtWeChatNumber.setText("");
            setEditMode(true);
        }
        mEtWeChatNumber.setOnTouchListener(new ServiceWxTouchListener(this));
        if (!StringUtils.isEmpty(guiderInfo.getWechatQrCodeUrl())) {
            // Loads the stored QR into the image view through a weak reference and clears its
            // background.
            loadImage(guiderInfo.getWechatQrCodeUrl(), new WeakReference<>(mIvQr));
            mIvQr.setBackground(null);
        }

        // Built on each bindData call with cropping on; picked images arrive in a QrBitmapCallback
        // that holds this dialog.
        imageChooser = new ImageCaptureHelper(getActivity(), "/VALRELIN");
        imageChooser.setNeedCrop(true);
        imageChooser.setOnResultListener(new QrBitmapCallback(this));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Edit mode only toggles the cursor and the underline; the field stays an EditText either way.
     */
    void setEditMode(boolean editMode) {
        if (editMode) {
            mEtWeChatNumber.setCursorVisible(true);
            mEditUnderlineView.setVisibility(View.VISIBLE);
        } else {
            mEtWeChatNumber.setCursorVisible(false);
            mEditUnderlineView.setVisibility(View.GONE);
        }
    }

    private void hideKeyboardAndShowLoading() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Both the input service and a focused view are needed to hide the keyboard; without focus
        // this step is skipped.
        if (imm != null && getActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Shows the chooser dialog, which createContentView builds once from imageChooser and then
        // reuses.
        createContentView();
    }

    void updateQrCode(String qrBase64) {
        // Sends the base64 image with the fixed argument "0"; the result goes to a
        // ServiceWxUploadCallback holding this dialog and its context.
        GuiderApi.getInstance().postGuiderPostImage(new ServiceWxUploadCallback(this, getContext()), qrBase64, "0");
    }

    public void createContentView() {
        // Created lazily on the first tap, after bindData has set imageChooser, and reused
        // afterwards.
        if (loadingDialog == null) {
            loadingDialog = new ChooserDialog(getActivity(), imageChooser);
        }
        loadingDialog.show();

    }

    @OnClick({R.id.dialog_service_wx_save_setting_tv, R.id.dialog_service_wx_qr_iv, R.id.dialog_service_wx_close_iv})
    public void clickBiz(View view) {
        switch (view.getId()) {
            case R.id.dialog_service_wx_qr_iv:
                hideKeyboardAndShowLoading();
                break;
            case R.id.dialog_service_wx_save_setting_tv:
                saveWechatNumber();
                break;
            case R.id.dialog_service_wx_close_iv:
                dismiss();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelectGuiderQrImg(GuiderQrImgEvent event) {
        if (imageChooser != null) {
            imageChooser.handleResult(event.getRequestCode(), event.getData());
        }
    }

    private void saveWechatNumber() {
        if (!validateWechatInput()) {
            return;
        }

        String wxCode = mEtWeChatNumber.getText().toString();
        // wxCode is the field text as typed, which may be empty when validation passed on the
        // stored number or the QR URL.
        GuiderApi.getInstance().submitGuiderWechatInfo(qrCodeUrl, wxCode, new ServiceWxSaveCallback(this, this));
    }

    //微信号验证规则
    private boolean validateWechatInput() {
        String wechatNumber = mEtWeChatNumber.getText().toString();
        // An empty field falls back to the stored number, used only to decide whether anything is
        // set at all.
        if (StringUtils.isEmpty(wechatNumber)) {
            wechatNumber = guiderInfo.getWechatNumber();
        }
        boolean isValid = false;
        // A typed value that matches the regex passes at once, whatever the QR URL.
        if (isWechatNumberValid()) {
            isValid = true;
        } else {
            // A typed number that fails the regex is refused; an empty field passes when qrCodeUrl
            // or the stored number is non-empty.
            if (StringUtils.isEmpty(qrCodeUrl) && StringUtils.isEmpty(wechatNumber)) {
                ToastUtil.showToast(getActivity(), "请先设置微信号或上传微信二维码");
            } else if (!StringUtils.isEmpty(mEtWeChatNumber.getText().toString())) {
                ToastUtil.showToast(getActivity(), "微信号格式不正确");
            } else {
                isValid = true;
            }
        }
        return isValid;
    }

    private boolean isWechatNumberValid() {
        if (StringUtils.isEmpty(mEtWeChatNumber.getText().toString())) {
            return false;
        }
        // Pattern.matches needs the whole text to match the resource regex, not just part of it.
        return Pattern.matches(getString(R.string.regex_wechat_code), mEtWeChatNumber.getText().toString());
    }

    public void showWithGuiderInfo(android.support.v4.app.FragmentManager manager, @NonNull HomeMineInfoBean guiderInfoBean) {
        // A second call while attached is ignored, so the bean of the visible dialog is not
        // swapped.
        if (isAdded()) {
            return;
        }
        this.guiderInfo = guiderInfoBean;
        // Seeds qrCodeUrl from the bean, so a save sends the bean's QR URL unless qrCodeUrl is
        // changed first.
        qrCodeUrl = guiderInfoBean.getWechatQrCodeUrl();
        show(manager, TAG);
    }
}
