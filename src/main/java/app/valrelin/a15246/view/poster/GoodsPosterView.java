/*
 * Builds a product share poster with a picture, a title with an optional promotion tag, member and
 * original prices, an optional selling-point banner and a QR code. setData keeps the share target
 * URL as a fallback and requests the item detail from GuiderApi, handing this view to a
 * GoodsPosterCallback. bindGoods lays out and fills the views from a GuiderItemBean. The bound
 * fields exist only between the constructor's ButterKnife.bind and release(), so bindGoods must
 * run before release().
 */
package app.valrelin.a15246.view.poster;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.store.GuiderItemBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.Component.imageLoader.gilde.RoundedCornersTransformation;
import com.sylarix.androidframe.Component.qrcode.QrCodeGenerator;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.customView.TagSpan;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;

import welrevio.umengcenter.share.ShareContent;

public class GoodsPosterView extends LinearLayout implements PosterView {
    Context context;
    @Bind(R.id.pic_iv)
    ImageView picIv;
    @Bind(R.id.name_tv)
    TextView nameTv;
    @Bind(R.id.current_price_tv)
    TextView currentPriceTv;
    @Bind(R.id.old_price_tv)
    TextView oldPriceTv;
    @Bind(R.id.qrcode_iv)
    ImageView qrcodeIv;
    @Bind(R.id.qrcode_hint_tv)
    TextView qrcodeHintTv;
    @Bind(R.id.poster_sale_point_head_iv)
    ImageView mIvSalePointHead;
    @Bind(R.id.poster_sale_point_tv)
    TextView mTvSalePointContent;
    @Bind(R.id.poster_sale_point_bottom_iv)
    ImageView mIvSalePointBottom;
    @Bind(R.id.post_goods_root_rl)
    RelativeLayout mRlRoot;

    /**
     * Share target URL saved by setData. It is used for the QR code only when the item has no
     * detail poster URL.
     */
    private String fallbackPosterUrl;
    private String itemDetailPosterUrl;
    /**
     * Always gives two decimals, so a formatted price ends in a separator and two digits. The
     * price split in bindGoods relies on this.
     */
    private DecimalFormat priceFormat = new DecimalFormat("0.00");
    /**
     * Ratio of the picture height after the selling-point deductions to the full
     * 0.878-screen-width height. It also sizes the QR code.
     */
    private float picScale;

    /**
     * Passed to the logo QR load in place of the view itself.
     */
    private WeakReference<ImageView> qrcodeIvRef;

    public GoodsPosterView(Context context) {
        this(context, null);
    }

