/*
 * Builds the curated-mall share poster. Construction inflates the layout and binds its views.
 * setShareMainBean must then supply the home-share settings before setData runs. setData sizes the
 * header, picks a custom or default background, fills the logo, shop picture, name and notice, and
 * renders the QR code. release unbinds the views.
 */
package app.valrelin.a15246.view.poster;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.homepage.ShareMainHomeBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.Component.qrcode.QrCodeGenerator;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import java.lang.ref.WeakReference;

import welrevio.umengcenter.share.ShareContent;

/**
 * 精选商城海报
 */
public class OfficialPosterView extends LinearLayout implements PosterView {

    private Context context;
    @Bind(R.id.bg_poster_official)
    ImageView mIvBg;
    @Bind(R.id.official_store_bg_cl)
    ConstraintLayout mClHeadBg;
    @Bind(R.id.head_iv)
    ImageView headIv;
    @Bind(R.id.shop_name_tv)
    TextView shopNameTv;
    @Bind(R.id.pic_iv)
    ImageView picIv;
    @Bind(R.id.notice_tv)
    TextView noticeTv;
    @Bind(R.id.qrcode_iv)
    ImageView qrcodeIv;
    @Bind(R.id.qrcode_hint_tv)
    TextView qrcodeHintTv;
    @Bind(R.id.group_qr)
    Group mGroupQr;
    @Bind(R.id.group_pic)
    Group mGroupPic;

    /**
     * Used by bindPosterData; its isUseDefault, posterPicUrl and wxChoiceProgramUserName decide
     * the background and notice text.
     */
    private ShareMainHomeBean shareMainBean;

    /**
     * Share of screen width taken by the poster header and by the compressed background request.
     */
    private static final float widthRatio = 0.878f;

    public OfficialPosterView(Context context) {
        this(context, null);
    }

    public OfficialPosterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OfficialPosterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.poster_official_shop, this);
        ButterKnife.bind(this);
    }

    /**
     * Package-private, so only classes in this package can supply the settings; call it before
     * setData.
     */
    void setShareMainBean(ShareMainHomeBean bean) {
        this.shareMainBean = bean;
    }


    @Override
    public void release() {
        ButterKnife.unbind(this);
    }

    @Override
    public void setData(ShareContent content) {
        bindPosterData(content);
    }

    private void bindPosterData(ShareContent content) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mClHeadBg.getLayoutParams();
        // The header keeps a 975:1050 aspect. On a 1080px screen the width is (int)(948.24) = 948
        // and the height is 948 × 1050 / 975 = 1020, using integer division.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * widthRatio);
        layoutParams.height = layoutParams.width * 1050 / 975;
        mClHeadBg.setLayoutParams(layoutParams);

        // "0" selects the custom poster picture and hides the picture group. Any other value,
        // including null, shows the group over the bundled default background.
        if("0".equals(shareMainBean.getIsUseDefault())){
            mGroupPic.setVisibility(View.GONE);
            // Requests the picture compressed to the full screen width by 1080 × 1050 / 975 = 1163
            // on a 1080px screen, not the narrower header width.
            String compressUrl = ImageUrlUtils.getCompressedUrl(context,shareMainBean.getPosterPicUrl() , ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() * 1050 / 975, true);
            ImageLoaderManager.getInstance().displayImage(compressUrl, mIvBg);
        } else{
            mGroupPic.setVisibility(View.VISIBLE);
            mIvBg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_poster_official_store_default));
        }

        ImageLoaderManager.getInstance().displayLogo(AppPrefs.getGuider().getBusinessLogo(), R.drawable.img_default_guider, headIv);
        ImageLoaderManager.getInstance().displayImage(AppConfig.getShopPosterPicUrl(), R.drawable.image_base_no_net, picIv);

        shopNameTv.setText(AppPrefs.cachedGuider.getBusinessName());

        if(shareMainBean != null) {
            String noticeText = AppConfig.getNoticeText() ;
            // A non-empty mini-program user name switches the default greeting to the mini-program
            // one; a configured notice text overrides either default.
            if(StringUtils.isNotEmpty(shareMainBean.getWxChoiceProgramUserName())){
                noticeTv.setText(StringUtils.isEmpty(noticeText)? "欢迎光临我们的微信小程序商城！" :noticeText);
            } else {
                noticeTv.setText(StringUtils.isEmpty(noticeText)? "欢迎光临我们的精选商城！" :noticeText);
            }
        } else {
            noticeTv.setText("欢迎光临我们的精选商城！");
        }

        // 优先使用 thumbPath，为空时退回 targetUrl
        String targetUrl = content.getTargetUrl();
        // A non-empty thumbPath replaces targetUrl as the QR payload.
        String qrUrl = content.getThumbPath();
        if(!StringUtils.isEmpty(qrUrl)) {
            targetUrl = qrUrl;
        }
        // With no payload, both the QR group and its hint are hidden.
        if (StringUtils.isEmpty(targetUrl)) {
            mGroupQr.setVisibility(View.GONE);
            qrcodeHintTv.setVisibility(View.GONE);
        } else {
            mGroupQr.setVisibility(View.VISIBLE);
            qrcodeHintTv.setVisibility(View.VISIBLE);
            QrCodeGenerator qrCodeCreator = new QrCodeGenerator();
            qrCodeCreator.setSize(SizeUtils.dp2px(82f), SizeUtils.dp2px(82f));
            qrCodeCreator.createQrCode(targetUrl, qrcodeIv);
            // The logo variant needs a stored business id and a non-empty business logo. It
            // renders asynchronously through a weak reference to qrcodeIv; otherwise a plain code
            // is set.
            if(!StringUtils.isEmpty(targetUrl) && AppPrefs.hasBusinessId() && !StringUtils.isEmpty(AppPrefs.getGuider().getBusinessLogo())){
                qrCodeCreator.createQrCodeWithLogo(context, targetUrl, 500, AppPrefs.getGuider().getBusinessLogo(), new WeakReference<ImageView>(qrcodeIv));
            }else {
                qrCodeCreator.createQrCode(targetUrl, qrcodeIv);
            }
        }
    }

}
