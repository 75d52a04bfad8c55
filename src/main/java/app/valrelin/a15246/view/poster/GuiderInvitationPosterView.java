/*
 * Builds a guider invitation poster: a card with a fixed ratio holding a background image, the
 * store name, an optional default invitation block and a QR code. setData sizes the card and reads
 * the first share extra to choose between the default design and a custom poster picture and to
 * pick the QR URL. It then hands that URL to loadQrCode, which renders the QR image. The bound
 * fields are valid from the constructor until release() unbinds them, so setData must come first.
 */
package app.valrelin.a15246.view.poster;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.GuiderInvitationShareInfoBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.Component.imageLoader.gilde.RoundedCornersTransformation;
import com.sylarix.androidframe.Component.qrcode.QrCodeGenerator;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import welrevio.umengcenter.share.ShareContent;

/**
 * 邀请分享图
 */
public class GuiderInvitationPosterView extends LinearLayout implements PosterView {
    @Bind(R.id.poster_guider_invitation_bg_cl)
    ConstraintLayout mClBgMain;
    @Bind(R.id.poster_guider_invitation_bg_iv)
    ImageView mIvPosterMainDiagram;
    @Bind(R.id.poster_guider_invitation_logo_iv)
    ImageView mIvBizLogo;
    @Bind(R.id.poster_guider_invitation_store_name_tv)
    TextView mTvStoreName;
    @Bind(R.id.poster_guider_invitation_guider_portrait_iv)
    ImageView mIvGuiderPortrait;
    @Bind(R.id.poster_guider_invitation_invite_title_tv)
    TextView mTvInviteTitle;
    @Bind(R.id.poster_guider_invitation_invite_content_tv)
    TextView mTvInviteContent;
    @Bind(R.id.poster_guider_invitation_group)
    Group mGroupDefaultComponents;
    @Bind(R.id.poster_guider_invitation_qr_img_iv)
    ImageView mIvQrImg;

    /**
     * QR side in pixels, computed from 78dp once when the class is initialised and shared by every
     * instance.
     */
    private static final int qrSize = SizeUtils.dp2px(78f);

    private Context context;

    public GuiderInvitationPosterView(Context context) {
        this(context, null);
    }

    public GuiderInvitationPosterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuiderInvitationPosterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.view_poster_guider_invitation, this);
        // Binding comes after inflate so the ids are found among the children just added.
        ButterKnife.bind(this);
    }

    @Override
    public void setData(ShareContent info) {
        // The store name comes from the cached guider in AppPrefs, not from the share content.
        mTvStoreName.setText(AppPrefs.cachedGuider.getBusinessName());
        ConstraintLayout.LayoutParams mainLayoutParams = (ConstraintLayout.LayoutParams) mClBgMain.getLayoutParams();
        // The card is 0.878 of ScreenUtils.getScreenWidth() wide, with height kept at 1214:1125. For example, a width of
        // 948 gives 948 * 1214 / 1125 = 1022 in integer division.
        mainLayoutParams.width = (int) (0.878F * ScreenUtils.getScreenWidth());
        mainLayoutParams.height = mainLayoutParams.width * 1214 / 1125;
        mClBgMain.setLayoutParams(mainLayoutParams);
        String qrUrl = "";
        // Only the first extra is read. If it is of another type, qrUrl stays empty and the
        // background image stays as the layout sets it.
        List<Object> extras = info.getExtras();
        if (!CollectionUtils.isEmpty(extras)) {
            Object o = extras.get(0);
            if (o instanceof GuiderInvitationShareInfoBean) {
                GuiderInvitationShareInfoBean infoBean = (GuiderInvitationShareInfoBean) o;
                // Only the exact string "1" selects the default design. Anything else, null
                // included, goes to the custom poster branch.
                if ("1".equals(infoBean.getIsUseDefault())) {
                    mIvPosterMainDiagram.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_poster_guider_invitation));
                    mGroupDefaultComponents.setVisibility(VISIBLE);
                    // The shop logo is rounded on all corners with the launcher icon as
                    // placeholder, and the guider portrait has its own default image.
                    ImageLoaderManager.getInstance().loadRoundedImage(infoBean.getTmallShopLogo(), 5, R.mipmap.ic_launcher,
                            RoundedCornersTransformation.CornerType.ALL, mIvBizLogo);
                    ImageLoaderManager.getInstance().loadPortraitImage(infoBean.getGuiderLogo(), R.drawable.img_default_guider, mIvGuiderPortrait);
                    // The title is the guider name followed by a fixed invitation phrase.
                    mTvInviteTitle.setText(String.format("%s邀请你", infoBean.getGuiderName()));
                    mTvInviteContent.setText(infoBean.getInvateTips());
                } else {
                    // Hiding the Group hides every default-design view at once and leaves the
                    // poster picture alone.
                    mGroupDefaultComponents.setVisibility(GONE);
                    if (StringUtils.isEmpty(infoBean.getPosterPicUrl())) {
                        mIvPosterMainDiagram.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_poster_guider_invitation));
                    } else {
                        // Requested at ScreenUtils.getScreenWidth() width with the same 1125:1214 ratio as the card, so
                        // it fills the card without changing its aspect.
                        String posterPath =  ImageUrlUtils.getResizedUrl(
                                context,
                                infoBean.getPosterPicUrl(),
                                ScreenUtils.getScreenWidth(),
                                ScreenUtils.getScreenWidth() * 1214 / 1125, true);
                        ImageLoaderManager.getInstance().loadImageWithoutPlaceholder(posterPath, mIvPosterMainDiagram);
                    }
                }
                // getWxChoiceShopPosterUrl() wins when it is not empty; otherwise the share target
                // URL is used.
                qrUrl = StringUtils.isEmpty(infoBean.getWxChoiceShopPosterUrl()) ? info.getTargetUrl() : infoBean.getWxChoiceShopPosterUrl();
            }
        } else {
            // With no extras the default background is shown, but the Group's visibility stays as
            // the layout sets it.
            mIvPosterMainDiagram.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_poster_guider_invitation));
            qrUrl = info.getTargetUrl();
        }
        // Runs in every case, even when qrUrl is empty, and the QR view is never hidden in this
        // class.
        loadQrCode(qrUrl);
    }

    /**
     * Sizes the generator to a qrSize square. The logo variant is used only when AppConfig enables
     * it and the guider has a business logo, and that path gets a new weak reference to mIvQrImg.
     */
    private void loadQrCode(String shopUrl) {
        QrCodeGenerator imageLoader = new QrCodeGenerator();
        imageLoader.setSize(qrSize, qrSize);
        if (AppConfig.isQrCodeLogoEnabled() && !StringUtils.isEmpty(AppPrefs.getGuider().getBusinessLogo())) {//带Logo
            imageLoader.loadWithLogo(context, shopUrl, 500, AppPrefs.getGuider().getBusinessLogo(), new WeakReference<ImageView>(mIvQrImg));
        } else {//无Logo
            imageLoader.load(shopUrl, mIvQrImg);
        }
    }

    @Override
    public void release() {
        // Clears the bound fields. Unlike GoodsPosterView, no flag is set first.
        ButterKnife.unbind(this);
    }
}
