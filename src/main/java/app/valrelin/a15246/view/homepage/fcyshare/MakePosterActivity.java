/*
 * Drives the poster screen. The guider picks a photo and chooses between two store modes, and the
 * page lays that photo out with their head image, name and a QR code. The result can be saved to
 * the album or shared to WeChat. The mini-app config is requested through ShareMiniAppPresenter in
 * initView and arrives in showMiniAppConfig, which feeds initStoreInfo and showQrCode for the
 * current storeMode. pickType decides which of two ImageCaptureHelper pickers handles
 * onActivityResult, and hasPosterImage gates poster creation. Head and nickname changes go through
 * MakePosterHeadNameDialog and saveHeadAndNick; showShareResult and showWarning write the answers
 * back into the views and into AppPrefs.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.homepage.WechatMiniAppConfigInfo;
import app.valrelin.a15246.model.javabean.login.GuiderBean;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.Component.photo.ChooserDialog;
import com.sylarix.androidframe.Component.photo.ImageCaptureHelper;
import com.sylarix.androidframe.Component.qrcode.QrCodeGenerator;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.file.FileConfig;
import com.sylarix.androidframe.common.file.StorageUtils;
import com.sylarix.androidframe.common.handler.CallbackHandler;
import com.sylarix.androidframe.common.image.BitmapUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.permission.PermissionGroup;
import com.sylarix.module.http.HttpResult;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;

import welrevio.umengcenter.share.ShareCallback;
import welrevio.umengcenter.share.ShareContent;
import welrevio.umengcenter.share.engine.WeChatCircleShareEngine;
import welrevio.umengcenter.share.engine.WeixinEngine;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

/**
 * 海报制作页面
 */

public class MakePosterActivity extends BaseActivity2 implements ShareContract.View2 {

