/*
 * Lays out a shareable article poster with a cover picture, title, path text, content, the brand
 * logo and name, and a QR code for the target link. The poster's content comes from one
 * ShareContent passed to setData, and the logo and name come from the cached guider. Views are
 * bound on construction and released by release, and setData may only run between those two.
 */
package app.valrelin.a15246.view.poster;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.core.AppPrefs;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.Component.imageLoader.gilde.RoundedCornersTransformation;
import com.sylarix.androidframe.Component.qrcode.QrCodeGenerator;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import java.lang.ref.WeakReference;

import welrevio.umengcenter.share.ShareContent;

/**
 * 导购海报
 */

public class ArticlePosterView extends LinearLayout implements PosterView {

    private Context context;

    @Bind(R.id.pic_iv)
    ImageView picIv;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.icon_iv)
    ImageView iconIv;
    @Bind(R.id.name_tv)
    TextView nameTv;
    @Bind(R.id.time_tv)
    TextView timeTv;
    @Bind(R.id.content_tv)
    TextView contentTv;
    @Bind(R.id.qrcode_iv)
    ImageView qrcodeIv;

    public ArticlePosterView(Context context) {
        this(context, null);
    }

    public ArticlePosterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors both end up here, so inflating and binding happen on
     * every creation path; the layout is inflated into this view before binding so the ids can be
     * found.
     */
    public ArticlePosterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.view_poster_article, this);
        ButterKnife.bind(this);
    }

    @Override
    public void release() {
        ButterKnife.unbind(this);
    }

    @Override
    public void setData(ShareContent shareContent) {

        // An empty image URL removes the picture with GONE, so the text moves up instead of
        // leaving a blank gap.
        String imgUrl = shareContent.getImageDesc();
        if (StringUtils.isEmpty(imgUrl)) {
            picIv.setVisibility(View.GONE);
        } else {
            picIv.setVisibility(View.VISIBLE);
            ImageLoaderManager.getInstance().displayRoundedImage(imgUrl, 5, R.drawable.image_base_no_net, RoundedCornersTransformation.CornerType.TOP, picIv);
        }

        // These start empty, so a missing cached guider leaves both the icon and the name hidden
        // below.
        String logo = "";
        String name = "";
        if (AppPrefs.cachedGuider != null) {

            // The business logo and name are used when a business logo is set; otherwise the app's
            // logo and name are shown, so an empty business logo gives the app name.
            if (StringUtils.isEmpty(AppPrefs.cachedGuider.getBusinessLogo())) {

                logo = AppPrefs.cachedGuider.getAppLogo();
                name = AppPrefs.cachedGuider.getAppName();
            } else {

                logo = AppPrefs.cachedGuider.getBusinessLogo();
                name = AppPrefs.cachedGuider.getBusinessName();
            }
        }

        // INVISIBLE keeps the space used by the icon and name, so the layout does not shift when
        // there is no branding.
        if (StringUtils.isEmpty(logo) && StringUtils.isEmpty(name)) {
            iconIv.setVisibility(View.INVISIBLE);
            nameTv.setVisibility(View.INVISIBLE);

        } else {
            iconIv.setVisibility(View.VISIBLE);
            nameTv.setVisibility(View.VISIBLE);

            nameTv.setText(name);
            ImageLoaderManager.getInstance().displayLogo(logo, R.drawable.img_default_guider, iconIv);
        }

        titleTv.setText(shareContent.getTitle());
        // The text under the title is taken from the mini program path field of the share content.
        timeTv.setText(shareContent.getMiniProgramPath());
        contentTv.setText(shareContent.getContent());

        String qrCodeUrl = shareContent.getTargetUrl();
        QrCodeGenerator mQrCodeGet = new QrCodeGenerator();
        // The code is drawn 76 dp square, converted to pixels for the current screen.
        mQrCodeGet.setSize(DisplayUtils.dpToPx(context, 76), DisplayUtils.dpToPx(context, 76));
        // A logo goes into the QR code only when the link is present, the app config allows it and
        // the guider has a business logo; every other case, including an empty link, uses the
        // plain generator.
        if (!StringUtils.isEmpty(qrCodeUrl)
                && AppConfig.isQrCodeLogoEnabled() &&
                !StringUtils.isEmpty(AppPrefs.getGuider().getBusinessLogo())) {
            mQrCodeGet.createQrCodeWithLogo(context, qrCodeUrl, 500, AppPrefs.getGuider().getBusinessLogo(), new WeakReference<>(qrcodeIv));
        } else {
            mQrCodeGet.createQrCode(qrCodeUrl, qrcodeIv);
        }
    }
}
