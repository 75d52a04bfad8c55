/*
 * Builds a micro-shop share poster from a ShareContent and the cached guider profile. Construction
 * inflates the layout and binds its views. setData shows either a row of up to three goods images
 * or a single rounded cover picture. It then sets the guider avatar, the shop title and the notice
 * line. Last, it shows or hides the QR block and renders the code. release unbinds the views,
 * after which setData must not be called.
 */
package app.valrelin.a15246.view.poster;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.core.AppPrefs;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.Component.imageLoader.gilde.RoundedCornersTransformation;
import com.sylarix.androidframe.Component.qrcode.QrCodeGenerator;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import welrevio.umengcenter.share.ShareContent;

/**
 * @ClassName MicroShopPosterView
 * @Description 微店海报View
 */
public class MicroShopPosterView extends LinearLayout implements PosterView {

  @Bind(R.id.goods_ll)
  LinearLayout goodsLl;
  @Bind(R.id.pic_iv)
  ImageView picIv;
  @Bind(R.id.shop_name_tv)
  TextView shopNameTv;
  @Bind(R.id.notice_tv)
  TextView noticeTv;
  @Bind(R.id.poster_microshop_qr_rl)
  RelativeLayout mRlQr;
  @Bind(R.id.qrcode_iv)
  ImageView qrcodeIv;
  @Bind(R.id.qrcode_hint_tv)
  TextView qrcodeHintTv;
  @Bind(R.id.head_iv)
  ImageView headIv;

  private Context context;
  /**
   * Keeps targetUrl, the QR payload used when thumbPath is empty.
   */
  private String fallbackQrUrl;

  /**
   * Keeps thumbPath, the preferred QR payload; the local qrUrl in setData shadows it.
   */
  private String qrUrl;

  public MicroShopPosterView(Context context) {
    this(context, null);
  }