    /**
     * The two storeMode values, compared with equals in initStoreInfo. Any value other than
     * INTO_STORE falls into the K-store branch.
     */
    private static String INTO_STORE_MODE = "INTO_STORE";
    private static String INTO_K_STORE_MODE = "INTO_K_STORE";
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_complete)
    TextView mTvComplete;
    @Bind(R.id.tv_complete_click)
    TextView mTvCompleteClick;
    @Bind(R.id.llyt_complete_name)
    LinearLayout mLlytCompleteName;
    @Bind(R.id.btn_create_poster)
    TextView mBtnCreatePoster;
    @Bind(R.id.iv_poster_img)
    RoundedImageView mIvPosterImg;
    /**
     * Created once in initPosterPicker with cropping off, so the whole chosen picture reaches
     * PosterBitmapCallback.
     */
    private ImageCaptureHelper posterPicker;
    @Bind(R.id.tv_add_img)
    TextView mTvAddImg;
    @Bind(R.id.rlyt_change)
    RelativeLayout mRlytChange;
    @Bind(R.id.iv_change_r)
    ImageView mIvChangeR;
    @Bind(R.id.iv_guider_head)
    ImageView mIvGuiderHead;
    @Bind(R.id.tv_guider_name)
    TextView mTvGuiderName;
    @Bind(R.id.rlyt_qrcode)
    RelativeLayout mRlytQrcode;
    @Bind(R.id.qrcode_hint_tv)
    TextView mQrcodeHintTv;
    @Bind(R.id.qrcode_iv)
    ImageView mQrcodeIv;
    @Bind(R.id.tv_store)
    TextView mTvStore;
    @Bind(R.id.tv_k_store)
    TextView mTvKStore;
    @Bind(R.id.tv_into_store_hint)
    TextView mTvIntoStoreHint;
    @Bind(R.id.llyt_create_poster)
    LinearLayout mLlytCreatePoster;
    @Bind(R.id.llyt_share)
    LinearLayout mLlytShare;
    @Bind(R.id.llyt_top)
    LinearLayout mLlytTop;
    @Bind(R.id.rlyt_poster_main)
    RelativeLayout mRlytPosterMain;
    @Bind(R.id.tv_create_percent)
    TextView mTvCreatePercent;
    @Bind(R.id.progress_bar)
    ProgressBar mProgressBar;
    @Bind(R.id.rlyt_progress)
    RelativeLayout mRlytProgress;
    @Bind(R.id.llyt_set_into)
    LinearLayout mLlytSetInto;
    /**
     * onActivityResult compares pickType with these tags to pick the handler. The default is the
     * poster tag, so a result arriving before any click goes to posterPicker.
     */
    private static String CHOOSE_PIC_POSTER_TAG = "CHOOSE_PIC_POSTER";
    static String CHOOSE_PIC_HEAD_TAG = "CHOOSE_PIC_HEAD";
    String pickType = CHOOSE_PIC_POSTER_TAG;
    private String storeMode = INTO_STORE_MODE;
    /**
     * Changed only through setHasPosterImage. While false, the create button shows a toast instead
     * of starting createPoster.
     */
    private boolean hasPosterImage = false;
    /**
     * Stays null until showMiniAppConfig receives a non-null info. Until then, initStoreInfo does
     * nothing.
     */
    private WechatMiniAppConfigInfo miniAppConfig;
    /**
     * Rebuilt by prepareShareContent before each WeChat share, holding only the captured bitmap of
     * mLlytTop.
     */
    private ShareContent shareContent = new ShareContent();
    private ShareCallback shareListener = new ShareResultListener(MakePosterActivity.this);
    ImageView headImageView;
    /**
     * Empty until showShareResult reads the "half" URL from an upload answer. saveHeadAndNick and
     * showWarning rely on it.
     */
    private String headUrl = "";
    private ImageCaptureHelper headPicker;
    String guiderNick;
    /**
     * While true, saveHeadAndNick refuses to save. showShareResult clears it before parsing the
     * answer.
     */
    boolean headUploading = false;
    ChooserDialog posterChooser;
    ChooserDialog headChooser;
    CallbackHandler inputWatcher;
    /**
     * Read by switchShareMode to choose between the share layout and the edit layout.
     */
    boolean shareMode = false;
    MakePosterHeadNameDialog headNameDialog;

    @Override
    public void setStatusBar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    @NonNull
    public ShareMiniAppPresenter createMiniAppPresenter() {
        return new ShareMiniAppPresenter(this);
    }

    /**
     * Returns the mini-app presenter. The casts of getPresenter() to ShareMiniAppPresenter
     * elsewhere in this class depend on this.
     */
    @NonNull
    @Override
    public BasePresenter createPresenter() {
        return createMiniAppPresenter();
    }

    @Override
    protected void initView() {
        setStatusBar();
        setToolbarTitle(mToolbar, "海报制作");
        initPosterInfo();
        ((ShareMiniAppPresenter) getPresenter()).loadMiniAppConfig();
        initPosterPicker();
        mToolbar.setNavigationOnClickListener(new PosterToggleClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_poster;
    }

    private void initPosterInfo() {
        refreshCompleteHint();
        //完善头像和昵称可以大幅度提升海报精美度和信任感
        mTvComplete.setText(new SpanUtils()
                .append("*").setForegroundColor(Color.parseColor("#F25D56")).setFontSize(SizeUtils.sp2px(12f))
                .append("完善头像和昵称可以大幅度提升海报精美度和信任感 ").setForegroundColor(Color.parseColor("#DD8200"))
                .create());

        mTvCompleteClick.setText("马上完善");
        // Underline is set through the Paint flags. Note that setFlags replaces any flags already
        // on the paint rather than adding to them.
        mTvCompleteClick.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mTvCompleteClick.getPaint().setAntiAlias(true);//抗锯齿
        // Falls back to the img_default_guider drawable when the stored logo cannot be shown.
        ImageLoaderManager.getInstance().displayImage(AppPrefs.getGuider().getGuiderLogo(), R.drawable.img_default_guider, mIvGuiderHead);
        //用户名
        showGuiderName();
        // The "#" pattern formats a percentage with no decimals, e.g. 42.6 becomes "43". It is
        // handed to ProgressHandlerCallback, which inputWatcher wraps.
        DecimalFormat decimalFormat = new DecimalFormat("#");
        inputWatcher = new CallbackHandler(new ProgressHandlerCallback(this, decimalFormat));
    }

    /**
     * Chooses the first non-empty value in this order: nick, then real name, then a masked mobile
     * number. If all three are empty, the label keeps whatever text it already had.
     */
    private void showGuiderName() {
        if (StringUtils.isNotEmpty(AppPrefs.getGuider().getGuiderNick())) {
            StringUtils.setText(mTvGuiderName, AppPrefs.getGuider().getGuiderNick());
        } else if (StringUtils.isNotEmpty(AppPrefs.getGuider().getGuiderRealName())) {
            StringUtils.setText(mTvGuiderName, AppPrefs.getGuider().getGuiderRealName());

        } else if (StringUtils.isNotEmpty(AppPrefs.getGuider().getMobile())) {
            // Masks the middle four of a 3+4+4 digit run; for example, "12345678901" becomes
            // "123****8901". A number that does not match the pattern is shown unchanged.
            StringUtils.setText(mTvGuiderName, AppPrefs.getGuider().getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }
    }

    private void refreshCompleteHint() {
        // The "complete your profile" bar stays visible until both a logo and a nickname are
        // stored.
        if (StringUtils.isEmpty(AppPrefs.getGuider().getGuiderLogo()) || StringUtils.isEmpty(AppPrefs.getGuider().getGuiderNick())) {
            mLlytCompleteName.setVisibility(View.VISIBLE);
        } else {
            mLlytCompleteName.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.llyt_complete_name, R.id.iv_poster_img, R.id.tv_add_img, R.id.tv_store, R.id.tv_k_store, R.id.btn_create_poster, R.id.save_tv, R.id.wechat_tv, R.id.circle_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llyt_complete_name:
                showHeadNameDialog();
                break;
            case R.id.iv_poster_img:
                pickType = CHOOSE_PIC_POSTER_TAG;
                showPosterChooser();
                break;
            case R.id.tv_add_img:
                pickType = CHOOSE_PIC_POSTER_TAG;
                showPosterChooser();
                break;
            case R.id.tv_store:
                selectStore(true);
                break;
            case R.id.tv_k_store:
                selectStore(false);
                break;
            case R.id.btn_create_poster:
                if (!hasPosterImage) {
                    showToast("请先上传海报图片");
                    break;
                }
                createPoster();
                break;
            case R.id.save_tv:
                // Saves the same mLlytTop area that sharing captures. The returned path is not
                // used here.
                saveViewToGallery(mLlytTop);
                break;
            case R.id.wechat_tv:
                // Must run before share, so that shareContent holds a fresh capture of the poster
                // area.
                prepareShareContent();
                new WeixinEngine().share(mContext, shareContent, shareListener);
                break;
            case R.id.circle_tv:
                prepareShareContent();
                new WeChatCircleShareEngine().share(mContext, shareContent, shareListener);
                break;
        }
    }

    /**
     * 切换分享模式
     */
    final void switchShareMode() {
        // true shows the share bar and locks the poster image against new clicks. false restores
        // the edit controls and clears the picked image through setHasPosterImage(false). Both
        // branches hide the progress area and show the poster again.
        if (shareMode) {
            mRlytPosterMain.setVisibility(View.VISIBLE);
            mRlytProgress.setVisibility(View.GONE);
            mLlytShare.setVisibility(View.VISIBLE);
            mLlytCreatePoster.setVisibility(View.GONE);
            mRlytChange.setVisibility(View.GONE);
            mIvChangeR.setVisibility(View.GONE);
            mLlytSetInto.setVisibility(View.GONE);
            mIvPosterImg.setClickable(false);
        } else {
            mRlytPosterMain.setVisibility(View.VISIBLE);
            mRlytProgress.setVisibility(View.GONE);
            mLlytShare.setVisibility(View.GONE);
            mLlytCreatePoster.setVisibility(View.VISIBLE);
            mRlytChange.setVisibility(View.VISIBLE);
            mIvChangeR.setVisibility(View.VISIBLE);
            mLlytSetInto.setVisibility(View.VISIBLE);
            mIvPosterImg.setClickable(true);
            mBtnCreatePoster.setBackgroundResource(R.drawable.shap_gray_cccc_radius);
            setHasPosterImage(false);
        }
        refreshCompleteHint();

    }

    /**
     * 生成海报
     */
    private void createPoster() {
        // The poster area is swapped for the progress area, and progress restarts at 0.
        // ProgressRunnable then runs on a new thread. Android lets only the main thread touch
        // views, so view updates from that work cannot be made directly.
        mRlytPosterMain.setVisibility(View.GONE);
        mRlytProgress.setVisibility(View.VISIBLE);
        mProgressBar.setProgress(0);
        new Thread(new ProgressRunnable(this)).start();

    }

    private String saveViewToGallery(View view) {
        // The capture uses the view's current laid-out width and height. A null bitmap ends the
        // method with a toast and an empty string.
        Bitmap bitmap = BitmapUtils.fromView(view, view.getWidth(), view.getHeight());
        String goodsDir;
        if (bitmap == null) {
            ToastUtil.show(mContext, "图片生成失败");
            return "";
        } else {
            FileConfig compressConfig = new FileConfig();
            compressConfig.setType(FileConfig.TYPE_ALBUM);
            String rootDir = StorageUtils.getDir(mContext, compressConfig).getAbsolutePath();
            // A timestamped name keeps repeated saves apart, e.g. goodsshare_<millis>.jpg inside
            // the album directory from StorageUtils.
            goodsDir = rootDir + "/goodsshare_" + System.currentTimeMillis() + ".jpg";
            boolean isSave = ImageUtils.save(bitmap, goodsDir, Bitmap.CompressFormat.JPEG);
            if (isSave) {
                ToastUtil.show(mContext, "保存成功！");

                //发送广播通知系统相册更新列表
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                        .fromFile(FileUtils.getFileByPath(goodsDir))));
            } else {
                // An empty string marks failure, the same as the null-bitmap case above.
                goodsDir = "";
                ToastUtil.show(mContext, "保存失败，请重试！");
            }
        }
        return goodsDir;
    }

    private void prepareShareContent() {
        Bitmap bitmap = BitmapUtils.fromView(mLlytTop, mLlytTop.getWidth(), mLlytTop.getHeight());
        if (bitmap == null) {
            ToastUtil.show(mContext, "图片生成失败");
        } else {
            shareContent = new ShareContent();
            shareContent.setBitmap(bitmap);
        }
    }

    /**
     * Swaps the highlighted background and red text between the two tabs and records the mode. It
     * then refreshes the QR code and hint for that mode; nothing changes there while the config is
     * not loaded.
     */
    private void selectStore(boolean isStore) {
        if (isStore) {
            storeMode = INTO_STORE_MODE;
            mTvStore.setBackgroundResource(R.drawable.ic_bg_make_poster_k_);
            mTvStore.setTextColor(Color.parseColor("#FE3C60"));
            mTvKStore.setBackgroundResource(R.drawable.ic_bg_make_poster_k);
            mTvKStore.setTextColor(getResources().getColor(R.color.normal_text_color));

        } else {
            storeMode = INTO_K_STORE_MODE;
            mTvStore.setBackgroundResource(R.drawable.ic_bg_make_poster_k);
            mTvStore.setTextColor(getResources().getColor(R.color.normal_text_color));
            mTvKStore.setBackgroundResource(R.drawable.ic_bg_make_poster_k_);
            mTvKStore.setTextColor(Color.parseColor("#FE3C60"));
        }
        initStoreInfo();
    }

    private void initPosterPicker() {
        // Built only once. The "/VALRELIN" argument is passed as is, and cropping is off so
        // posters keep their own shape.
        if (posterPicker == null) {
            posterPicker = new ImageCaptureHelper(this, "/VALRELIN");
            posterPicker.setCrop(false);
            posterPicker.setCallback(new PosterBitmapCallback(MakePosterActivity.this));
        }
    }

    /**
     * The width is fixed at 254dp and the height follows the bitmap's aspect ratio. For example, a
     * 1000x1500 bitmap at density 2 gives a width of 508px and a height of 1.5 × 508 = 762px.
     */
    void showPosterBitmap(Bitmap bitmap) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mIvPosterImg.getLayoutParams();
        params.width = DensityUtil.dp2px(254);
        params.height = (int) ((float) bitmap.getHeight() / bitmap.getWidth() * DensityUtil.dp2px(254));
        mIvPosterImg.setLayoutParams(params);
        mIvPosterImg.setImageBitmap(bitmap);
    }

    private void showPosterChooser() {
        // The chooser is created once around posterPicker. The camera and storage permissions are
        // requested each time through PosterPermissionCallback.
        if (posterChooser == null) {
            posterChooser = new ChooserDialog(this, posterPicker);
        }
        checkPermissions(new PosterPermissionCallback(this), PermissionGroup.CAMERA, PermissionGroup.STORAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // pickType holds one tag at a time, so at most one of these two branches handles a given
        // result.
        if (posterPicker != null && CHOOSE_PIC_POSTER_TAG.equals(pickType)) {
            posterPicker.handleResult(data, requestCode);
        }
        if (headPicker != null && CHOOSE_PIC_HEAD_TAG.equals(pickType)) {
            headPicker.handleResult(data, requestCode);
        }
    }

    /**
     * The dialog is reused, but its nickname and both listeners are reset before every show, so it
     * always starts from the stored nick.
     */
    private void showHeadNameDialog() {
        if (headNameDialog == null) {
            headNameDialog = new MakePosterHeadNameDialog(this);
        }
        headNameDialog.setNickname(AppPrefs.getGuider().getGuiderNick());
        headNameDialog.setHeadClickListener(new PosterHeadNameCallback(this));
        headNameDialog.setNicknameConfirmListener(new PosterNicknameCallback(this));
        headNameDialog.show();
    }

    /**
     * 请求接口修改头像昵称
     */
    public void saveHeadAndNick() {
        // Empty strings replace a missing headUrl or guiderNick, so the presenter never receives
        // null from here.
        if (headUploading) {
            ToastUtil.showLong(this, "头像还在上传请稍候再保存！");
        } else {
            ((ShareMiniAppPresenter) getPresenter()).loadPosterImage(StringUtils.isNotEmpty(headUrl) ? headUrl : "", StringUtils.isNotEmpty(guiderNick) ? guiderNick : "");
        }
    }

    /**
     * The picker and its callback are built only on the first call, so the callback keeps the two
     * image views passed then. For the result to reach headPicker, pickType must already be
     * CHOOSE_PIC_HEAD_TAG when onActivityResult runs; this method does not set it.
     */
    void chooseHeadImage(ImageView imageView, ImageView iv) {
        if (headPicker == null) {
            headPicker = new ImageCaptureHelper(this, "/VALRELIN");
            headPicker.setCrop(true);
            headPicker.setCallback(new PosterLogoCallback(this, imageView, iv));
        }
        showHeadChooser();
    }

    private void showHeadChooser() {
        if (headChooser == null) {
            headChooser = new ChooserDialog(this, headPicker);
        }
        // Requests the same camera and storage permissions as the poster path, but hands the
        // result to PermissionCallback.
        checkPermissions(new PermissionCallback(this), PermissionGroup.CAMERA, PermissionGroup.STORAGE);
    }

    public void setHasPosterImage(boolean hasImage) {
        // true hides the add prompt, shows the change overlay and turns the create button red.
        // false restores the empty 254×271dp frame and removes the bitmap.
        if (hasImage) {
            hasPosterImage = true;
            mTvAddImg.setVisibility(View.GONE);
            mRlytChange.setVisibility(View.VISIBLE);
            mIvChangeR.setVisibility(View.VISIBLE);
            mBtnCreatePoster.setBackgroundResource(R.drawable.shap_red_raudis2);
        } else {
            hasPosterImage = false;
            mTvAddImg.setVisibility(View.VISIBLE);
            mRlytChange.setVisibility(View.GONE);
            mIvChangeR.setVisibility(View.GONE);
            mBtnCreatePoster.setBackgroundResource(R.drawable.shap_gray_cccc_radius);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mIvPosterImg.getLayoutParams();
            params.width = DensityUtil.dp2px(254);
            params.height = DensityUtil.dp2px(271);
            mIvPosterImg.setLayoutParams(params);
            mIvPosterImg.setImageBitmap(null);
        }
    }

    @Override
    public void showMiniAppConfig(WechatMiniAppConfigInfo info) {
        // A null info is ignored, so an earlier config stays in use.
        if (info != null) {
            miniAppConfig = info;
            initStoreInfo();
        }
    }

    /**
     * 根据当前是哪个店初始化信息
     */
    public void initStoreInfo() {
        if (miniAppConfig == null) {
            return;
        }
        // INTO_STORE uses the choice-shop poster URL and summary; the other mode uses the shop
        // ones. Each falls back to a fixed hint text when its summary is empty.
        if (INTO_STORE_MODE.equals(storeMode)) {
            showQrCode(miniAppConfig.getWxChoiceShopPosterUrl());
            if (StringUtils.isNotEmpty(miniAppConfig.getWxChoiceProgramSummary())) {
                mTvIntoStoreHint.setText(miniAppConfig.getWxChoiceProgramSummary());
            } else {
                mTvIntoStoreHint.setText("发一个好店给你");
            }
        } else {
            showQrCode(miniAppConfig.getShopPosterUrl());
            if (StringUtils.isNotEmpty(miniAppConfig.getWxMiniProgramSummary())) {
                mTvIntoStoreHint.setText(miniAppConfig.getWxMiniProgramSummary());
            } else {
                mTvIntoStoreHint.setText("邀你逛我的店");
            }
        }
    }

    public void showQrCode(String qrCodeContent) {
        // An empty content string hides both the QR block and its hint, so no code is drawn.
        if (StringUtils.isEmpty(qrCodeContent)) {
            mRlytQrcode.setVisibility(View.GONE);
            mQrcodeHintTv.setVisibility(View.GONE);
        } else {
            mRlytQrcode.setVisibility(View.VISIBLE);
            mQrcodeHintTv.setVisibility(View.VISIBLE);
            QrCodeGenerator qrCodeUtil = new QrCodeGenerator();
            // The code is drawn at 82dp square. It is drawn once plainly, then either drawn again
            // or redrawn with the business logo when AppConfig allows logos and a logo URL is
            // stored.
            qrCodeUtil.setSize(DisplayUtils.dp2px(mContext, 82f), DisplayUtils.dp2px(mContext, 82f));
            qrCodeUtil.display(qrCodeContent, mQrcodeIv);
            if (StringUtils.isEmpty(qrCodeContent) || !AppConfig.isQrCodeLogoEnabled() || StringUtils.isEmpty(AppPrefs.getGuider().getBusinessLogo())) {
                qrCodeUtil.display(qrCodeContent, mQrcodeIv);
            } else {
                qrCodeUtil.displayWithLogo(mContext, qrCodeContent, 500, AppPrefs.getGuider().getBusinessLogo(),
                        new WeakReference<ImageView>(mQrcodeIv));
            }
        }

    }

    @Override
    public void showMiniAppConfigError(String msg) {
        showToast(msg);
    }

    @Override
    public void showShareResult(HttpResult response) {
        // The flag is cleared before parsing, so a malformed answer does not block later saves.
        // The upload answer's data must be a JSON object with a "half" field. On JSONException,
        // headUrl and the image stay as they were and no toast appears.
        headUploading = false;
        try {
            JSONObject json = new JSONObject(response.getData());
            showToast("头像上传成功！");
            headUrl = json.getString("half");
            ImageLoaderManager.getInstance().displayImage(headUrl, R.drawable.img_default_guider, headImageView);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showShareResultError(String message) {
        showToast(message);
    }

    @Override
    public void showWarning(String message) {
        // The nick is written even when it is blank. The logo is replaced only when a new headUrl
        // exists, and the guider is then saved to AppPrefs.
        AppPrefs.getGuider().setGuiderNick(guiderNick);
        showGuiderName();
        showToast(message);
        if (StringUtils.isNotEmpty(headUrl)) {
            AppPrefs.getGuider().setGuiderLogo(headUrl);
            ImageLoaderManager.getInstance().displayImage(headUrl, R.drawable.img_default_guider, mIvGuiderHead);
        }
        AppPrefs.saveGuider(AppPrefs.getGuider());
        // For a blank nick, LitePal's setToDefault marks guiderNick so that update resets that
        // column on the first stored GuiderBean. The Rong Cloud user info is refreshed only when
        // such a row exists.
        if (StringUtils.isBlank(guiderNick)) {
            GuiderBean newGuiderBean = new GuiderBean();
            newGuiderBean.setToDefault("guiderNick");//更新默认值
            GuiderBean currentGuider = DataSupport.findFirst(GuiderBean.class);
            if (currentGuider != null) {
                newGuiderBean.update(currentGuider.getId());
                RongCloudManager.getInstance().refreshGuiderUserInfo();
            }
        }
        // Rechecks the stored logo and nick, so the completion bar hides once both are set.
        refreshCompleteHint();
    }

    @Override
    public void showLoadError(String msg) {
        showToast(msg);
    }

}
