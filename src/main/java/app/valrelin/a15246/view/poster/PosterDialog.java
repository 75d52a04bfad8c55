/*
 * Full-screen poster dialog that builds one poster content view per share type, then lets the user
 * save it as an image or share it. showWithPermission asks for storage permission and, through
 * PermissionCallback, calls showPoster. showPoster creates the view for the type inside
 * infoLayout, fills it with setData and shows the dialog. The close, save and share buttons all go
 * through onClick; save and share render infoLayout to a bitmap, and long posters are framed on a
 * background. Dismissal goes to PosterDismissListener, which releases and removes the view so the
 * next showPoster builds it afresh.
 */
package app.valrelin.a15246.view.poster;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.SharePlatformProvider;
import app.valrelin.a15246.model.javabean.homepage.ShareInfoListBean;
import app.valrelin.a15246.model.javabean.homepage.ShareMainHomeBean;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sylarix.androidframe.common.file.FileConfig;
import com.sylarix.androidframe.common.file.StorageUtils;
import com.sylarix.androidframe.common.image.BitmapUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.permission.PermissionGroup;
import com.sylarix.androidframe.permission.PermissionManager;

import welrevio.umengcenter.share.PlatformSwitches;
import welrevio.umengcenter.share.ShareCallback;
import welrevio.umengcenter.share.ShareContent;
import welrevio.umengcenter.share.engine.QQShareEngine;
import welrevio.umengcenter.share.engine.SinaShareEngine;
import welrevio.umengcenter.share.engine.WeChatCircleShareEngine;
import welrevio.umengcenter.share.engine.WeixinEngine;

/**
 * 海报弹窗
 */
public class PosterDialog extends Dialog implements View.OnClickListener{

    /**
     * Type codes passed to showPoster to choose which poster view to build; they are not in
     * declaration order, since KSTORE is 9 and DYNAMIC is 8.
     */
    public static final int TYPE_GOODS = 1;//商品
    public static final int TYPE_ARTICLE = 2;//文章
    public static final int TYPE_MICRO_SHOP = 3;//微店
    public static final int TYPE_WX_SMALL = 4;//小程序
    public static final int TYPE_FCY_SHOP = 5;
    public static final int TYPE_GUIDER_INVITATION = 6;//导购邀请
    public static final int TYPE_OFFICIAL = 7;//官方分享
    public static final int TYPE_KSTORE = 9;//k店
    public static final int TYPE_DYNAMIC = 8;//动态
    public static final int TYPE_CATERING = 10;//餐饮经营分享
    /**
     * Fraction of the screen width used for the poster content, e.g. 948 px on a 1080 px screen;
     * WxSmallPromoteView uses the same factor.
     */
    public static final float SCALE = 0.878f;
    /**
     * Package-private, like context and poster, so the helper listeners in this package can read
     * or clear it; save and share render this whole layout.
     */
    LinearLayout infoLayout;
    Context context;
    /**
     * Current poster view, or null when none has been built since the last dismiss; whether it is
     * set decides if showPoster reuses it.
     */
    PosterView poster;
    private TextView circleTv, qqTv, weiboTv;
    /**
     * Set for micro-shop and FCY shop posters; it makes save and share use drawViewToBitmap
     * instead of the plain view capture.
     */
    private boolean longPoster;//是否长图
    private ShareInfoListBean shareInfo;
    /**
     * Replaced by showPoster with the content it is given, and by each share click with a
     * ShareContent that holds only a bitmap.
     */
    private ShareContent shareBean = new ShareContent();
    private ShareMainHomeBean shareMainBean;
    private ShareCallback shareListener = new PosterShareListener(this);

    public PosterDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PosterDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Sets context before initView, which inflates with it; the dialog_fullscreen theme is applied
     * through the two-argument constructor.
     */
    public PosterDialog(@NonNull Context context) {
        this(context, R.style.dialog_fullscreen);
        this.context = context;
        initView();
    }

    public void setShareInfo(ShareInfoListBean shareInfoListBean) {
        shareInfo = shareInfoListBean;
    }