  public MicroShopPosterView(Context context, @android.support.annotation.Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MicroShopPosterView(Context context, @android.support.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    inflate(context, R.layout.view_poster_microshop, this);
    // Binding must follow inflate, because the bound ids exist only once the layout is attached to
    // this view.
    ButterKnife.bind(this);
  }

  @Override
  public void release() {
    ButterKnife.unbind(this);
  }

  @Override
  public void setData(ShareContent content) {

    // Both image areas are hidden first, so repeated calls never leave a stale area visible when
    // the other branch is taken.
    goodsLl.setVisibility(GONE);
    picIv.setVisibility(GONE);
    List<Object> extras = content.getExtras();
    // Extras holds the notice text at index 0 and image URLs after it. Three or more entries
    // select the goods row; one or two entries fall through to the cover picture, though index 0
    // still supplies the notice.
    if (!CollectionUtils.isEmpty(extras) && extras.size() >= 3) {
      goodsLl.removeAllViews();
      goodsLl.setVisibility(VISIBLE);
      // The width is 87.8% of the screen minus 24dp. For example, on a 1080px screen with 24dp =
      // 72px: (int)(948.24) − 72 = 876. Then width = (int)(876 × 0.312) = 273 and the right margin
      // = (int)(876 × 0.032) = 28.
      int contentWidth = (int) (ScreenUtils.getScreenWidth() * 0.878f) - SizeUtils.dp2px(24f);
      int width = (int) (contentWidth * 0.312f);

      // The same params object, square at width by width, is shared by every goods image view.
      LayoutParams params = new LayoutParams(width, width);
      params.setMargins(0, 0, (int) (contentWidth * 0.032), 0);
      // 第 0 项是公告文字，其后最多取 3 张商品图
      for (int i = 1; i < extras.size(); i++) {
        // Stops after index 3, so at most three images are added. With exactly three extras only
        // two images appear.
        if(i>3) {
          break;
        }
        ImageView iv = new ImageView(context);
        iv.setLayoutParams(params);
        goodsLl.addView(iv);
        // Each extra past index 0 is cast to String and must be an image URL, or the cast throws.
        ImageLoaderManager.getInstance().displayImage((String) extras.get(i), R.drawable.image_base_no_net, iv);
      }
    } else {
      // The cover picture is shown only when imageDesc is non-empty, with 5 rounded top corners
      // and the no-network drawable as placeholder.
      String pic = content.getImageDesc();
      if (!StringUtils.isEmpty(pic)) {
        picIv.setVisibility(VISIBLE);
        ImageLoaderManager.getInstance().displayRoundedImage(pic, 5, R.drawable.image_base_no_net, RoundedCornersTransformation.CornerType.TOP, picIv);
      }
    }

    String guiderName = "", guiderLogo = "";
    if (AppPrefs.cachedGuider != null) {
      // Name falls back from the nick to the shop name, then to "". The logo falls back from the
      // guider logo to the shop logo, then to "", which displayLogo replaces with the default
      // guider drawable.
      guiderName = !StringUtils.isEmpty(AppPrefs.cachedGuider.getGuiderNick()) ? AppPrefs.cachedGuider.getGuiderNick() : !StringUtils.isEmpty(AppPrefs.cachedGuider.getGuiderShopName()) ? AppPrefs.cachedGuider.getGuiderShopName() : "";
      guiderLogo = !StringUtils.isEmpty(AppPrefs.cachedGuider.getGuiderLogo()) ? AppPrefs.cachedGuider.getGuiderLogo() : !StringUtils.isEmpty(AppPrefs.cachedGuider.getGuiderShopLogo()) ? AppPrefs.cachedGuider.getGuiderShopLogo() : "";
    }

    ImageLoaderManager.getInstance().displayLogo(guiderLogo, R.drawable.img_default_guider, headIv);

    String title = content.getTitle();
    // With an empty title the shop is named after the guider, e.g. a nick of 小王 gives 小王的小店; with
    // no guider data it is just 的小店.
    if (StringUtils.isEmpty(title)) {
      title = guiderName + "的小店";
    }

    shopNameTv.setText(title);

    String notice = "";
    // Both an empty extras list and an empty first entry give the default welcome notice.
    if (CollectionUtils.isEmpty(extras)) {
      notice = "欢迎光临小店";
    } else {
      notice = (String) extras.get(0);
      if (StringUtils.isEmpty(notice)) {
        notice = "欢迎光临小店";
      }
    }
    noticeTv.setText(notice);

    fallbackQrUrl = content.getTargetUrl();
    qrUrl = content.getThumbPath();
    // 优先使用 thumbPath，为空时退回 targetUrl
    String qrUrl = this.qrUrl;
    // The code prefers thumbPath and uses targetUrl only when thumbPath is empty.
    if (StringUtils.isEmpty(qrUrl)) {
      qrUrl = fallbackQrUrl;
    }

    // With no payload at all, the QR container and its hint are hidden rather than left with an
    // old image.
    if (StringUtils.isEmpty(qrUrl)) {
      mRlQr.setVisibility(GONE);
      qrcodeHintTv.setVisibility(GONE);
    } else {
      mRlQr.setVisibility(VISIBLE);
      qrcodeHintTv.setVisibility(VISIBLE);
      QrCodeGenerator qrCodeCreator = new QrCodeGenerator();
      // The code is 82dp square here, larger than the store poster's 58dp.
      qrCodeCreator.setSize(DisplayUtils.dpToPx(context, 82f), DisplayUtils.dpToPx(context, 82f));
      // The centre logo is added only when a business id exists and the guider has a business
      // logo; otherwise a plain code is set on qrcodeIv.
      if(!StringUtils.isEmpty(qrUrl) && AppPrefs.hasBusinessId() && !StringUtils.isEmpty(AppPrefs.getGuider().getBusinessLogo())){
        qrCodeCreator.createQrCodeWithLogo(context, qrUrl, 500, AppPrefs.getGuider().getBusinessLogo(), new WeakReference<ImageView>(qrcodeIv));
      }else {
        qrCodeCreator.createQrCode(qrUrl, qrcodeIv);
      }
    }
  }
}
