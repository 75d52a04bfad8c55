/*
 * Lets the user crop an image to one of six aspect ratios. initViews builds six tabs and a
 * parallel list of six CropRatio values in the same order, then registers with EventBus; the
 * sticky ImagePathStickyEvent starts decoding the image through an Observable. loadImage decodes
 * the bitmap, rotates it if needed, shows it fit to screen under the crop overlay and posts a
 * runnable to the image view. applyCropRatio(position) sizes the crop rectangle to the displayed
 * bitmap. The finish icon runs a save Observable tied to the activity's lifetime, and the back
 * icon deletes the image only if it sits in the cache directory.
 */
package app.valrelin.a15246.view.microshop;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;
import app.valrelin.a15246.model.event.ImagePathStickyEvent;
import app.valrelin.a15246.view.microshop.cropview.CropImageView;
import app.valrelin.a15246.view.microshop.cropview.ImageViewTouch;
import app.valrelin.a15246.view.microshop.cropview.ImageViewTouchBase;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.sylarix.androidframe.dialog.DialogHelper;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class ImageCropActivity extends BaseActivity {

    @Bind(R.id.main_image_iv)
    ImageViewTouch mMainImageIv;
    @Bind(R.id.crop_view)
    CropImageView  mCropView;
    @Bind(R.id.tab_layout)
    TabLayout      mTabLayout;
    @Bind(R.id.back_iv)
    ImageView      mBackIv;
    @Bind(R.id.finish_iv)
    ImageView      mFinishIv;

    /**
     * Path of the image being cropped; loadImage decodes it and the back icon passes it to
     * deleteTempFile.
     */
    String imagePath;
    private ArrayList<ShopSignItem> cropTabs;
    /**
     * Indexed by tab position, so its order must match cropTabs; index 0 is the free-form entry
     * with -1f.
     */
    private List<CropRatio> cropRatios = new ArrayList<>();
    private RectF cropRect = new RectF();

    String cacheDir;

    /**
     * Null until loadImage succeeds; cropAndSave refuses to start while it is null.
     */
    Bitmap sourceBitmap;

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ImagePathStickyEvent event) {
        // A null path skips decoding, but the sticky event is still removed below so that a later
        // register does not deliver it again.
        if (event.getImagePath() != null) {
            String sourcePath = event.getImagePath();
            showRequestLoading();
            // The decode source and the success subscriber both receive the path, while the error
            // subscriber receives only the activity.
            Observable.create(new ImageCropDecodeOnSubscribe(ImageCropActivity.this, sourcePath)).onBackpressureBuffer()
                    .compose(LifecycleTransformers.applySchedulers())
                    .subscribe(new ImageCropPathSubscriber(ImageCropActivity.this, sourcePath), new ImageCropErrorSubscriber(ImageCropActivity.this));
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * isAlter true decodes scaled to the image view's current width and height, so the view must
     * already be laid out; false decodes at full size.
     */
    void loadImage(boolean isAlter) {
        int degree = com.sylarix.androidframe.common.image.BitmapUtils.readDegree(imagePath);         //获取旋转角度
        Bitmap bitmap = isAlter ? ImageUtils.getBitmap(imagePath, mMainImageIv.getWidth(), mMainImageIv.getHeight()) : ImageUtils.getBitmap(imagePath);
        if (bitmap == null) {
            showToast("图片不存在");
            return;
        }
        // A degree of 0 or less keeps the decoded bitmap; e.g. 90 stores the result of rotate
        // instead.
        if (degree <= 0) {
            sourceBitmap = bitmap;    //角度为0时直接使用原图
        } else {
            sourceBitmap = com.sylarix.androidframe.common.image.BitmapUtils.rotate(bitmap, degree);
        }
        mMainImageIv.setImageBitmap(sourceBitmap);
        mMainImageIv.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mCropView.setVisibility(View.VISIBLE);

        // The runnable goes onto the image view's queue, so it runs on the UI thread later, after
        // the new bitmap has been set.
        mMainImageIv.post(new ImageCropSelectTabRunnable(this));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initTitleBar() {
        getImmersionBar().setStatusBarColor(R.color.color_353739);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_crop;
    }

    @Override
    protected void initViews() {
        initTitleBar();
        initTabs();
        initRatios();
        initTabListener();
        initCacheDir();
        // Registration comes last because the sticky event can be delivered as soon as register is
        // called, and the loading it starts relies on the tabs, the ratios and cacheDir already
        // being set.
        EventBus.getDefault().register(this);
    }


    @OnClick({R.id.back_iv, R.id.finish_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                deleteTempFile(imagePath);
                finishPage();
                break;
            case R.id.finish_iv:
                cropAndSave();
                break;
        }
    }

    /**
     * Clears both the tab bar and cropTabs first, so calling it again rebuilds exactly six tabs
     * instead of appending.
     */
    private void initTabs() {
        if (cropTabs == null) {
            cropTabs = new ArrayList<>();
        }
        mTabLayout.removeAllTabs();
        cropTabs.clear();
        cropTabs.add(new ShopSignItem("自由", R.drawable.selector_crop_tab_imag1));
        cropTabs.add(new ShopSignItem("1:1", R.drawable.selector_crop_tab_imag2));
        cropTabs.add(new ShopSignItem("2:3", R.drawable.selector_crop_tab_imag3));
        cropTabs.add(new ShopSignItem("3:2", R.drawable.selector_crop_tab_imag4));
        cropTabs.add(new ShopSignItem("3:4", R.drawable.selector_crop_tab_imag5));
        cropTabs.add(new ShopSignItem("4:3", R.drawable.selector_crop_tab_imag6));

        for (int i = 0; i < cropTabs.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setCustomView(createTabView(i)));
        }
    }

    public View createTabView(int index) {
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.imagecrop_tab_item_layout, null);
        TextView textView = (TextView) tabView.findViewById(R.id.tab_item_tv);
        textView.setText(cropTabs.get(index).getText());
        ImageView tabIcon = (ImageView) tabView.findViewById(R.id.tab_item_iv);
        int iconRes = cropTabs.get(index).getIconRes();
        tabIcon.setImageResource(iconRes);

        return tabView;
    }

    /**
     * Appends without clearing, one entry per tab in the same order as initTabs; e.g. tab 2 "2:3"
     * maps to 2/3f ≈ 0.667.
     */
    private void initRatios() {
        cropRatios.add(new CropRatio("自由", -1f));
        cropRatios.add(new CropRatio("1:1", 1f));
        cropRatios.add(new CropRatio("2:3", 2 / 3f));
        cropRatios.add(new CropRatio("3:2", 3 / 2f));
        cropRatios.add(new CropRatio("3:4", 3 / 4f));
        cropRatios.add(new CropRatio("4:3", 4 / 3f));
    }

    private void initTabListener() {
        mTabLayout.addOnTabSelectedListener(new ImageCropTabListener(this));
    }

    private void initCacheDir() {
        com.sylarix.androidframe.common.file.FileConfig options = new com.sylarix.androidframe.common.file.FileConfig();
        options.setDirType(com.sylarix.androidframe.common.file.FileConfig.TYPE_IMAGE_CACHE);
        File cache = com.sylarix.androidframe.common.file.StorageUtils.getDir(mContext, options);
        cacheDir = cache.getAbsolutePath();
    }

    /**
     * Replaces cropRect with the image view's current bitmap rectangle and passes it with that
     * tab's ratio; position must be 0 to 5, e.g. 3 gives 1.5f.
     */
    void applyCropRatio(int position) {
        cropRect = mMainImageIv.getBitmapRect();
        mCropView.setupCropRect(cropRect, cropRatios.get(position).getRatio());
    }

    private RectF resetCropRect() {
        mMainImageIv.getDrawable();
        float w = mMainImageIv.getWidth();
        float h = mMainImageIv.getHeight();
        cropRect.set(0, 0, w, h);
        return cropRect;
    }


    /**
     * Created lazily on the first showLoading(true) and reused after that; hiding does nothing
     * when it was never built or is already closed.
     */
    private MaterialDialog progressDialog;

    final void showLoading(boolean show) {
        if (!show) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } else {
            if (progressDialog == null) {
                progressDialog = DialogHelper.getInstance().createBuilder(this).content("正在插入图片...").progress(true, 0).progressIndeterminateStyle(false).build();
            }
            progressDialog.show();
        }
    }

    private void cropAndSave() {
        if (sourceBitmap == null) {
            showToast("原图片不存在");
            return;
        }
        showLoading(true);
        // bindUntilEvent(DESTROY) stops the stream when the activity is destroyed, so the save
        // observer is not called on a dead screen.
        Observable.create(new ImageCropSaveOnSubscribe(this))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(LifecycleTransformers.applySchedulers())
                .subscribe(new ImageCropSaveObserver(this));
    }

    /**
     * Only paths under cacheDir are deleted, so an image from elsewhere is left untouched; a null
     * path is ignored. cacheDir must already be set by initViews.
     */
    void deleteTempFile(String path) {
        if (path != null && path.startsWith(cacheDir)) {
            FileUtils.delete(path);
        }
    }


}
