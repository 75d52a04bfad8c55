/*
 * Wires the shop-sign screen into MicroShopSignsActivity. bind looks up thirteen required views by
 * id and casts each into the matching field, and it gives the show and hide shop-info options
 * their own click listeners built from this binder and the target. unbind nulls the same thirteen
 * fields, so the activity drops its view references.
 */
package app.valrelin.a15246.view.microshop;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class MicroShopSignsActivity$$ViewBinder<T extends MicroShopSignsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup, so each setOnClickListener has to follow its
        // own findRequiredView before the next reassignment; otherwise the listener lands on the
        // wrong view.
        View view;
        // findRequiredView fails when the id is missing from the layout, and castView fails when
        // the view's type does not match the field; the quoted description names the field in that
        // error.
        view = finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'mToolbarRightTv'");
        target.mToolbarRightTv = finder.castView(view, R.id.toolbar_right_tv, "field 'mToolbarRightTv'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.msg_iv, "field 'mMsgIv'");
        target.mMsgIv = finder.castView(view, R.id.msg_iv, "field 'mMsgIv'");
        view = finder.findRequiredView(source, R.id.head_shop_name_tv, "field 'mHeadShopNameTv'");
        target.mHeadShopNameTv = finder.castView(view, R.id.head_shop_name_tv, "field 'mHeadShopNameTv'");
        view = finder.findRequiredView(source, R.id.head_shop_notice_tv, "field 'mHeadShopNoticeTv'");
        target.mHeadShopNoticeTv = finder.castView(view, R.id.head_shop_notice_tv, "field 'mHeadShopNoticeTv'");
        // Only these two views get listeners here; the text, layout and image views below are
        // bound as plain fields.
        view = finder.findRequiredView(source, R.id.shop_msg_show_tv, "field 'mShopMsgShowTv' and method 'onViewClicked'");
        target.mShopMsgShowTv = finder.castView(view, R.id.shop_msg_show_tv, "field 'mShopMsgShowTv'");
        view.setOnClickListener(new MicroShopSignsClickListener(this, target));
        view = finder.findRequiredView(source, R.id.shop_msg_unshow_tv, "field 'mShopMsgUnshowTv' and method 'onViewClicked'");
        target.mShopMsgUnshowTv = finder.castView(view, R.id.shop_msg_unshow_tv, "field 'mShopMsgUnshowTv'");
        view.setOnClickListener(new MicroShopSignsAltClickListener(this, target));
        view = finder.findRequiredView(source, R.id.shop_name_tv, "field 'mShopNameTv'");
        target.mShopNameTv = finder.castView(view, R.id.shop_name_tv, "field 'mShopNameTv'");
        view = finder.findRequiredView(source, R.id.shop_name_layout, "field 'mShopNameLayout'");
        target.mShopNameLayout = finder.castView(view, R.id.shop_name_layout, "field 'mShopNameLayout'");
        view = finder.findRequiredView(source, R.id.shop_notice_tv, "field 'mShopNoticeTv'");
        target.mShopNoticeTv = finder.castView(view, R.id.shop_notice_tv, "field 'mShopNoticeTv'");
        view = finder.findRequiredView(source, R.id.shop_notice_layout, "field 'mShopNoticeLayout'");
        target.mShopNoticeLayout = finder.castView(view, R.id.shop_notice_layout, "field 'mShopNoticeLayout'");
        // The background layout and its image are bound separately; the activity attaches its own
        // throttled click stream to the image view.
        view = finder.findRequiredView(source, R.id.shop_bg_layout, "field 'mShopBgLayout'");
        target.mShopBgLayout = finder.castView(view, R.id.shop_bg_layout, "field 'mShopBgLayout'");
        view = finder.findRequiredView(source, R.id.shop_bg_iv, "field 'mShopBgIv'");
        target.mShopBgIv = finder.castView(view, R.id.shop_bg_iv, "field 'mShopBgIv'");
    }

    @Override
    public void unbind(T target) {
        // Every field that bind assigned is cleared here, including the two clickable ones; their
        // listeners stay set on the views themselves.
        target.mToolbarRightTv = null;
        target.mToolbar = null;
        target.mMsgIv = null;
        target.mHeadShopNameTv = null;
        target.mHeadShopNoticeTv = null;
        target.mShopMsgShowTv = null;
        target.mShopMsgUnshowTv = null;
        target.mShopNameTv = null;
        target.mShopNameLayout = null;
        target.mShopNoticeTv = null;
        target.mShopNoticeLayout = null;
        target.mShopBgLayout = null;
        target.mShopBgIv = null;
    }
}
