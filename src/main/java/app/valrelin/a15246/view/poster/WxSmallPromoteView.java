/*
 * Mini-program promotion poster that PosterDialog shows for TYPE_WX_SMALL. The constructor
 * inflates the layout into this view, binds the fields and rounds the card. setData sizes the
 * picture and chooses between a thumbnail and a default card carrying the business logo and name.
 * It shows the QR code only when the share media carries a non-empty URL. release marks the view
 * destroyed and unbinds the fields, after which setData must not be called.
 */
package app.valrelin.a15246.view.poster;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.ButtonStyler;
import app.valrelin.a15246.core.AppPrefs;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.Component.imageLoader.gilde.RoundedCornersTransformation;
import com.sylarix.androidframe.common.text.StringUtils;

import java.lang.ref.WeakReference;

import welrevio.umengcenter.share.ShareContent;

public class WxSmallPromoteView extends LinearLayout implements PosterView{
    @Bind(R.id.pic_iv)
    ImageView mPicIv;
    @Bind(R.id.businessid_logo_iv)
    ImageView mBusinessidLogoIv;
    @Bind(R.id.businessid_name_tv)
    TextView mBusinessidNameTv;
    @Bind(R.id.qrcode_iv)
    ImageView mQrcodeIv;
    @Bind(R.id.goods_card_view)
    View mGoodsCardView;
    @Bind(R.id.qrcode_hint_tv)
    TextView mQrcodeHintTv;
    private WeakReference<ImageView> qrcodeRef;
    private Context context;
    private boolean destroyed;
    public WxSmallPromoteView(Context context) {
        this(context, null);
    }

    public WxSmallPromoteView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WxSmallPromoteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.view_poster_wxsmall, this);
        // Binding needs the inflated children, so it must follow inflate; the styler call after it
        // needs mGoodsCardView to be set.
        ButterKnife.bind(this);
        ButtonStyler.getInstance().setRoundBackground(mGoodsCardView, SizeUtils.dp2px(8), R.color.white);
    }

    @Override
    public void setData(ShareContent content) {
        qrcodeRef = new WeakReference<>(mQrcodeIv);
        // The width is PosterDialog.SCALE of the screen and the height is 1.08 times that: on a
        // 1080 px screen, 948 by 1023 px.
        int contentWidth = (int) (ScreenUtils.getScreenWidth() * .878f);
        int contentHeight = (int) (contentWidth * 1.080f);
        mPicIv.setLayoutParams(new RelativeLayout.LayoutParams(contentWidth, contentHeight));
        // 无缩略图时显示默认会员卡背景，并叠加商家logo和名称
        if (StringUtils.isEmpty(content.getThumbPath())) {
            mPicIv.setImageResource(R.drawable.img_tanchuang);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBusinessidLogoIv.getLayoutParams();
            // The logo is placed relative to the card size: for 948 by 1023, it sits 132 px from
            // the left and 460 px from the top.
            params.leftMargin = (int) (contentWidth * .14f);
            params.topMargin = (int) (contentHeight * .45);
            mBusinessidLogoIv.setVisibility(View.VISIBLE);
            mBusinessidNameTv.setVisibility(View.VISIBLE);
            ImageLoaderManager.getInstance().displayLogoImage(AppPrefs.getGuider().getBusinessLogo(), mBusinessidLogoIv);
            // The label is the business name from AppPrefs.getGuider() followed by a fixed
            // member-card suffix.
            mBusinessidNameTv.setText(AppPrefs.getGuider().getBusinessName() + "会员卡");
        } else {
            // With a thumbnail, only the top corners are rounded with radius 8, the default card
            // drawable is the placeholder, and the logo and name overlay are hidden.
            ImageLoaderManager.getInstance().displayRoundedImage(content.getThumbPath(), 8,
                    R.drawable.img_tanchuang, RoundedCornersTransformation.CornerType.TOP, mPicIv);
            mBusinessidLogoIv.setVisibility(View.GONE);
            mBusinessidNameTv.setVisibility(View.GONE);
        }

        // The QR code and its hint are hidden together when there is no media or its QR URL is
        // empty, and shown together otherwise.
        if (content.getMedia() == null) {
            mQrcodeIv.setVisibility(GONE);
            mQrcodeHintTv.setVisibility(GONE);
        }else {
            String url = content.getMedia().getQrCode();
            if (StringUtils.isEmpty(url)) {
                mQrcodeIv.setVisibility(GONE);
                mQrcodeHintTv.setVisibility(GONE);
            } else {
                mQrcodeIv.setVisibility(VISIBLE);
                mQrcodeHintTv.setVisibility(VISIBLE);
                ImageLoaderManager.getInstance().displayImage(url, mQrcodeIv);
            }
        }
    }

    @Override
    public void release() {
        destroyed = true;
        ButterKnife.unbind(this);
    }
}