    public void setShareMainBean(ShareMainHomeBean shareMainBean) {
        this.shareMainBean = shareMainBean;
    }

    private void initView() {
        getWindow().setBackgroundDrawableResource(R.color.transparents);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_poster, null);
        setContentView(contentView);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // The window spans the full width with wrapped height, and the decor padding is zeroed so
        // the width reaches the screen edges.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        // Neither outside touches nor the back key close it; the close icon, a successful save or
        // code calling dismiss does.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        infoLayout = (LinearLayout) contentView.findViewById(R.id.info_rl);
        // infoLayout is SCALE of the screen wide and centred by an equal left margin: on a 1080 px
        // screen it is 948 px wide with a 66 px margin.
        int contentWidth = (int) (ScreenUtils.getScreenWidth() * SCALE);
        RelativeLayout.LayoutParams infoLp = new RelativeLayout.LayoutParams(contentWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        infoLp.setMargins((ScreenUtils.getScreenWidth() - contentWidth) / 2, 0, 0, 0);
        infoLayout.setLayoutParams(infoLp);
        View wechatTv = contentView.findViewById(R.id.wechat_tv);
        circleTv = (TextView) contentView.findViewById(R.id.circle_tv);
        qqTv = (TextView) contentView.findViewById(R.id.qq_tv);
        weiboTv = (TextView) contentView.findViewById(R.id.weibo_tv);
        // Buttons for platforms that are switched off are hidden; WeChat off hides both the WeChat
        // and the circle buttons.
        PlatformSwitches switches = SharePlatformProvider.getPlatformSwitches();
        if (!switches.isWechatAvailable()) {
            wechatTv.setVisibility(View.GONE);
            circleTv.setVisibility(View.GONE);
        }
        if (!switches.isQqAvailable()) qqTv.setVisibility(View.GONE);
        if (!switches.isWeiboAvailable()) weiboTv.setVisibility(View.GONE);
        contentView.findViewById(R.id.close_iv).setOnClickListener(this);
        contentView.findViewById(R.id.save_tv).setOnClickListener(this);
        wechatTv.setOnClickListener(this);
        circleTv.setOnClickListener(this);
        qqTv.setOnClickListener(this);
        weiboTv.setOnClickListener(this);
        setOnDismissListener(new PosterDismissListener(this));
    }

    /**
     * The poster is shown only from PermissionCallback.onGranted; a denial just shows a toast.
     */
    public void showWithPermission(final ShareContent content, final int type) {
        PermissionManager.Builder builder = new PermissionManager.Builder(context).setListener(
                new PermissionCallback(this, content, type));
        builder.build().startRequest(new String[][]{PermissionGroup.STORAGE});
    }

