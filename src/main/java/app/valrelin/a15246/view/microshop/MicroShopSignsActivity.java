/*
 * Edits a shop sign's name, notice, background image and header visibility, then submits them.
 * setupViews reads the intent extras into both the edit rows and the header preview, and it
 * throttles clicks on the done text, background image, name and notice to one per second. New
 * backgrounds arrive as an ImageSavedEvent, edited texts come back through onActivityResult, and
 * the show/hide options set showShopInfoFlag. uploadBackgroundImage sends any pending bitmap to
 * ShopSignPresenter, and onImageUploaded then submits with the returned URL. showModular turns the
 * server's result into a CouponModularEvent and closes the page.
 */
package app.valrelin.a15246.view.microshop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.model.event.CouponModularEvent;
import app.valrelin.a15246.model.event.ImageSavedEvent;
import app.valrelin.a15246.model.javabean.storeDecorate.ShopSignItemBean;
import app.valrelin.a15246.model.javabean.storeDecorate.ShopSignModularBean;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.Component.photo.ChooserDialog;
import com.sylarix.androidframe.Component.photo.ImageCaptureHelper;
import com.sylarix.androidframe.common.image.BitmapUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.permission.PermissionGroup;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MicroShopSignsActivity extends BaseActivity2 implements ShopSignContract.ShopSignView {


    @Bind(R.id.toolbar_right_tv)
    TextView mToolbarRightTv;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.msg_iv)
    ImageView mMsgIv;
    @Bind(R.id.head_shop_name_tv)
    TextView mHeadShopNameTv;
    @Bind(R.id.head_shop_notice_tv)
    TextView mHeadShopNoticeTv;
    @Bind(R.id.shop_msg_show_tv)
    TextView mShopMsgShowTv;
    @Bind(R.id.shop_msg_unshow_tv)
    TextView mShopMsgUnshowTv;
    @Bind(R.id.shop_name_tv)
    TextView mShopNameTv;
    @Bind(R.id.shop_name_layout)
    RelativeLayout mShopNameLayout;
    @Bind(R.id.shop_notice_tv)
    TextView mShopNoticeTv;
    @Bind(R.id.shop_notice_layout)
    RelativeLayout mShopNoticeLayout;
    @Bind(R.id.shop_bg_layout)
    RelativeLayout mShopBgLayout;
    @Bind(R.id.shop_bg_iv)
    ImageView mShopBgIv;

    private ImageCaptureHelper photoPicker;
    ChooserDialog imageUploader;

    /**
     * Extra keys read in setupViews; the name and notice keys are also read from the edit results.
     */
    public static final String MODULAR_ID = "modularId";
    public static final String DA_REN_SHOP_NAME = "daRenShopName";
    public static final String DA_REN_SHOP_INFO = "daRenShopInfo";
    public static final String DA_REN_SHOP_BACK_PIC_URL = "daRenShopBackPicUrl";
    public static final String DA_REN_SHOP_LOGO_PIC_URL = "daRenShopLogoPicUrl";
    public static final String SHOW_SHOP_INFO = "showShopInfo";

    private String modularId;
    private String shopName;
    private String shopInfo;
    private String backPicUrl;
    private String logoPicUrl;


    /**
     * Request codes matched in onActivityResult to tell name edits from notice edits.
     */
    public static final int REQUEST_SHOP_NAME = 11;
    public static final int REQUEST_SHOP_INFO = 22;

    private ShopSignItemBean signItem;
    /**
     * modularStyle, modularTitle and modularIcon are never changed here, so they are always sent as "0",
     * "" and "".
     */
    private String modularStyle = "0";

    private String modularTitle = "";
    private String modularIcon = "";

    /**
     * Non-null means an image still has to be uploaded: it is set from a saved pick or, when no
     * http background URL exists, from the default drawable.
     */
    private Bitmap backgroundBitmap = null;

    /**
     * 1 shows the shop header and 0 hides it; the value is sent as a string on submit.
     */
    private int showShopInfoFlag = 1;


    @NonNull
    @Override
    public BasePresenter createPresenter() {
        // Delegates to newPresenter, and the casts to ShopSignPresenter below rely on this.
        return newPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ImageSavedEvent event) {
        // An empty path keeps the current background, but the picker is reset either way.
        if (!StringUtils.isEmpty(event.getImagePath())) {
            String imagePath = event.getImagePath();
            // The decoded bitmap becomes the pending upload, while the view shows the same file.
            backgroundBitmap = ImageUtils.getBitmap(imagePath);
            ImageLoaderManager.getInstance().displayImage(imagePath, mShopBgIv);
        }
        photoPicker.reset();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters to pair with the register in setupViews.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initTitleBar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_micro_shop_signs;
    }

    @NonNull
    public ShopSignPresenter newPresenter() {
        return new ShopSignPresenter(this);
    }

    @Override
    protected void setupViews() {
        initTitleBar();
        setToolbarTitle(mToolbar, "店铺信息");
        mToolbarRightTv.setText("完成");
        mToolbarRightTv.setVisibility(View.VISIBLE);
        bindClickEvents();
        EventBus.getDefault().register(this);
        // All reading and setup happen only when an intent exists; otherwise the page closes with
        // a toast.
        if (getIntent() != null) {
            modularId = getIntent().getStringExtra(MODULAR_ID);
            shopName = getIntent().getStringExtra(DA_REN_SHOP_NAME);
            shopInfo = getIntent().getStringExtra(DA_REN_SHOP_INFO);
            backPicUrl = getIntent().getStringExtra(DA_REN_SHOP_BACK_PIC_URL);
            logoPicUrl = getIntent().getStringExtra(DA_REN_SHOP_LOGO_PIC_URL);
            // Defaults to 0, so a missing extra hides the header and overrides the field's initial
            // 1.
            showShopInfoFlag = getIntent().getIntExtra(SHOW_SHOP_INFO, 0);
            mShopNameTv.setText(shopName);
            mHeadShopNameTv.setText(shopName);
            mShopNoticeTv.setText(shopInfo);
            mHeadShopNoticeTv.setText(shopInfo);

            ImageLoaderManager.getInstance().loadImage(backPicUrl, R.drawable.ic_manager_bg, mShopBgIv);
            // An empty modularId closes the page before the default bitmap and the visibility are
            // set.
            if (StringUtils.isEmpty(modularId)) {
                showToast("mModularId不能为空");
                finishPage();
                return;
            }
            // For example, with an empty URL or a local path the default drawable is decoded, so
            // submitting uploads it as the background.
            if (StringUtils.isEmpty(backPicUrl) || !backPicUrl.startsWith("http")) {
                backgroundBitmap = ImageUtils.getBitmap(R.drawable.ic_manager_bg);
            }
            setShopInfoVisible(showShopInfoFlag == 1);
        } else {
            showToast("参数异常");
            finishPage();
        }

    }

    //点击事件
    private void bindClickEvents() {
        // throttleFirst keeps the first click in each one-second window and drops the rest, so a
        // double tap does not start two actions.
        RxView.clicks(mToolbarRightTv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new MicroShopRefreshAction(this));
        RxView.clicks(mShopBgIv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new MicroShopReloadAction(this));
        RxView.clicks(mShopNameTv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new MicroShopShopNameEditAction(this));
        RxView.clicks(mShopNoticeTv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new MicroShopNoticeEditAction(this));
    }

    @OnClick({R.id.shop_msg_show_tv, R.id.shop_msg_unshow_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_msg_show_tv:
                setShopInfoVisible(true);
                break;
            case R.id.shop_msg_unshow_tv:
                setShopInfoVisible(false);
                break;
        }
    }

    /**
     * 设置店铺头部是否可见 ，会同时影响到店铺名称，店铺公告是否可见
     *
     * @param visible
     */
    private void setShopInfoVisible(boolean visible) {
        // The header name and notice follow the flag, the two options swap their selected icon,
        // and the stored flag is updated last for submitSignData.
        mHeadShopNameTv.setVisibility(visible ? View.VISIBLE : View.GONE);
        mHeadShopNoticeTv.setVisibility(visible ? View.VISIBLE : View.GONE);
        mShopMsgShowTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, visible ? R.drawable.ic_shopsigns_title_select : R.drawable.ic_shopsigns_title_unselect, 0);
        mShopMsgUnshowTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, !visible ? R.drawable.ic_shopsigns_title_select : R.drawable.ic_shopsigns_title_unselect, 0);

        setNoticeVisible(visible);
        showShopInfoFlag = visible ? 1 : 0;
    }

    /**
     * Changes visibility only on a real switch between VISIBLE and GONE; an INVISIBLE layout is
     * left as it is.
     */
    private void setNoticeVisible(boolean visible) {
        //公告
        if (mShopNoticeLayout.getVisibility() == View.VISIBLE && !visible) {
            mShopNoticeLayout.setVisibility(View.GONE);
        } else if (mShopNoticeLayout.getVisibility() == View.GONE && visible) {
            mShopNoticeLayout.setVisibility(View.VISIBLE);
        }
    }

    //选择店铺背景图
    final void pickImage() {
        // The helper and the chooser are each created once and reused; the permission callback
        // runs after camera and storage are checked.
        initImagePicker();
        if (imageUploader == null) {
            imageUploader = new ChooserDialog(MicroShopSignsActivity.this, photoPicker);
        }
        checkPermissions(new MicroShopPermissionCallback(this),
                PermissionGroup.CAMERA, PermissionGroup.STORAGE);
    }

    /**
     * Creates the capture helper only once; later calls keep the same instance and listener.
     */
    private void initImagePicker() {
        if (photoPicker == null) {
            photoPicker = new ImageCaptureHelper(MicroShopSignsActivity.this, "/VALRELIN");
            photoPicker.setCropEnabled(false);
            photoPicker.setOnPickListener(new MicroShopSignImageCallback(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result goes to the photo helper first, whatever its request code.
        if (photoPicker != null) {
            photoPicker.handleActivityResult(data, requestCode);
        }

        // Only result code 3 is accepted, and an empty returned name keeps the current text; both
        // the edit row and the header are updated.
        if (requestCode == REQUEST_SHOP_NAME && resultCode == 3) {
            String shopName = data.getStringExtra(DA_REN_SHOP_NAME);
            if (!StringUtils.isEmpty(shopName)) {
                mShopNameTv.setText(shopName);
                mHeadShopNameTv.setText(shopName);
            }
        }

        // Same rule for the notice: result code 3 and a non-empty text.
        if (requestCode == REQUEST_SHOP_INFO && resultCode == 3) {
            String shopInfo = data.getStringExtra(DA_REN_SHOP_INFO);
            if (!StringUtils.isEmpty(shopInfo)) {
                mShopNoticeTv.setText(shopInfo);
                mHeadShopNoticeTv.setText(shopInfo);
            }
        }

    }


    //上传
    final void uploadBackgroundImage() {
        // A new bitmap is encoded at quality 90 and uploaded first, and onImageUploaded then submits
        // with the returned URL. With no bitmap and no http URL, nothing is submitted.
        if (backgroundBitmap != null) {
            final String imageData = BitmapUtils.encode(backgroundBitmap, 90);
            ((ShopSignPresenter) getPresenter()).uploadBackground(imageData);
        } else {
            if (!StringUtils.isEmpty(backPicUrl) && backPicUrl.startsWith("http")) {
                submitSignData();
            }
        }
    }

    @Override
    public void onImageUploaded(String imageUrl) {
        // The returned URL replaces backPicUrl, so the submit below sends the uploaded address.
        backPicUrl = imageUrl;
        submitSignData();
    }


    //提交接口
    private void submitSignData() {
        // Values come from the on-screen text views, so edits returned through onActivityResult
        // are included; the id is sent only when modularId is not empty.
        if (StringUtils.isEmpty(modularId)) {
            ((ShopSignPresenter) getPresenter()).submitShopSigns(modularStyle, modularTitle, modularIcon,
                    logoPicUrl, backPicUrl, mShopNoticeTv.getText().toString(), mShopNameTv.getText().toString(), String.valueOf(showShopInfoFlag));
        } else {
            ((ShopSignPresenter) getPresenter()).submitShopSignsExtended(modularId, modularStyle, modularTitle, modularIcon,
                    logoPicUrl, backPicUrl, mShopNoticeTv.getText().toString(), mShopNameTv.getText().toString(), String.valueOf(showShopInfoFlag));
        }
    }

    @Override
    public void showModular(ShopSignModularBean bean) {
        // Reads only the first item, so the list must not be empty.
        ShopSignItemBean itemBean = bean.getModularDataList().get(0);
        CouponModularEvent modularEvent = new CouponModularEvent();
        // signItem is built once and refilled on later calls; the logo URL is always set to empty,
        // and the show flag is turned into a string.
        if (signItem == null) {
            signItem = new ShopSignItemBean();
        }
        signItem.setLogoUrl("");
        signItem.setShopBack(itemBean.getShopBack());
        signItem.setShopName(itemBean.getShopName());
        signItem.setShopNotice(itemBean.getShopNotice());
        signItem.setIsShowShopInfo("" + itemBean.getIsShowShopInfo());
        signItem.setModularScale(bean.getModularScale());


        modularEvent.setModularType(1);
        modularEvent.setItem(signItem);
        // The event, with modular type 1, is posted before the page closes.
        EventBus.getDefault().post(modularEvent);
        finishPage();
    }
}
