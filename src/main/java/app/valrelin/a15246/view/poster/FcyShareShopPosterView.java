/*
 * Renders a shop poster with a head image, a banner scaled to the screen width, a shop name, a
 * notice line and a QR code. The constructors chain to the three-argument one, which inflates the
 * layout and binds the fields. An optional ShareInfoListBean, supplied through
 * setShareInfoListBean before setData, switches the avatar, name and notice to its mini-program
 * values when its user name is non-empty; otherwise the guider's business data from AppPrefs is
 * used. The QR content is thumbPath, or targetUrl as a fallback, and is always generated as a code
 * rather than loaded as an image.
 */
package app.valrelin.a15246.view.poster;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.homepage.ShareInfoListBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.Component.qrcode.QrCodeGenerator;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import java.lang.ref.WeakReference;

import welrevio.umengcenter.share.ShareContent;

public class FcyShareShopPosterView extends LinearLayout implements PosterView {
    @Bind(R.id.head_iv)
    ImageView headIv;
    @Bind(R.id.notice_tv)
    TextView noticeTv;
    @Bind(R.id.pic_iv)
    ImageView picIv;
    @Bind(R.id.shop_name_tv)
    TextView shopNameTv;

    @Bind(R.id.poster_microshop_qr_rl)
    RelativeLayout mRlQr;
    @Bind(R.id.qrcode_iv)
    ImageView qrcodeIv;
    @Bind(R.id.qrcode_hint_tv)
    TextView qrcodeHintTv;

    /**
     * The banner height formula uses this ratio, so changing it changes the picture height for
     * every screen width.
     */
    public static final float imageRatio = 0.878F;
    /**
     * Both URL fields are overwritten on every setData call and are read only inside that call.
     */
    private String backupQrUrl;
    private String qrUrl;
    private Context context;
    /**
     * Stays null unless the setter is called; a null value makes every text and image fall back to
     * business data and default notices.
     */
    private ShareInfoListBean shareInfo;

    public FcyShareShopPosterView(Context context) {
        this(context, null);
    }

    public FcyShareShopPosterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating before bind is required, since bind looks the ids up among the inflated children.
     */
    public FcyShareShopPosterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.view_poster_fcy_share_shop, this);
        ButterKnife.bind(this);
    }

    public void setShareInfoListBean(ShareInfoListBean bean) {
        this.shareInfo = bean;

    }

    @Override
    public void release() {
        ButterKnife.unbind(this);
    }

    @Override
    public void setData(ShareContent shareContent) {
        shareContent.getExtras();
        // The mini-program avatar is shown only when both the user name and the picture URL are
        // non-empty; otherwise the business logo is used, with the same placeholder.
        if (shareInfo != null && StringUtils.isNotEmpty(shareInfo.getWxChoiceProgramUserName()) && StringUtils.isNotEmpty(shareInfo.getWxChoiceProgramPicUrl())) {
            ImageLoaderManager.getInstance().displayAvatar(shareInfo.getWxChoiceProgramPicUrl(), R.drawable.img_default_guider, headIv);
        } else {
            ImageLoaderManager.getInstance().displayAvatar(AppPrefs.getGuider().getBusinessLogo(), R.drawable.img_default_guider, headIv);
        }

        //图片高度随屏幕宽度缩放
        LayoutParams lpPic = (LayoutParams) picIv.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth();
        // The int cast happens before the integer division by 2. If ScreenUtils.getScreenWidth() gives 1080 and DensityUtil.dp2px(20)
        // gives 40: 0.878 × 1080 − 40 = 908.24 → 908 → 454.
        lpPic.height = (int) (imageRatio * screenWidth - DensityUtil.dp2px(20))/2;
        picIv.setLayoutParams(lpPic);
        ImageLoaderManager.getInstance().displayImage(AppConfig.getShopPosterPicUrl(), R.drawable.image_base_no_net, picIv);

        // The mini-program title is used only alongside a non-empty user name; otherwise the
        // business name from AppPrefs is shown.
        if (shareInfo != null && StringUtils.isNotEmpty(shareInfo.getWxChoiceProgramUserName()) && StringUtils.isNotEmpty(shareInfo.getWxChoiceProgramTitle())) {
            shopNameTv.setText(shareInfo.getWxChoiceProgramTitle());
        } else {
            shopNameTv.setText(AppPrefs.getGuider().getBusinessName());
        }

        // A non-empty shop notice is shown in either branch; only the fallback text depends on
        // whether the mini-program user name is set.
        if (shareInfo != null && StringUtils.isNotEmpty(shareInfo.getWxChoiceProgramUserName())) {
            noticeTv.setText(StringUtils.isEmpty(shareInfo.getShopNotice()) ? "欢迎光临我们的微信小程序商城！" : shareInfo.getShopNotice());
        } else {
            noticeTv.setText(shareInfo == null || StringUtils.isEmpty(shareInfo.getShopNotice()) ? "欢迎光临我们的精选商城！" : shareInfo.getShopNotice());
        }
        backupQrUrl = shareContent.getTargetUrl();
        qrUrl = shareContent.getThumbPath();
        // For example, thumbPath "" and targetUrl "u" give showQrCode "u". When both are empty,
        // showQrCode stays empty and the QR area is hidden.
        String showQrCode = qrUrl;
        if (StringUtils.isEmpty(showQrCode)) {
            showQrCode = backupQrUrl;
        }

        if (StringUtils.isEmpty(showQrCode)) {
            // The whole QR container is hidden, not just the image, together with its hint.
            mRlQr.setVisibility(GONE);
            qrcodeHintTv.setVisibility(GONE);
        } else {
            mRlQr.setVisibility(VISIBLE);
            qrcodeHintTv.setVisibility(VISIBLE);

            QrCodeGenerator qrCodeGenerator = new QrCodeGenerator();
            // Both sides are set to 82dp, so the code is square.
            qrCodeGenerator.setSize(DisplayUtils.dip2px(context, 82), DisplayUtils.dip2px(context, 82));
            // The logo version is used only when the config flag is on and a business logo is set.
            // A fresh WeakReference is passed to it, so the generator does not hold the ImageView
            // strongly.
            if (!StringUtils.isEmpty(showQrCode) && AppConfig.isQrCodeLogoEnabled() && !StringUtils.isEmpty(AppPrefs.getGuider().getBusinessLogo())) {
                qrCodeGenerator.generateWithLogo(context, showQrCode, 500, AppPrefs.getGuider().getBusinessLogo(), new WeakReference<ImageView>(qrcodeIv));
            } else {
                qrCodeGenerator.generate(showQrCode, qrcodeIv);
            }


        }

    }
}