    final void showPoster(ShareContent content, int type) {
        // Returns without any change while the dialog is showing or when content is null.
        if (isShowing() || content == null) {
            return;
        }
        shareBean = content;
        // A view kept from an earlier showPoster is reused with the new content, and type is then
        // ignored; after a dismiss, poster is null and a new view is built.
        boolean exist = poster != null;
        if (exist) {
            poster.setData(content);
            show();
        } else {
            switch (type) {
                case TYPE_GOODS:
                    GoodsPosterView goodsPosterView = new GoodsPosterView(context);
                    infoLayout.addView(goodsPosterView);
                    poster = goodsPosterView;
                    break;
                case TYPE_ARTICLE:
                    // Article posters move infoLayout down 22 dp and push the close icon 22 dp
                    // right through a negative right margin; marginAdjusted limits this to the
                    // first article poster of this dialog.
                    if (!marginAdjusted) {
                        ((RelativeLayout.LayoutParams) infoLayout.getLayoutParams()).topMargin = SizeUtils.dp2px(22);

                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getWindow().findViewById(R.id.close_iv).getLayoutParams();
                        lp.rightMargin = -SizeUtils.dp2px(22);
                        marginAdjusted = true;
                    }
                    ArticlePosterView articlePosterView = new ArticlePosterView(context);
                    infoLayout.addView(articlePosterView);
                    poster = articlePosterView;
                    break;
                case TYPE_MICRO_SHOP:
                    MicroShopPosterView microShopPosterView = new MicroShopPosterView(context);
                    infoLayout.addView(microShopPosterView);
                    ((RelativeLayout.LayoutParams) infoLayout.getLayoutParams()).topMargin = SizeUtils.dp2px(24);
                    poster = microShopPosterView;
                    // Marks this dialog's posters as long, so save and share add the framed
                    // background.
                    longPoster = true;
                    break;
                case TYPE_WX_SMALL:
                    // Mini-program posters hide the QQ and Weibo buttons, leaving only the WeChat
                    // buttons that initView did not hide.
                    qqTv.setVisibility(View.GONE);
                    weiboTv.setVisibility(View.GONE);
                    WxSmallPromoteView wxSmallPromoteView = new WxSmallPromoteView(context);
                    infoLayout.addView(wxSmallPromoteView);
                    poster = wxSmallPromoteView;
                    break;
                case TYPE_FCY_SHOP:
                    FcyShareShopPosterView fcyShareShopPosterView = new FcyShareShopPosterView(context);
                    // shareInfo comes from setShareInfo and must be set before this view is
                    // created, since it is handed over only here.
                    fcyShareShopPosterView.setShareInfoListBean(shareInfo);
                    infoLayout.addView(fcyShareShopPosterView);
                    ((RelativeLayout.LayoutParams) infoLayout.getLayoutParams()).topMargin = SizeUtils.dp2px(24);
                    poster = fcyShareShopPosterView;
                    longPoster = true;
                    break;
                case TYPE_GUIDER_INVITATION:
                    GuiderInvitationPosterView guiderInvitationPosterView = new GuiderInvitationPosterView(context);
                    infoLayout.addView(guiderInvitationPosterView);
                    poster = guiderInvitationPosterView;
                    break;
                case TYPE_OFFICIAL:
                    OfficialPosterView officialPosterView = new OfficialPosterView(context);
                    // Likewise, shareMainBean must be set through setShareMainBean before the
                    // first official poster is built.
                    officialPosterView.setShareMainBean(shareMainBean);
                    infoLayout.addView(officialPosterView);
                    poster = officialPosterView;
                    break;
                case TYPE_DYNAMIC:
                    DynamicPosterView dynamicPosterView = new DynamicPosterView(context);
                    infoLayout.addView(dynamicPosterView);
                    poster = dynamicPosterView;
                    break;
                case TYPE_KSTORE:
                    KStorePosterView kStorePosterView = new KStorePosterView(context);
                    infoLayout.addView(kStorePosterView);
                    ((RelativeLayout.LayoutParams) infoLayout.getLayoutParams()).topMargin = SizeUtils.dp2px(55f);
                    poster = kStorePosterView;
                    break;
                case TYPE_CATERING:
                    CateringPosterView cateringPosterView = new CateringPosterView(context);
                    infoLayout.addView(cateringPosterView);
                    poster = cateringPosterView;                    break;
            }
            poster.setData(content);
            show();
        }
    }

    private boolean marginAdjusted;


    @Override
    public void onClick(View v) {
        // Close dismisses, save writes the image and dismisses on success, and any other clicked
        // id is treated as a share button.
        switch (v.getId()) {
            case R.id.close_iv:
                dismiss();
                break;
            case R.id.save_tv:
                saveBitmap(infoLayout);
                break;
            default:
                int id = v.getId();
                Bitmap shareBitmap;
                // Uses infoLayout's current laid-out size, so the dialog must already have been
                // measured and laid out.
                if (longPoster) {
                    shareBitmap = drawViewToBitmap(infoLayout, infoLayout.getWidth(), infoLayout.getHeight());
                } else {
                    shareBitmap = BitmapUtils.createFromView(infoLayout, infoLayout.getWidth(), infoLayout.getHeight());
                }

                if (shareBitmap == null) {
                    ToastUtil.showToast(context, "图片生成失败");
                } else {
                    // Each share sends a new ShareContent holding only the rendered bitmap, not
                    // the content that was given to showPoster.
                    shareBean = new ShareContent();
                    shareBean.setBitmap(shareBitmap);
                    if (id == R.id.wechat_tv) {
                        new WeixinEngine().share(context, shareBean, shareListener);
                    } else if (id == R.id.circle_tv) {
                        new WeChatCircleShareEngine().share(context, shareBean, shareListener);
                    } else if (id == R.id.qq_tv) {
                        new QQShareEngine().share(context, shareBean, shareListener);
                    } else if (id == R.id.weibo_tv) {
                        new SinaShareEngine().share(context, shareBean, shareListener);
                    }
                }
                break;
        }
    }

