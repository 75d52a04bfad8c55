/*
 * Builds a store share poster. The layout is inflated and its views are bound at construction.
 * setData then fills the views from a ShareContent and from the cached guider profile. Last, it
 * renders a QR code, with or without the business logo in the middle, into the code image. release
 * unbinds the views, so setData must not run after it.
 */
package app.valrelin.a15246.view.poster;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.core.AppPrefs;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.Component.qrcode.QrCodeGenerator;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import java.lang.ref.WeakReference;

import welrevio.umengcenter.share.ShareContent;

/**
 * @Description 商家分享海报
 */
public class KStorePosterView extends LinearLayout implements PosterView {

    @Bind(R.id.iv_business_logo)
    ImageView ivBusinessLogo;
    @Bind(R.id.tv_business_name)
    TextView tvBusinessName;
    @Bind(R.id.iv_business_ad)//大海报
    ImageView ivBusinessAd;
    @Bind(R.id.iv_guide_logo)
    ImageView ivGuideLogo;
    @Bind(R.id.tv_business_tip)
    TextView tvBusinessTip;
    @Bind(R.id.iv_poster_code)
    ImageView ivPosterCode;

    private Context context;
    /**
     * Holds the share content's targetUrl and is used for the QR code only when thumbPath is
     * empty.
     */
    private String fallbackQrUrl;

    /**
     * Holds the share content's thumbPath, the preferred QR payload; the local variable in setData
     * shadows this field.
     */
    private String qrUrl;

    public KStorePosterView(Context context) {
        this(context, null);
    }

    public KStorePosterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * inflate must run before ButterKnife.bind, because bind looks up the bound ids among this
     * view's children, and they exist only after inflation.
     */
    public KStorePosterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.view_k_store_poster, this);
        ButterKnife.bind(this);
    }

    @Override
    public void release() {
        ButterKnife.unbind(this);
    }

    /**
     * Reads the logos from AppPrefs.cachedGuider, and the title, ad image and tip text from
     * content's media.
     */
    @Override
    public void setData(ShareContent content) {
        ImageLoaderManager.getInstance().displayLogo(AppPrefs.cachedGuider.getBusinessLogo(), ivBusinessLogo);
        tvBusinessName.setText(content.getMedia().getTitle());
        ImageLoaderManager.getInstance().displayImage(content.getMedia().getImageUrl(), ivBusinessAd);
        ImageLoaderManager.getInstance().displayLogo(AppPrefs.cachedGuider.getGuiderLogo(), R.drawable.img_default_guider, ivGuideLogo);
        tvBusinessTip.setText(content.getMedia().getDescription());
        fallbackQrUrl = content.getTargetUrl();
        qrUrl = content.getThumbPath();
        // 优先使用 thumbPath，为空时退回 targetUrl
        String qrUrl = this.qrUrl;
        // For example, with thumbPath empty and targetUrl non-empty, the code encodes targetUrl.
        // When both are empty, no code is generated and ivPosterCode keeps its previous image.
        if (StringUtils.isEmpty(qrUrl)) {
            qrUrl = fallbackQrUrl;
        }
        if (!StringUtils.isEmpty(qrUrl)) {
            QrCodeGenerator qrCodeCreator = new QrCodeGenerator();
            // Fixes the QR bitmap at 58dp square, converted to pixels for this context's density.
            qrCodeCreator.setSize(DisplayUtils.dpToPx(context, 58f), DisplayUtils.dpToPx(context, 58f));
            // The logo variant is used only when a business id is stored and the guider has a
            // non-empty business logo. It gets the logo URL, 500 as its extra size argument and a
            // weak reference to the image view. Otherwise a plain code is set directly on
            // ivPosterCode.
            if(!StringUtils.isEmpty(qrUrl) && AppPrefs.hasBusinessId() && !StringUtils.isEmpty(AppPrefs.getGuider().getBusinessLogo())){
                qrCodeCreator.createQrCodeWithLogo(context, qrUrl, 500, AppPrefs.getGuider().getBusinessLogo(), new WeakReference<ImageView>(ivPosterCode));
            }else {
                qrCodeCreator.createQrCode(qrUrl, ivPosterCode);
            }
        }
    }
}
