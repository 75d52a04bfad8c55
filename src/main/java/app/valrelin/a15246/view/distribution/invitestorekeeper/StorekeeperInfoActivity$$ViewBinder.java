/*
 * Connects StorekeeperInfoActivity's view fields to its layout. bind finds each id in source,
 * casts the view to the field's type, and attaches a debounced click handler to the QR code layout
 * that calls onViewClicked. unbind sets every field back to null. Each lookup is required, so the
 * layout must contain every id listed here.
 */
package app.valrelin.a15246.view.distribution.invitestorekeeper;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class StorekeeperInfoActivity$$ViewBinder<T extends StorekeeperInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing; castView then
    // checks the view against the field's type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.head_iv, "field 'mHeadIv'");
    target.mHeadIv = finder.castView(view, R.id.head_iv, "field 'mHeadIv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'mNameTv'");
    target.mNameTv = finder.castView(view, R.id.name_tv, "field 'mNameTv'");
    view = finder.findRequiredView(source, R.id.vip_level_tv, "field 'mVipLevelTv'");
    target.mVipLevelTv = finder.castView(view, R.id.vip_level_tv, "field 'mVipLevelTv'");
    view = finder.findRequiredView(source, R.id.invite_guider_num_tv, "field 'mInviteGuiderNumTv'");
    target.mInviteGuiderNumTv = finder.castView(view, R.id.invite_guider_num_tv, "field 'mInviteGuiderNumTv'");
    view = finder.findRequiredView(source, R.id.invite_guider_title_tv, "field 'mInviteGuiderTitleTv'");
    target.mInviteGuiderTitleTv = finder.castView(view, R.id.invite_guider_title_tv, "field 'mInviteGuiderTitleTv'");
    view = finder.findRequiredView(source, R.id.invite_customer_num_tv, "field 'mInviteCustomerNumTv'");
    target.mInviteCustomerNumTv = finder.castView(view, R.id.invite_customer_num_tv, "field 'mInviteCustomerNumTv'");
    view = finder.findRequiredView(source, R.id.sale_amount_tv, "field 'mSaleAmountTv'");
    target.mSaleAmountTv = finder.castView(view, R.id.sale_amount_tv, "field 'mSaleAmountTv'");
    view = finder.findRequiredView(source, R.id.date_time_title_tv, "field 'mDateTimeTitleTv'");
    target.mDateTimeTitleTv = finder.castView(view, R.id.date_time_title_tv, "field 'mDateTimeTitleTv'");
    view = finder.findRequiredView(source, R.id.date_time_tv, "field 'mDateTimeTv'");
    target.mDateTimeTv = finder.castView(view, R.id.date_time_tv, "field 'mDateTimeTv'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'mIvArrow'");
    target.mIvArrow = finder.castView(view, R.id.iv_arrow, "field 'mIvArrow'");
    view = finder.findRequiredView(source, R.id.wechat_qr_code_iv, "field 'mWechatQrCodeIv'");
    target.mWechatQrCodeIv = finder.castView(view, R.id.wechat_qr_code_iv, "field 'mWechatQrCodeIv'");
    // The description names both the field and the onViewClicked method, because this view feeds
    // both.
    view = finder.findRequiredView(source, R.id.wechat_qr_code_layout, "field 'mWechatQrCodeLayout' and method 'onViewClicked'");
    target.mWechatQrCodeLayout = finder.castView(view, R.id.wechat_qr_code_layout, "field 'mWechatQrCodeLayout'");
    // Rapid repeat taps are dropped before onViewClicked runs. target is final so this inner class
    // can use it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.guider_code_tv, "field 'mGuiderCodeTv'");
    target.mGuiderCodeTv = finder.castView(view, R.id.guider_code_tv, "field 'mGuiderCodeTv'");
    // mLine2 is a plain View, so it is assigned without castView.
    view = finder.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mLine2 = view;
  }

  @Override
  public void unbind(T target) {
    // Drops each reference taken in bind, including the QR layout that carries the click handler.
    target.mToolbar = null;
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mVipLevelTv = null;
    target.mInviteGuiderNumTv = null;
    target.mInviteGuiderTitleTv = null;
    target.mInviteCustomerNumTv = null;
    target.mSaleAmountTv = null;
    target.mDateTimeTitleTv = null;
    target.mDateTimeTv = null;
    target.mIvArrow = null;
    target.mWechatQrCodeIv = null;
    target.mWechatQrCodeLayout = null;
    target.mGuiderCodeTv = null;
    target.mLine2 = null;
  }
}