    /**
     * Returns the written file path, or an empty string when rendering or saving fails.
     */
    private String saveBitmap(View view) {
        String filePath = "";
        Bitmap shareBitmap;
        if (longPoster) {
            shareBitmap = drawViewToBitmap(view, view.getWidth(), view.getHeight());
        } else {
            shareBitmap = BitmapUtils.createFromView(view, view.getWidth(), view.getHeight());
        }
        if (shareBitmap == null) {
            ToastUtil.showToast(context, "图片生成失败");
        } else {
            FileConfig options = new FileConfig();
            options.setType(FileConfig.TYPE_ALBUM);
            File storageDirectory = StorageUtils.getDirectory(context, options);
            // Files go into the album directory and are named with the current time in
            // milliseconds, so each save gets a new goodsshare_ file name.
            filePath = storageDirectory.getAbsolutePath() + "/goodsshare_" + System.currentTimeMillis() + ".jpg";
            boolean isSuccess = ImageUtils.save(shareBitmap, filePath, Bitmap.CompressFormat.JPEG);
            if (isSuccess) {
                ToastUtil.showToast(context, "保存成功！");
                // The media scanner broadcast makes the saved JPEG appear in the device gallery;
                // the dialog closes only after a successful save.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(FileUtils.getFileByPath(filePath))));
                dismiss();
            } else {
                ToastUtil.showToast(context, "保存失败，请重试！");
                filePath = "";
            }
        }
        return filePath;
    }

    /**
     * 生成带背景的长图
     *
     * @param v  要绘制的View
     * @param wc View宽度
     * @param hc View高度
     * @return 屏幕宽、上下各留30dp背景的图片
     */
    public Bitmap drawViewToBitmap(View v, int wc, int hc) {
        // A width or height of zero makes createBitmap throw, so v must already be laid out.
        Bitmap screenShoot = Bitmap.createBitmap(wc, hc, Bitmap.Config.ARGB_8888); // 创建与View大小一样的空Bitmap
        Canvas canvas = new Canvas(screenShoot); // 根据空的Bitmap图像，创建画布
        v.draw(canvas); // 把View画到Bitmap上
        Bitmap bitmapBg = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_share_guider_shop_bg);   //获取背景bitmap对象
        // The output is screen wide and 60 dp taller than the view: a 1080 px screen, a 948 by
        // 1600 view and density 3 give 1080 by 1780.
        Bitmap mSaveBitmap = Bitmap.createBitmap(ScreenUtils.getScreenWidth(), com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(60) + hc, Bitmap.Config.ARGB_8888);    //创建屏幕宽、比View高60dp的bitmap
        Canvas saveCanvas = new Canvas(mSaveBitmap);        // 获得该bitmap的canvas对象
        // A null source rect stretches the whole background over the full output, whatever the
        // background's own size.
        saveCanvas.drawBitmap(bitmapBg, null, new Rect(0, 0, ScreenUtils.getScreenWidth(), com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(60) + hc), new Paint());       // 画出底图
        // The view is centred horizontally with a 30 dp gap above and 30 dp below; in the example
        // it is drawn from (66, 90) to (1014, 1690).
        saveCanvas.drawBitmap(screenShoot, null, new Rect((ScreenUtils.getScreenWidth() - wc) / 2, com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(30), (ScreenUtils.getScreenWidth() - wc) / 2 + wc, com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(30) + hc), new Paint());                      // 在底图上居中画出View层
        return mSaveBitmap;
    }

}