    public GoodsPosterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated into this LinearLayout before binding, because ButterKnife.bind looks
     * the ids up among the children just added.
     */
    public GoodsPosterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        inflate(context, R.layout.view_poster_goods, this);
        ButterKnife.bind(this);

    }

    /**
     * Set by release() just before the bound fields are cleared.
     */
    boolean unbound;

    @Override
    public void release() {
        unbound = true;
        ButterKnife.unbind(this);
    }

    @Override
    public void setData(ShareContent content) {
        // Saved before the request so that bindGoods still has a QR target if the item returns no
        // detail poster URL.
        fallbackPosterUrl = content.getTargetUrl();
        // The mini program user name and share mode identify the item. Nothing else is drawn here;
        // the rest of the content comes from the item detail.
        GuiderApi
                .getInstance()
                .getGuiderItemDetail(
                        content.getMiniProgramUserName(),
                        content.getShareMode(),
                        new GoodsPosterCallback(this, context, false, false)
                );
    }

    final void bindGoods(GuiderItemBean item) {
        // Reads the current bound field, so it must be created while the views are still bound.
        qrcodeIvRef = new WeakReference<>(qrcodeIv);

        itemDetailPosterUrl = item.getItemDetailPosterUrl();
        String publicZonePicUrl = item.getPublicZonePicUrl();
        String salePoint = item.getPosterSellPoint();
        String bottomPicUrl = item.getBottomPublicZonePicUrl();

        // The head banner is rounded on its top corners only, because it caps the card. -1 is
        // passed where other calls give a placeholder drawable.
        if (!StringUtils.isEmpty(publicZonePicUrl)) {
            mIvSalePointHead.setVisibility(VISIBLE);
            ImageLoaderManager.getInstance().loadRoundedImage(publicZonePicUrl, 5, -1, RoundedCornersTransformation.CornerType.TOP, mIvSalePointHead);
        } else {
            mIvSalePointHead.setVisibility(GONE);
        }
        if (!StringUtils.isEmpty(salePoint)) {
            mTvSalePointContent.setVisibility(VISIBLE);
            mTvSalePointContent.setText(Html.fromHtml(salePoint));
            // Without a head image the text block is the top of the card, so it takes the
            // top-rounded white background.
            if (StringUtils.isEmpty(publicZonePicUrl)) {
                mTvSalePointContent.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_top_radius_5_white));
            }
        } else {
            mTvSalePointContent.setVisibility(GONE);
        }
        if (!StringUtils.isEmpty(bottomPicUrl)) {
            mIvSalePointBottom.setVisibility(VISIBLE);
            ImageLoaderManager.getInstance().loadRoundedImage(bottomPicUrl, 5, -1, RoundedCornersTransformation.CornerType.BOTTOM, mIvSalePointBottom);
        } else {
            // INVISIBLE rather than GONE keeps the bottom image's space in the layout when there
            // is no bottom picture.
            mIvSalePointBottom.setVisibility(INVISIBLE);
        }
        RelativeLayout.LayoutParams picParam = (RelativeLayout.LayoutParams) picIv.getLayoutParams();
        // Starts from 0.878 of the screen width, then takes off 30dp for the selling-point text
        // and 40dp for the head image when each is present.
        picParam.height = (int) (ScreenUtils.getScreenWidth() * 0.878f);
        if (!StringUtils.isEmpty(salePoint)) {
            picParam.height = picParam.height - SizeUtils.dp2px(30f);
        }
        if (!StringUtils.isEmpty(publicZonePicUrl)) {
            picParam.height = picParam.height - SizeUtils.dp2px(40f);
        }
        // picScale is at most 1 and drops as the sale point and head image take space. If ScreenUtils.getScreenWidth() *
        // 0.878f is 1000, SizeUtils.dp2px(30f) is 90 and SizeUtils.dp2px(40f) is 120, the height becomes 790 and
        // picScale becomes 0.79.
        picScale = (float) picParam.height / (ScreenUtils.getScreenWidth() * 0.878f);
        // Gives back part of a fixed 82dp in proportion to the space lost. Continuing the example
        // with 82dp as 246px, (1 - 0.79) * 246 truncates to 51, so the height becomes 841. With
        // neither banner present picScale is about 1 and almost nothing is added.
        picParam.height = (int) ((1 - picScale) * SizeUtils.dp2px(82f)) + picParam.height;
        // The picture is square, and the root takes the same width so the card matches it.
        picParam.width = picParam.height;
        ViewGroup.LayoutParams rootParams = mRlRoot.getLayoutParams();
        rootParams.width = picParam.width;
        mRlRoot.setLayoutParams(rootParams);
        picIv.setLayoutParams(picParam);
        // Top corners are rounded only when the picture is the top of the card, with no head image
        // or selling point above it.
        if (StringUtils.isEmpty(publicZonePicUrl) && StringUtils.isEmpty(salePoint)) {
            ImageLoaderManager.getInstance().loadRoundedImage(item.getPicUrl(), 5, R.drawable.ic_img_default, RoundedCornersTransformation.CornerType.TOP, picIv);
        } else {
            ImageLoaderManager.getInstance().loadImage(item.getPicUrl(), R.drawable.ic_img_default, picIv);
        }
        int isPromotion = item.getIsPromotion();
        String levelName = item.getLevelName();
        // The level name is prefixed to the title, and a TagSpan covers exactly its characters. A
        // three-character level name gets the tag over indices 0 to 3.
        if (isPromotion == 1 && !StringUtils.isEmpty(levelName)) {
            SpannableString span = new SpannableString(levelName + item.getTitle());
            TagSpan tagSpan = new TagSpan(
                    ContextCompat.getColor(context, R.color.main_color),
                    ContextCompat.getColor(context, R.color.white), 12, 2);
            tagSpan.setPadding(8);
            span.setSpan(tagSpan, 0, levelName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            nameTv.setText(span);
        } else {
            nameTv.setText(item.getTitle());
        }
        // A member price of 129.5 formats as 129.50 and splits into 129 and .50. The yen sign and
        // the decimals use 12dp, the integer part 19dp. A string of three characters or fewer
        // leaves both parts empty, so only the yen sign shows.
        String strPrice = priceFormat.format(item.getMemberPrice());
        String int_part = "";
        String decimal_part = "";
        if (!StringUtils.isEmpty(strPrice) && strPrice.length() > 3) {
            int_part = strPrice.substring(0, strPrice.length() - 3);
            decimal_part = strPrice.substring(strPrice.length() - 3, strPrice.length());
        }
        currentPriceTv.setText(new SpanUtils()
                .append((CharSequence) "\u00a5")
                .setFontSize(12, true)
                .append((CharSequence) int_part)
                .setFontSize(19, true)
                .append((CharSequence) decimal_part)
                .setFontSize(12, true)
                .create());
        // The original price appears only when it is above the member price. setFlags replaces the
        // paint flags with strike-through plus anti-aliasing.
        if (item.getPrice() > item.getMemberPrice()) {
            oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            oldPriceTv.setText("\u00a5" + priceFormat.format(item.getPrice()));
            oldPriceTv.setVisibility(VISIBLE);
        } else {
            oldPriceTv.setVisibility(GONE);
        }
        // The detail poster URL comes first and the share target URL second. With neither, the QR
        // code and its hint are hidden.
        String url = itemDetailPosterUrl;
        if (StringUtils.isEmpty(url)) {
            url = fallbackPosterUrl;
        }
        if (StringUtils.isEmpty(url)) {
            qrcodeIv.setVisibility(GONE);
            qrcodeHintTv.setVisibility(GONE);
        } else {
            qrcodeIv.setVisibility(VISIBLE);
            qrcodeHintTv.setVisibility(VISIBLE);
            // The QR side shrinks with the picture. With picScale 0.79 and 82dp as 246px it is
            // about 194px, truncated when passed to setSize.
            float qrRate = picScale * SizeUtils.dp2px(82f);
            QrCodeGenerator qrCodeLoader = new QrCodeGenerator();
            qrCodeLoader.setSize((int) qrRate, (int) qrRate);
            // The logo variant runs only when AppConfig enables it and the guider has a business
            // logo. It receives the weak reference rather than the view.
            if (AppConfig.isQrCodeLogoEnabled() && !StringUtils.isEmpty(AppPrefs.getGuider().getBusinessLogo())) {
                qrCodeLoader.loadWithLogo(context, url, 500, AppPrefs.getGuider().getBusinessLogo(), qrcodeIvRef);
            } else {
                qrCodeLoader.load(url, qrcodeIv);
            }
            // Each bindGoods call adds another listener to qrcodeIv, and each listener is given
            // the QR side computed above.
            qrcodeIv.addOnLayoutChangeListener(new SubmitClickListener(this, qrRate));
        }
    }
}
