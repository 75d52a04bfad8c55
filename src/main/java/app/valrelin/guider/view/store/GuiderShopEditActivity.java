/*
 * Lets a guider edit their shop's name, intro text, logo and background image, starting from
 * values passed in the launching intent. Taps on the name or intro rows open separate editor
 * screens for a result. Taps on the logo or background rows open an image chooser, and a cropped
 * picture is decoded, shown and uploaded as an encoded string. When an editor returns result code
 * 3, the new text goes into its view and the whole shop record is resubmitted through GuiderApi.
 * initData uses views looked up in initView, so initView must run first.
 */
package app.valrelin.guider.view.store;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.login.GuiderBean;
import app.valrelin.a15246.view.BaseActivity;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.Component.photo.ChooserDialog;
import com.sylarix.androidframe.Component.photo.ImageCaptureHelper;
import com.sylarix.androidframe.common.file.StorageUtils;
import com.sylarix.androidframe.common.image.BitmapUtils;
import com.sylarix.androidframe.common.image.CropUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.customView.loading.LoadingDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 导购店铺编辑
 */

public class GuiderShopEditActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "GuiderShopEditActivity";

    private TextView rightButton;
    private TextView titleView;

    //返回按钮
    private ImageButton backButton;

    private TextView shopNameView;
    private TextView shopDynamicView;

    ImageView logoImage;
    ImageView bgImage;

    private LinearLayout logoLayout;
    private LinearLayout bgLayout;//backImage
    private LinearLayout dynamicLayout;

    private String shopName;
    private String shopLogoPicUrl;
    private String shopBackPicUrl;
    private String shopInfo;

    /**
     * Request codes tell onActivityResult which sub-screen or picker step a result belongs to;
     * REQUEST_CROP is also handed to CropUtils.startCrop, so both sides must agree on it.
     */
    public static final int REQUEST_PICK_PHOTO = 7;
    public static final int REQUEST_CAPTURE = 5;
    public static final int REQUEST_CROP = 6;
    public static final int REQUEST_SHOP_NAME = 11;
    public static final int REQUEST_SHOP_DYNAMIC = 22;
    public static final int REQUEST_EXTRA = 111;

    /**
     * 1 sends the next crop result to the logo view, and any other value sends it to the
     * background view; onClick sets it before the chooser opens.
     */
    int imageTarget= 1;
    /**
     * Sent by submitShopInfo; while empty, the URLs from the launching intent are used instead.
     */
    String logoUrl="", bgUrl="";

    /**
     * Null when no storage path was found, and then a picked photo is not sent to cropping.
     */
    private Uri cropUri;
    private File picDir;	//上传文件目录，为外部存储目录下的DAOGOU

    private boolean storageAvailable = true;

    Bitmap decodedBitmap = null;
    Bitmap cropBitmap = null;
    private File cropFile;

    private ImageCaptureHelper imageChooser = null;// 图片截取辅助类
    private ChooserDialog chooseDialog;// 图片选取对话框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_daren_shop_edit, R.layout.title_default);
    }

    @Override
    public void initView() {
        super.initView();

        titleView = (TextView) findViewById(R.id.tv_title);
        backButton = (ImageButton) findViewById(R.id.ibt_back);
        rightButton = (TextView) findViewById(R.id.tv_rightBtn);
        // With the 完成 button hidden, saving is driven from onActivityResult when a sub-editor
        // returns.
        rightButton.setVisibility(View.GONE);

        shopNameView = (TextView) findViewById(R.id.edt_shopname_dsedit);
        shopDynamicView = (TextView) findViewById(R.id.edt_shopdynamic_dsedit);
        logoImage = (ImageView) findViewById(R.id.img_shoplogo_dsedit);
        bgImage = (ImageView) findViewById(R.id.img_shopbg_dsedit);
        logoLayout = (LinearLayout) findViewById(R.id.ll_shoplogo_dsedit);
        bgLayout = (LinearLayout) findViewById(R.id.ll_shopbg_dsedit);
        dynamicLayout = (LinearLayout) findViewById(R.id.ll_shopdynamic_dsedit);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000);

        // 裁剪出来的logo或店铺背景图的输出文件
        try {
            // If no storage path exists, cropFile and cropUri stay null, which disables cropping
            // and makes showCropResult show a failure toast.
            prepareCropFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The helper uses the same /VALRELIN subfolder as the crop output, and its callback
        // receives the chosen images.
        imageChooser = new ImageCaptureHelper(this, "/VALRELIN");
        imageChooser.setCropEnabled(true);
        imageChooser.setCallback(new GuiderShopEditImageCallback(this));
    }

    /**
     * Sets the crop output to <storage>/VALRELIN/valrelin_logo_crop_yyyyMMddHHmmss.jpg. The name has
     * one-second resolution, so two calls within the same second point at the same file.
     */
    private void prepareCropFile() throws IOException {
        String dir = StorageUtils.getStoragePath(this);	//可能返回null

        if(dir != null){	//可用的存储目录
            picDir = new File(dir + "/VALRELIN") ;
        }

        if(dir != null) {
            if (!picDir.exists()) {
                picDir.mkdirs();	//若目录不存在，就创建目录
            }

            String timeString = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            String cropFileName = "valrelin_logo_crop_" + timeString + ".jpg";

            cropFile = new File(picDir, cropFileName);

            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){
                //兼容Android 7.0 使用共享文件的形式
                cropUri = FileProvider.getUriForFile(this, "app.valrelin.a15246.updateProvider", cropFile);
            }else{
                cropUri = Uri.fromFile(cropFile);
            }
        }else{
            storageAvailable = false;
        }
    }

    /**
     * Both the row layouts and the text views inside them go to the same onClick.
     * ll_shopdynamic_dsedit is registered twice, and the second call simply replaces the same
     * listener.
     */
    public void setClickListeners(){
        shopNameView.setOnClickListener(this);
        shopDynamicView.setOnClickListener(this);
        logoLayout.setOnClickListener(this);
        bgLayout.setOnClickListener(this);
        dynamicLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

        findViewById(R.id.ll_shopname_dsedit).setOnClickListener(this);
        findViewById(R.id.ll_shopdynamic_dsedit).setOnClickListener(this);

    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // A missing extra gives null, and fillViews then shows empty text and skips loading that
        // image.
        shopName = intent.getStringExtra("daRenShopName");
        shopInfo = intent.getStringExtra("daRenShopInfo");
        shopBackPicUrl = intent.getStringExtra("daRenShopBackPicUrl");
        shopLogoPicUrl = intent.getStringExtra("daRenShopLogoPicUrl");

        titleView.setText("店铺装修");
        rightButton.setText("完成");

        fillViews();
        setClickListeners();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // Passes the shopName field, which keeps the value from the launching intent; a name
            // edited since then lives only in shopNameView.
            case R.id.ll_shopname_dsedit:
                intent = new Intent(this, GuiderShopNameEditActivity.class);
                intent.putExtra("daRenShopName", shopName);
                startActivityForResult(intent, REQUEST_SHOP_NAME);
                break;
            case R.id.edt_shopname_dsedit:
                intent = new Intent(this, GuiderShopNameEditActivity.class);
                intent.putExtra("daRenShopName", shopName);
                startActivityForResult(intent, REQUEST_SHOP_NAME);
                break;
            case R.id.ll_shoplogo_dsedit:
                // imageTarget has to be set before the dialog opens so that showCropResult later
                // updates the matching image view.
                imageTarget = 1;
                hideKeyboard(v);
                showChooseDialog();
                break;
            case R.id.ll_shopbg_dsedit:
                imageTarget = 2;
                hideKeyboard(v);
                showChooseDialog();
                break;
            case R.id.ll_shopdynamic_dsedit:
                // The intro editor gets no extras, so it does not receive the current intro text.
                Intent shopIntro = new Intent(this, GuiderShopDymicEditActivity.class);
                startActivityForResult(shopIntro,REQUEST_SHOP_DYNAMIC);
                break;
            case R.id.edt_shopdynamic_dsedit:
                Intent shopIntro2 = new Intent(this, GuiderShopDymicEditActivity.class);
                startActivityForResult(shopIntro2,REQUEST_SHOP_DYNAMIC);
                break;
            case R.id.tv_rightBtn:
                submitShopInfo();
                break;
            case R.id.ibt_back:
                this.finishAnimated();
                break;
            default:
                break;
        }
    }

    /**
     * Created on first use and then reused for later taps.
     */
    public void showChooseDialog(){
        if(chooseDialog == null){
            chooseDialog = new ChooserDialog(this, imageChooser);				// 初始化弹出窗口
        }
        chooseDialog.show();
    }

    /**
     * 提交店铺信息
     */
    final void submitShopInfo() {
        // Example: with no new logo uploaded and shopLogoPicUrl set to "a.jpg", logoUrl becomes
        // "a.jpg" and stays set for later submits.
        if(StringUtils.isEmpty(logoUrl) && !StringUtils.isEmpty(shopLogoPicUrl)) logoUrl = shopLogoPicUrl;
        if(StringUtils.isEmpty(bgUrl) && !StringUtils.isEmpty(shopBackPicUrl)) bgUrl = shopBackPicUrl;

        // Name and intro are read from the views, so text returned by the editors is what gets
        // submitted.
        saveShop(shopNameView.getText().toString(), logoUrl, bgUrl, shopDynamicView.getText().toString());
    }

    private void fillViews()
    {
        shopNameView.setText(shopName);
        shopDynamicView.setText(shopInfo);

        // Empty URLs are skipped, so the layout's default image stays; the logo goes through
        // displayLogoImage and the background through displayImage.
        if( !StringUtils.isEmpty(shopLogoPicUrl)) {
            ImageLoaderManager.getInstance().displayLogoImage(shopLogoPicUrl, logoImage);
        }

        if( !StringUtils.isEmpty(shopBackPicUrl)) {
            ImageLoaderManager.getInstance().displayImage(shopBackPicUrl, bgImage);
        }

    }

    /**
     * Decodes at full resolution (inSampleSize 1) and closes the stream in finally whether or not
     * the decode worked. The result is kept in the decodedBitmap field and returned from there.
     */
    public Bitmap decodeFile(File f){
        FileInputStream  inputStream= null;
        try {
            inputStream = new FileInputStream(f);
            BitmapFactory.Options buildOption = new BitmapFactory.Options();
            buildOption.inSampleSize = 1;

            decodedBitmap = BitmapFactory.decodeStream(inputStream, null, buildOption);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }finally
        {
            try
            {
                if ( inputStream != null )
                {
                    inputStream.close();
                }
                System.gc();
            }
            catch ( IOException ioE )
            {
                ioE.printStackTrace();
            }
        }

        return decodedBitmap;
    }

    /**
     * 获取并显示裁剪结果，过程中如果出错，显示文字提示
     */
    private void showCropResult(){
        // cropFile is null only when prepareCropFile found no storage. A null bitmap leaves both
        // views unchanged, and the caller shows the alert.
        if(cropFile != null){
            cropBitmap = decodeFile(cropFile);
            if(cropBitmap != null){
                if(imageTarget == 1)
                    logoImage.setImageBitmap(cropBitmap);
                else
                    bgImage.setImageBitmap(cropBitmap);
            }
        }else{
            ToastUtil.show(this, "图片编辑失败");
        }
    }

    /**
     * Each upload gets a new LoadingDialog for its callback.
     */
    final void uploadShopImage(String imageBase64) {
        GuiderApi.getInstance().postGuiderPostImage(new GuiderShopImageUploadCallback(this, new LoadingDialog(this)), imageBase64, "0");
    }

    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    private void showAlert(String msg) {
        new AlertDialog.Builder(this).setTitle("提示").setMessage(msg).setPositiveButton("确定", null).show();
    }

    /**
     * 保存店铺信息
     */
    private void saveShop(final String shopName, String logoUrl, String bgUrl, String dynamic){
        // Requires AppPrefs.cachedGuider and its shop name to be non-null. A changed name is
        // written back to the stored guider before the request goes out.
        if(!AppPrefs.cachedGuider.getGuiderShopName().equals(shopName)){
            //店铺名称有变化，更新Prefs
            GuiderBean guiderBean = AppPrefs.getGuider();
            if(guiderBean != null){
                guiderBean.setGuiderShopName(shopName);
                AppPrefs.saveGuider(guiderBean);
            }
        }
        // The id is sent as a string, made by concatenating it with "".
        int guideId = AppPrefs.cachedGuider.getGuiderId();
        GuiderApi.getInstance().submitGuiderShopInfo("" + guideId, shopName, logoUrl, bgUrl, dynamic, new GuiderShopSaveCallback(this, this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        com.sylarix.module.common.LogUtil.e("onActivityResult" + requestCode + "  " + resultCode);

        // Every result, including the name and intro editor results, goes to the helper first,
        // along with its request code.
        imageChooser.handleResult(data, requestCode);

        switch(requestCode){
            case REQUEST_CROP:
                // A cancelled crop leaves the images and the upload untouched.
                if (resultCode != RESULT_OK) break;
                showCropResult();
                if(cropBitmap != null){
                    // The cropped bitmap is passed to bitmapToString with 70, and the resulting
                    // string is what gets uploaded.
                    uploadShopImage(BitmapUtils.bitmapToString(cropBitmap, 70));
                }else{
                    showAlert("图片编辑失败");
                }
                break;
            case REQUEST_PICK_PHOTO:
                // The picked image is cropped into cropUri. Without data, a URI or cropUri,
                // nothing happens.
                if (data != null && data.getData() != null && cropUri != null) {
                    CropUtils.startCrop(this, data.getData(), cropUri, REQUEST_CROP);
                }

                break;
        }
        String resultText="";
        // Code 3 is the custom result the name editor sets when saving. The shop is resubmitted
        // here even when the returned name is empty.
        if (requestCode == REQUEST_SHOP_NAME && resultCode == 3) {
            resultText = data.getStringExtra("daRenShopName");
            if(!StringUtils.isEmpty(resultText)){
                shopNameView.setText(resultText);
            }
            submitShopInfo();
        }
        // Unlike the name branch, this one submits only when the returned intro text is non-empty.
        if (requestCode == REQUEST_SHOP_DYNAMIC && resultCode == 3) {
            resultText = data.getStringExtra("daRenShopInfo");
            if(!StringUtils.isEmpty(resultText)) {
                shopDynamicView.setText(resultText);
                submitShopInfo();
            }
        }


    }
}
