/*
 * Builds a shareable long image of a guider's dynamic post from a screen layout, and passes either
 * that image or a plain share to the bound share sheet. setDynamicInfo (or reload) requests
 * comments, and CommentLoadCallback then calls renderDynamic, which fills the header, QR code,
 * goods, comments and picture grid. When the last picture finishes loading, PicLoadListener
 * schedules ShareCaptureRunnable, which draws the scroll content into a bitmap and saves it with
 * SaveBitmapTask; that task sets bitmapReady. shareViewAsImage posts ShareWaitRunnable, which
 * polls bitmapReady and then calls shareSavedFile. isWaiting blocks a second share while one is in
 * progress, and bindShareSheet and handlePlatform must run before either share path, because both
 * paths use shareSheet and shareDialog.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.guiderTalking.CommentBean;
import app.valrelin.a15246.model.javabean.guiderTalking.GuiderTalkingDynamicBean;
import app.valrelin.a15246.model.javabean.store.GoodsBean;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.Component.qrcode.QrCodeGenerator;
import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.file.FileConfig;
import com.sylarix.androidframe.common.file.StorageUtils;
import com.sylarix.androidframe.common.image.BitmapUtils;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.text.RegexUtils;
import com.sylarix.androidframe.common.text.SpannableUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.customView.ExactlyGridView;
import com.sylarix.androidframe.customView.ExactlyListView;
import com.sylarix.module.adapter.BaseListAdapter;
import com.sylarix.module.common.LogUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.PlatformShareHandler;
import welrevio.umengcenter.share.ShareContent;

/**
 * 动态分享
 */
