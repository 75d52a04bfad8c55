/*
 * Fills a poster layout from a ShareContent: a product image with rounded top corners, a title,
 * the guider's avatar and name line, and a bottom QR code. The constructor inflates the layout and
 * then binds the fields. setData reads those fields, so it has to run after construction and
 * before release, which nulls them through unbind. Guider data is read from AppPrefs on each call.
 * For the QR area, thumbPath is loaded as an image when present; otherwise a code is generated
 * from targetUrl, with the business logo when allowed.
 */
package app.valrelin.a15246.view.poster;

import android.content.Context;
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
import com.sylarix.androidframe.common.text.RegexUtils;

import java.lang.ref.WeakReference;

import welrevio.umengcenter.share.ShareContent;

public class DynamicPosterView extends LinearLayout implements PosterView {

    @Bind(R.id.pic_iv)
    ImageView mPicIv;
    @Bind(R.id.title_tv)
    TextView mTitleTv;
    @Bind(R.id.qrcode_iv)
    ImageView mQrcodeIv;
    @Bind(R.id.qrcode_hint_tv)
    TextView mQrcodeHintTv;
    @Bind(R.id.guider_logo_iv)
    ImageView mGuiderLogoIv;
    @Bind(R.id.guider_name_tv)
    TextView mGuiderNameTv;

    /**
     * Kept for the dp-to-px conversion and for the logo QR generator, which takes a Context.
     */
    private Context context;
    /**
     * Replaced on every setData call, so the logo generator only ever gets a weak reference to the
     * QR ImageView.
     */
    private WeakReference<ImageView> qrcodeRef;


    public DynamicPosterView(Context context) {
        super(context);
        this.context = context;
        // Attaches the layout to this view; bind must follow, because it finds the ids among these
        // children.
        inflate(context, R.layout.view_poster_dynamic, this);
        ButterKnife.bind(this);
    }

    @Override
    public void release() {
        // Clears the bound fields, so setData must not be called on this view afterwards.
        ButterKnife.unbind(this);
    }

    @Override
    public void setData(ShareContent shareContent) {
        qrcodeRef = new WeakReference<>(mQrcodeIv);
        //商品海报
        ImageLoaderManager.getInstance().displayRoundedCornerImage(shareContent.getImageDesc(), 5, R.drawable.ic_img_default, RoundedCornersTransformation.CornerType.TOP, mPicIv);
        mTitleTv.setText(shareContent.getTitle());
        //导购头像、昵称
        ImageLoaderManager.getInstance().displayAvatar(AppPrefs.getGuider().getGuiderLogo(), R.drawable.img_default_guider, mGuiderLogoIv);
        String nickName = AppPrefs.getGuider().getGuiderNick();
        // Nickname first, then the real name; if both are empty, or RegexUtils rejects the
        // name, the text is only the fixed suffix.
        if (StringUtils.isEmpty(nickName)) {
            nickName = AppPrefs.getGuider().getGuiderRealName();
        }
        StringBuilder builder = new StringBuilder();
        // For example, nickname "" and real name "Li" gives "Li" followed by the suffix, while a
        // name rejected by RegexUtils gives the suffix alone.
        if (!StringUtils.isEmpty(nickName) && !RegexUtils.isInvalid(nickName)) {
            builder.append(nickName);
        }
        builder.append("推荐您阅读");
        mGuiderNameTv.setText(builder.toString());

        //底部二维码
        String thumbPath = shareContent.getThumbPath();
        String targetUrl = shareContent.getTargetUrl();

        // With neither source available, both the QR image and its hint are hidden.
        if (StringUtils.isEmpty(thumbPath) && StringUtils.isEmpty(targetUrl)) {
            mQrcodeIv.setVisibility(GONE);
            mQrcodeHintTv.setVisibility(GONE);
        } else {
            mQrcodeIv.setVisibility(VISIBLE);
            mQrcodeHintTv.setVisibility(VISIBLE);
        }
        // When both values are present, thumbPath wins and targetUrl is ignored.
        if (!StringUtils.isEmpty(thumbPath)) {//CPS二维码
            ImageLoaderManager.getInstance().displayImage(thumbPath, mQrcodeIv);
        } else if (!StringUtils.isEmpty(targetUrl)) {//微商城二维码
            //生成带头像的二维码
            QrCodeGenerator qrCodeGenerator = new QrCodeGenerator();
            // The generated code is a square, 82dp on each side.
            qrCodeGenerator.setSize(DisplayUtils.dip2px(context, 82), DisplayUtils.dip2px(context, 82));
            // The logo variant is used only when the config flag is on and the guider has a
            // non-empty business logo; otherwise a plain code is written straight into mQrcodeIv.
            if (AppConfig.isQrCodeLogoEnabled() && !StringUtils.isEmpty(AppPrefs.getGuider().getBusinessLogo())){
                qrCodeGenerator.generateWithLogo(context, targetUrl, 500, AppPrefs.getGuider().getBusinessLogo(), qrcodeRef);
            }else {
                qrCodeGenerator.generate(targetUrl, mQrcodeIv);
            }
        }
    }
}
