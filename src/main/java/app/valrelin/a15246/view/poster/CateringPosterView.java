/*
 * Fills a shareable catering poster from one ShareContent: a picture with rounded top corners, the
 * title, a logo image, a sharer line and a code area. The code area shows a ready-made image if
 * one is given, otherwise a QR code built from the target link, and it is hidden when neither
 * exists. Views are bound in the constructor and released by release.
 */
package app.valrelin.a15246.view.poster;

import android.content.Context;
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
 * 餐饮海报
 */

public class CateringPosterView extends LinearLayout implements PosterView {

    private Context context;

    /**
     * Rebuilt on each setData and given to the logo QR generator, which reaches the image view
     * only through this weak reference.
     */
    private WeakReference<ImageView> qrcodeRef;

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

    public CateringPosterView(Context context) {
        super(context);
        this.context = context;
        inflate(context, R.layout.view_poster_dynamic, this);
        ButterKnife.bind(this);
    }

    @Override
    public void release() {
        ButterKnife.unbind(this);
    }

    @Override
    public void setData(ShareContent shareContent) {
        qrcodeRef = new WeakReference<>(mQrcodeIv);

        ImageLoaderManager.getInstance().displayRoundedImage(shareContent.getImageDesc(), 5, R.drawable.ic_img_default, RoundedCornersTransformation.CornerType.TOP, mPicIv);
        mTitleTv.setText(shareContent.getTitle());

        // The round logo is loaded from the share content's QR code URL field, with the default
        // guider image as fallback.
        ImageLoaderManager.getInstance().displayLogo(shareContent.getQrCodeUrl(), R.drawable.img_default_guider, mGuiderLogoIv);
        // The sharer line adds "分享给您" to the mini program id field; a null id would show as
        // "null".
        StringUtils.setText(mGuiderNameTv, (shareContent.getMiniProgramId() + "分享给您"));

        String img = shareContent.getThumbPath();
        String qrCodeUrl = shareContent.getTargetUrl();

        // Example: with no thumb path and no link, both the code image and its hint are hidden;
        // either value on its own shows them.
        if (StringUtils.isEmpty(img) && StringUtils.isEmpty(qrCodeUrl)) {
            mQrcodeIv.setVisibility(View.GONE);
            mQrcodeHintTv.setVisibility(View.GONE);
        } else {
            mQrcodeIv.setVisibility(View.VISIBLE);
            mQrcodeHintTv.setVisibility(View.VISIBLE);

            // A given thumb image takes priority, so the QR code is generated only when the thumb
            // path is empty.
            if (!StringUtils.isEmpty(img)) {
                ImageLoaderManager.getInstance().displayImage(img, mQrcodeIv);
            } else if (!StringUtils.isEmpty(qrCodeUrl)) {
                QrCodeGenerator mQrCodeGet = new QrCodeGenerator();
                // The code is drawn 82 dp square, slightly larger than the article poster's 76 dp
                // code.
                mQrCodeGet.setSize(DisplayUtils.dpToPx(context, 82), DisplayUtils.dpToPx(context, 82));
                // The logo version needs the config switch on and a business logo on the guider;
                // otherwise a plain code is drawn straight into the view.
                if (AppConfig.isQrCodeLogoEnabled() && !StringUtils.isEmpty(AppPrefs.getGuider().getBusinessLogo())) {
                    mQrCodeGet.createQrCodeWithLogo(context, qrCodeUrl, 500, AppPrefs.getGuider().getBusinessLogo(), qrcodeRef);
                } else {
                    mQrCodeGet.createQrCode(qrCodeUrl, mQrcodeIv);
                }
            }
        }


    }
}