public class DynamicShareHelper extends PlatformShareHandler implements CustomerListAdapter
        .CategorySelectListener {

    /**
     * Both this tag and the literal tag in the helper classes are "ViewToPhotosUtil", so their
     * debug lines interleave in one log filter.
     */
    private static final String LOG_TAG = "ViewToPhotosUtil";
    Activity activity;
    /**
     * Cleared by loadComments when a new comment request starts, set by SaveBitmapTask once the
     * capture is saved, and polled by ShareWaitRunnable.
     */
    boolean bitmapReady = false;
    /**
     * Set when a share starts; shareNormally clears it itself, and the image path clears it in
     * shareSavedFile.
     */
    private boolean isWaiting = false;
    private LayoutInflater inflater;

    /**
     * Package-private so ShareCaptureRunnable can reach it through PicListAdapter.owner and
     * capture its content.
     */
    ScrollView contentScroll;
    private ImageView guiderAvatar;
    private ImageView qrCodeImage;
    private TextView guiderNameTv;
    private TextView guiderSignatureTv;
    private TextView dynamicTitleTv;

    private View singleGoodsLayout;
    private ImageView singleGoodsImage;
    private TextView singleGoodsTitleTv;
    private TextView singleGoodsPriceTv;
    private ExactlyGridView goodsGrid;
    private TextView goodsNumberTv;
    private ExactlyGridView picGrid;
    private ImageView goodsArrows;
    private View goodsContainer;

    private TextView commentTitleTv;
    private ExactlyListView commentList;

    /**
     * Created on the first handlePlatform call; both share paths dismiss it, so they need
     * handlePlatform to have run first.
     */
    private CustomerListAdapter shareDialog;
    private ShareContent shareSheet;

    /**
     * Kept so that reload can repeat the request for the last info passed to setDynamicInfo.
     */
    GuiderTalkingDynamicBean.DynamicInfoBean dynamicInfo;
    /**
     * Written by CommentLoadCallback and read by renderDynamic; null until the first successful
     * load.
     */
    List<CommentBean> comments;

    public DynamicShareHelper(Activity activity) {
        this.activity = activity;
        // Views are looked up through activity.findViewById straight away, so the activity's
        // layout must already be set when the helper is created.
        initViews(activity);
    }

    public void bindShareSheet(@NonNull ShareContent shareSheet) {
        // shareNormally and shareSavedFile call the sheet's share listener, so a sheet must be
        // bound before either runs.
        this.shareSheet = shareSheet;
        shareSheet.setShareHandler(this);
    }

    public void reload() {
        // Does nothing until setDynamicInfo has supplied a non-null info.
        loadComments(dynamicInfo);
    }

    private void loadComments(final GuiderTalkingDynamicBean.DynamicInfoBean info) {
        if (info != null) {
            // Resetting the flag stops a capture from an earlier render from counting as ready
            // while the new content is loading.
            bitmapReady = false;
            // The theme id is sent as a string. The callback calls renderDynamic on success,
            // failure and error, so the view is drawn in each case.
            GuiderApi.getInstance().getCommentList(AppPrefs.cachedGuider.getGuiderId(), 5, 1, info
                    .getThemeId() + "", new CommentLoadCallback(this, activity, info));
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void initViews(Activity activity) {
        inflater = LayoutInflater.from(activity);

        contentScroll = activity.findViewById(R.id.scrollView);
        guiderAvatar = activity.findViewById(R.id.roundedImageView);
        qrCodeImage = activity.findViewById(R.id.activity_dynamic_two_code_iv);
        guiderNameTv = activity.findViewById(R.id.tvGuiderName);
        guiderSignatureTv = activity.findViewById(R.id.view_to_bitmap_content_tv);
        dynamicTitleTv = activity.findViewById(R.id.tvGuiderContent);

        singleGoodsLayout = activity.findViewById(R.id.activity_dynamic_share_one_goods_rl);
        singleGoodsImage = activity.findViewById(R.id
                .activity_dynamic_share_roundedImageView);
        singleGoodsTitleTv = activity.findViewById(R.id.activity_dynamic_share_one_title_tv);
        singleGoodsPriceTv = activity.findViewById(R.id.activity_dynamic_share_one_price_tv);

        goodsGrid = activity.findViewById(R.id.activity_dynamic_share_goods_egv);

        picGrid = activity.findViewById(R.id.gv_pic);

        goodsNumberTv = activity.findViewById(R.id
                .activity_dynamic_share_goods_number_tv);
        goodsArrows = activity.findViewById(R.id
                .activity_dynamic_share_arrows_goods_rl);
        goodsContainer = activity.findViewById(R.id
                .activity_dynamic_share_goods_rl);

        commentTitleTv = activity.findViewById(R.id.activity_dynamic_share_comment_tv);
        commentList = activity.findViewById(R.id
                .activity_dynamic_share_comment_elv);
        ImageView iv_business_logo = activity.findViewById(R.id.business_logo_iv);
        // The business logo is shown only when the config flag allows it and the guider has a
        // non-empty logo URL; otherwise it is set to GONE, so it takes no space in the captured
        // image.
        if (AppConfig.isQrCodeLogoEnabled() && !StringUtils.isEmpty(AppPrefs.getGuider().getBusinessLogo())) {
            iv_business_logo.setVisibility(View.VISIBLE);
            ImageLoaderManager.getInstance().displayImage(AppPrefs.getGuider().getBusinessLogo(), iv_business_logo);
        } else {
            iv_business_logo.setVisibility(View.GONE);
        }
    }

    protected void renderDynamic(final GuiderTalkingDynamicBean.DynamicInfoBean info) {
        LogUtil.debug(LOG_TAG, "bitmapSize1 info1=" + info);
        // With no info nothing is drawn, and no picture loads start, so no capture follows.
        if (info == null) {
            return;
        }

        List<GoodsBean> localItemList = info.getLocalItemList();

        // 头像
        final String avatarUrl = StringUtils.isEmpty(AppPrefs.cachedGuider.getGuiderLogo()) ? "" : AppPrefs
                .cachedGuider.getGuiderLogo();

        LogUtil.debug(LOG_TAG, "bitmapSize1 imageViewExcircle" + guiderAvatar);
        // An empty avatar URL is passed as "" with the default guider drawable as the fallback
        // image.
        ImageLoaderManager.getInstance().displayAvatar(avatarUrl, R.drawable.img_default_guider, guiderAvatar);

        //二维码
        String url = AppPrefs.getH5BaseUrl() + "/dynamicDetail?id=" + info
                .getThemeId() + "&guideId=" + AppPrefs.cachedGuider.getGuiderId();
        // The QR code encodes the H5 dynamic-detail URL for this theme id and the cached guider
        // id, so a scan opens the same post.
        QrCodeGenerator qrCodeGenerator = new QrCodeGenerator();
        qrCodeGenerator.createQrCode(url, qrCodeImage);

        //导购姓名
        String title = StringUtils.isEmpty(AppPrefs.cachedGuider.getGuiderNick()) ? AppPrefs.cachedGuider
                .getGuiderRealName() : AppPrefs.cachedGuider.getGuiderNick();
        // The nickname is preferred; the real name is used only when the nickname is empty.
        StringUtils.setText(guiderNameTv, title);

        //标题
        StringUtils.setText(dynamicTitleTv, info.getDynamicTitle());
        // 签名
        if (!StringUtils.isEmpty(info.getGuiderSignature())) {
            StringUtils.setText(guiderSignatureTv, info.getGuiderSignature());
        }
        //商品处理
        if ((localItemList == null || localItemList.size() == 0)) {
            goodsArrows.setVisibility(View.GONE);
            goodsContainer.setVisibility(View.GONE);
        } else {
            goodsArrows.setVisibility(View.VISIBLE);
            goodsContainer.setVisibility(View.VISIBLE);
            if (localItemList != null && localItemList.size() == 1) {
                singleGoodsLayout.setVisibility(View.VISIBLE);
                goodsGrid.setVisibility(View.GONE);
                GoodsBean goodsBean = localItemList.get(0);
                ImageLoaderManager.getInstance().displayRoundedImage(goodsBean.getPicUrl(), singleGoodsImage, DisplayUtils.dpToPx(activity,
                        5));
                StringUtils.setText(singleGoodsTitleTv, goodsBean.getTitle());
                DecimalFormat df = new DecimalFormat("0.00");
                // The price is turned into a string and parsed, so a price of 12.5 becomes
                // "¥12.50". A value of zero or below, or one that fails to parse to a positive
                // number, shows an empty price.
                double price = NumberUtils.parseDouble(goodsBean.getPrice() + "");
                if (price > 0) {
                    StringUtils.setText(singleGoodsPriceTv, "¥" + df.format(price));
                } else {
                    StringUtils.setText(singleGoodsPriceTv, "");
                }
            } else {
                // The total label is set only for four or more items. For example, 6 items give
                // "共6件", and the colour range 1 to length-1 (1 to 2) colours just the "6". With 2
                // or 3 items the label keeps its earlier text.
                if (localItemList != null && localItemList.size() >= 4) {
                    String tips = "共" + localItemList.size() + "件";
                    goodsNumberTv.setText(SpannableUtils.getColoredText(tips, "#ff5252", 1, tips.length() - 1));
                }
                singleGoodsLayout.setVisibility(View.GONE);
                goodsGrid.setVisibility(View.VISIBLE);
            }
        }

        // The adapters are created once on the first render and reused; later renders only replace
        // their data. The goods adapter receives the list even when it is null or empty.
        if (goodsGrid.getAdapter() == null) {
            GoodsPreviewAdapter goodsPreviewAdapter = new GoodsPreviewAdapter(activity);
            goodsGrid.setAdapter(goodsPreviewAdapter);
        }
        ((GoodsPreviewAdapter) goodsGrid.getAdapter()).setData(localItemList);
        if (commentList.getAdapter() == null) {
            CommentListAdapter commentListAdapter = new CommentListAdapter(activity);
            commentList.setAdapter(commentListAdapter);
        }
        CommentListAdapter commentListAdapter = (CommentListAdapter) commentList.getAdapter();
        // The comment title and list are hidden together when there are no comments, so an empty
        // heading is not captured.
        if (comments != null && comments.size() > 0) {
            commentListAdapter.setData(comments);

            commentList.setVisibility(View.VISIBLE);
            commentTitleTv.setVisibility(View.VISIBLE);
        } else {
            commentList.setVisibility(View.GONE);
            commentTitleTv.setVisibility(View.GONE);
        }
        if (picGrid.getAdapter() == null) {
            PicListAdapter picListAdapter = new PicListAdapter(activity);
            picGrid.setAdapter(picListAdapter);
        }
        PicListAdapter picListAdapter = (PicListAdapter) picGrid.getAdapter();
        // The picture grid is filled last. Its image loads drive the capture, because
        // PicLoadListener on the last position schedules ShareCaptureRunnable.
        picListAdapter.setData(info.getPicUrlList());
    }

    class CommentListAdapter extends BaseListAdapter {
        public CommentListAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            CommentBean commentBean = (CommentBean) getItem(position);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.comment_list, null);
            }
            TextView userTv = ViewHolder.get(convertView, R.id.comment_list_user_tv);
            TextView commentLevelTv = ViewHolder.get(convertView, R.id.comment_list_level_tv);
            TextView commentTimeTv = ViewHolder.get(convertView, R.id.comment_list_timer_tv);
            TextView commentTv = ViewHolder.get(convertView, R.id.comment_list_content_tv);
            String commentName = commentBean.getCommentName();
            // A commenter name that matches a mobile number is masked to its first three and last
            // four characters, so "13812345678" shows as "138****5678".
            StringUtils.setText(userTv, (RegexUtils.isMobileNumber(commentName) ? (commentName.substring(0, 3) + "****" +
                    commentName.substring(7, 11)) : commentName));
            // Type 1 gets the red guider tag, and type 0 with a VIP level gets an orange "Lv."
            // tag. Any other case leaves the level view as the recycled row last set it.
            if (commentBean.getCommentType() == 1) {
                StringUtils.setText(commentLevelTv, "导购");
                commentLevelTv.setTextColor(Color.parseColor("#f25d56"));
                commentLevelTv.setBackgroundResource(R.drawable.shape_level_way_red);
            } else if (commentBean.getCommentType() == 0 && !StringUtils.isEmpty(commentBean.getVipLevel())) {
                StringUtils.setText(commentLevelTv, "Lv." + commentBean.getVipLevel());
                commentLevelTv.setTextColor(Color.parseColor("#ffa72d"));
                commentLevelTv.setBackgroundResource(R.drawable.shape_level_way);
            }
            StringUtils.setText(commentTimeTv, commentBean.getCommentTime());
            StringUtils.setText(commentTv, commentBean.getCommentContent());
            return convertView;
        }
    }

    public void setDynamicInfo(GuiderTalkingDynamicBean.DynamicInfoBean dynamicInfo) {
        this.dynamicInfo = dynamicInfo;
        // Rendering happens only after the comment request answers, not here.
        loadComments(dynamicInfo);
    }

    @Override
    public void handlePlatform(Platform platform) {
        // The platform argument is ignored. The same dialog instance, with this helper as its
        // category listener, is shown for every platform.
        if (shareDialog == null) {
            shareDialog = new CustomerListAdapter(activity, DynamicShareHelper.this);
        }
        shareDialog.show();
    }

    @Override
    public void shareViewAsImage() {
        // While a share is in progress, a toast is shown instead of starting another one.
        if (isWaiting) {
            ToastUtil.showToast(activity, "正在分享，请稍等...");
        } else {
            LogUtil.debug("viewToBitmap", "onViewToBitmapShare");
            isWaiting = true;
            Handler handler = new Handler();
            // The Handler is bound to the calling thread's looper, so ShareWaitRunnable, including
            // its polling sleeps, runs on that thread.
            handler.post(new ShareWaitRunnable(this));
        }
    }

    @Override
    public void shareNormally() {
        if (isWaiting) {
            ToastUtil.showToast(activity, "正在分享，请稍等...");
        } else {
            isWaiting = true;
            LogUtil.debug("viewToBitmap", "onNormalShare");
            // 普通的分享模式
            shareSheet.getPlatformViewGroup().getShareListener().share(false, "");

            // This path is synchronous, so the guard is cleared right away. The dismiss call needs
            // handlePlatform to have created shareDialog.
            isWaiting = false;
            shareDialog.dismiss();
        }
    }

    public static Bitmap captureScrollView(ScrollView scrollView) {
        int h = 0;
        // The bitmap height is the sum of all child heights, not the visible scroll height. For
        // example, a single 3000 px child inside a 1920 px scroll view gives a 3000 px bitmap.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            // Each child gets the rectangle background before drawing, so the capture includes
            // that background.
            scrollView.getChildAt(i).setBackgroundResource(R.drawable.shape_rectangle);
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Drawing the scroll view onto the tall canvas renders the full child content into the
        // bitmap.
        scrollView.draw(canvas);
        return bitmap;
    }

    public Bitmap scaleBitmap(Bitmap bitmap) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int width = bitmapWidth;
        // Because width equals bitmapWidth, sx is always 1, so the result keeps the input's
        // dimensions; for example, 1080×3000 stays 1080×3000.
        float sx = (float) width / bitmapWidth;
        Matrix matrix = new Matrix();
        matrix.postScale(sx, sx);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);

        LogUtil.debug(LOG_TAG, "bitmapSize2 " + "width=" + bitmap.getWidth() + ";height=" + bitmap
                .getHeight());
        return bitmap;
    }

    /**
     * Saving runs in doInBackground off the main thread. onPostExecute runs on the main thread and
     * sets bitmapReady, which ShareWaitRunnable polls.
     */
    public class SaveBitmapTask extends AsyncTask<Bitmap, Integer, Bitmap> {

        @Override
        @SuppressLint("NewApi")
        protected void onPostExecute(Bitmap result) {
            onBitmapSaved(result);
        }

        @Override
        protected Bitmap doInBackground(Bitmap... params) {
            return saveInBackground(params);
        }

        protected Bitmap saveInBackground(Bitmap... params) {
            Bitmap result = params[0];

            saveToGallery(activity, result);

            return result;
        }

        @SuppressLint("NewApi")
        protected void onBitmapSaved(Bitmap result) {

            // Setting the flag ends ShareWaitRunnable's wait early, before its 2500 ms limit.
            bitmapReady = true;
        }
    }

    public static void saveToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        FileConfig accessOption = new FileConfig();
        // The file name and type must match the ones in shareSavedFile, which reads this same file
        // back to share it.
        accessOption.setFileName("iconshares.jpg");
        accessOption.setFileType(FileConfig.TYPE_IMAGE_CACHE);
        File appDir = StorageUtils.getFile(context, accessOption);
        BitmapUtils.saveToFile(appDir, bmp);


        Intent scanIntent;
        scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        Uri fileUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider
                .getUriForFile(context, "app.valrelin.a15246.updateProvider", appDir) : Uri
                .fromFile(appDir);
        scanIntent.setData(fileUri);
        // The media-scanner broadcast makes the saved image appear in the device gallery.
        context.sendBroadcast(scanIntent);
    }

    /**
     * 分享已经保存好的文件
     */
    final void shareSavedFile() {
        // The guard is cleared before either branch, so a new share can start even if nothing is
        // shared here.
        isWaiting = false;
        FileConfig accessOption = new FileConfig();
        accessOption.setFileName("iconshares.jpg");
        accessOption.setFileType(FileConfig.TYPE_IMAGE_CACHE);
        File appDir = StorageUtils.getFile(activity, accessOption);
        // If no saved image exists, the views are looked up again and nothing is shared, and the
        // dialog stays open.
        if (!appDir.exists()) {
            initViews(activity);
        } else {
            // true marks an image share, and the absolute path points at the capture written by
            // saveToGallery.
            shareSheet.getPlatformViewGroup().getShareListener().share(true, appDir.getAbsolutePath());

            shareDialog.dismiss();
        }
    }

    public class GoodsPreviewAdapter extends BaseListAdapter<GoodsBean> {

        public GoodsPreviewAdapter(Context context) {
            super(context);
        }

        @Override
        public int getCount() {
            int size = super.getCount();
            // At most four cells are shown; for example, 7 goods still give 4 cells.
            return size <= 4 ? size : 4;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_shop_guide_goods, null);
            }

            // The item layout is shared with another list, so its plain image is hidden and the
            // rounded image shown instead.
            ImageView oldGoodsImage = ViewHolder.get(convertView, R.id.item_home_shop_guide_goods_iv);
            oldGoodsImage.setVisibility(View.GONE);
            ImageView goodsImage = ViewHolder.get(convertView, R.id
                    .activity_dynamic_share_roundedImageView);
            goodsImage.setVisibility(View.VISIBLE);
            GoodsBean goodsBean = data.get(position);
            if (goodsBean != null) {
                // The fourth cell always shows the "more" icon instead of a goods picture, so four
                // or more goods show three pictures plus that icon.
                if (position == 3) {
                    goodsImage.setImageResource(R.drawable.way_stathion_ic_more);
                } else {
                    String imageUrl = goodsBean.getPicUrl();
                    // The picture URL is rewritten to a resized variant before loading.
                    String url = ImageUrlUtils.getResizedUrl(activity, imageUrl, 100);
                    ImageLoaderManager.getInstance().displayImage(url, R.drawable.list_loading_goods2,
                            goodsImage);
                }
            }
            return convertView;
        }
    }

    class PicListAdapter extends BaseListAdapter {
        /**
         * Exposes the outer helper so that PicLoadListener and ShareCaptureRunnable can reach
         * contentScroll and the save task.
         */
        final DynamicShareHelper owner = DynamicShareHelper.this;

        public PicListAdapter(Context context) {
            super(context);
        }

        @SuppressLint({"NewApi", "SimpleDateFormat"})
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GuiderTalkingDynamicBean.PicUrlList picUrlList = (GuiderTalkingDynamicBean
                    .PicUrlList) getItem(position);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout
                        .item_daren_dynamic_pic, null);
            }
            ImageView longImageView = ViewHolder.get(convertView, R.id.long_iv_pic);
            longImageView.setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.iv_pic).setVisibility(View.GONE);
            // Each row gets its own listener carrying its position; only the listener for the last
            // position starts the capture.
            PicLoadListener listener = new PicLoadListener(this, position);
            ImageLoaderManager.getInstance().displayImage(picUrlList.getUrl(),
                    R.drawable.list_loading_goods, longImageView, listener);
            return convertView;
        }

    }
}
