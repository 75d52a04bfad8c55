/*
 * Binds the ten view fields of an OfficialPosterView to its inflated layout, and clears them in
 * unbind. Each field is located by id under the source and cast to its declared type. These types
 * include the constraint-layout header container and the two Group objects that toggle sets of
 * views together. unbind nulls all ten.
 */
package app.valrelin.a15246.view.poster;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class OfficialPosterView$$ViewBinder<T extends OfficialPosterView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Binds the header container, whose width and height setData overwrites; it must stay a
        // ConstraintLayout child, because setData casts its layout params to
        // ConstraintLayout.LayoutParams.
        target.mClHeadBg = finder.castView((View) finder.findRequiredView(source, R.id.official_store_bg_cl, "field 'mClHeadBg'"), R.id.official_store_bg_cl, "field 'mClHeadBg'");
        target.mIvBg = finder.castView((View) finder.findRequiredView(source, R.id.bg_poster_official,
                "field 'mIvBg'"), R.id.bg_poster_official, "field 'mIvBg'");
        target.picIv = finder.castView((View) finder.findRequiredView(source, R.id.pic_iv,
                "field 'picIv'"), R.id.pic_iv, "field 'picIv'");
        target.shopNameTv = finder.castView((View) finder.findRequiredView(source, R.id.shop_name_tv,
                "field 'shopNameTv'"), R.id.shop_name_tv, "field 'shopNameTv'");
        target.noticeTv = finder.castView((View) finder.findRequiredView(source, R.id.notice_tv,
                "field 'noticeTv'"), R.id.notice_tv, "field 'noticeTv'");
        // A Group is bound like any view; setting its visibility affects every view it references
        // in the layout.
        target.mGroupQr = finder.castView((View) finder.findRequiredView(source, R.id.group_qr,
                "field 'mGroupQr'"), R.id.group_qr, "field 'mGroupQr'");
        target.qrcodeIv = finder.castView((View) finder.findRequiredView(source, R.id.qrcode_iv,
                "field 'qrcodeIv'"), R.id.qrcode_iv, "field 'qrcodeIv'");
        target.qrcodeHintTv = finder.castView((View) finder.findRequiredView(source, R.id.qrcode_hint_tv,
                "field 'qrcodeHintTv'"), R.id.qrcode_hint_tv, "field 'qrcodeHintTv'");
        target.headIv = finder.castView((View) finder.findRequiredView(source, R.id.head_iv,
                "field 'headIv'"), R.id.head_iv, "field 'headIv'");
        // Holds the picture group that setData hides when a custom poster background is used.
        target.mGroupPic = finder.castView((View) finder.findRequiredView(source, R.id.group_pic,
                "field 'mGroupPic'"), R.id.group_pic, "field 'mGroupPic'");
    }

    /**
     * Nulls each field that bind assigned; keep the two lists in step when the layout changes.
     */
    @Override
    public void unbind(T target) {
        target.mClHeadBg = null;
        target.mIvBg = null;
        target.picIv = null;
        target.shopNameTv = null;
        target.noticeTv = null;
        target.mGroupQr = null;
        target.qrcodeIv = null;
        target.qrcodeHintTv = null;
        target.headIv = null;
        target.mGroupPic = null;
    }
}
