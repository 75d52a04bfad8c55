/*
 * Binds the customer-info activity's views: bind looks up each required view by id inside the
 * given source, casts it to the type of the matching activity field and stores it there, and
 * unbind clears those fields again. Both methods touch the same set of 30 fields, so a field bound
 * here is always nulled on unbind. The activity's code can use these fields only between the two
 * calls; before bind and after unbind they are null.
 */
package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

/**
 * The type parameter accepts CustomerInfoNewActivity or any subclass, so the same binder fills the
 * inherited fields of a subclass.
 */
public class CustomerInfoNewActivity$$ViewBinder<T extends CustomerInfoNewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step pairs findRequiredView with castView for one field. ButterKnife throws an exception
   * when a required id is missing from source or has the wrong view type, and the quoted field
   * name in the third argument appears in that message. One missing id in the layout therefore
   * stops binding of every field after it. Adding a view means adding both the pair here and a
   * line in unbind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup reuses the local view variable, so only the cast result is kept in the target.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolBarTitle'");
    target.mToolBarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolBarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right_iv, "field 'toolbarRightIv'");
    target.toolbarRightIv = finder.castView(view, R.id.toolbar_right_iv, "field 'toolbarRightIv'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scroll_view, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.user_avatar, "field 'mUserAvatar'");
    target.mUserAvatar = finder.castView(view, R.id.user_avatar, "field 'mUserAvatar'");
    view = finder.findRequiredView(source, R.id.gender, "field 'mGender'");
    target.mGender = finder.castView(view, R.id.gender, "field 'mGender'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.user_level, "field 'mUserLevel'");
    target.mUserLevel = finder.castView(view, R.id.user_level, "field 'mUserLevel'");
    view = finder.findRequiredView(source, R.id.month_consumption, "field 'mMonthConsumption'");
    target.mMonthConsumption = finder.castView(view, R.id.month_consumption, "field 'mMonthConsumption'");
    view = finder.findRequiredView(source, R.id.total_consumption, "field 'mTotalConsumption'");
    target.mTotalConsumption = finder.castView(view, R.id.total_consumption, "field 'mTotalConsumption'");
    view = finder.findRequiredView(source, R.id.total_order_num, "field 'mTotalOrderNum'");
    target.mTotalOrderNum = finder.castView(view, R.id.total_order_num, "field 'mTotalOrderNum'");
    view = finder.findRequiredView(source, R.id.voucher_num, "field 'mVoucherNum'");
    target.mVoucherNum = finder.castView(view, R.id.voucher_num, "field 'mVoucherNum'");
    view = finder.findRequiredView(source, R.id.integral_num, "field 'mIntegralNum'");
    target.mIntegralNum = finder.castView(view, R.id.integral_num, "field 'mIntegralNum'");
    view = finder.findRequiredView(source, R.id.last_login_time, "field 'mLastLoginTime'");
    target.mLastLoginTime = finder.castView(view, R.id.last_login_time, "field 'mLastLoginTime'");
    view = finder.findRequiredView(source, R.id.customer_tag_flow_layout, "field 'mTagFlowLayout'");
    target.mTagFlowLayout = finder.castView(view, R.id.customer_tag_flow_layout, "field 'mTagFlowLayout'");
    view = finder.findRequiredView(source, R.id.add_customer_tag_tips, "field 'mAddCustomerTagTips'");
    target.mAddCustomerTagTips = finder.castView(view, R.id.add_customer_tag_tips, "field 'mAddCustomerTagTips'");
    view = finder.findRequiredView(source, R.id.customer_info_tag_by_other_guider_rl, "field 'mRlTagByOtherGuider'");
    target.mRlTagByOtherGuider = finder.castView(view, R.id.customer_info_tag_by_other_guider_rl, "field 'mRlTagByOtherGuider'");
    view = finder.findRequiredView(source, R.id.customer_info_tag_by_other_guider_title_tv, "field 'mTvTagByOtherTitle'");
    target.mTvTagByOtherTitle = finder.castView(view, R.id.customer_info_tag_by_other_guider_title_tv, "field 'mTvTagByOtherTitle'");
    view = finder.findRequiredView(source, R.id.customer_info_tag_by_other_guider_mlv, "field 'mMultiLabelViewByOtherGuider'");
    target.mMultiLabelViewByOtherGuider = finder.castView(view, R.id.customer_info_tag_by_other_guider_mlv, "field 'mMultiLabelViewByOtherGuider'");
    view = finder.findRequiredView(source, R.id.remark_info_rcv, "field 'mRemarkRcv'");
    target.mRemarkRcv = finder.castView(view, R.id.remark_info_rcv, "field 'mRemarkRcv'");
    view = finder.findRequiredView(source, R.id.add_remark_info_tips, "field 'mAddRemarkInfoTips'");
    target.mAddRemarkInfoTips = finder.castView(view, R.id.add_remark_info_tips, "field 'mAddRemarkInfoTips'");
    view = finder.findRequiredView(source, R.id.black_list_iv, "field 'mBlackListIv'");
    target.mBlackListIv = finder.castView(view, R.id.black_list_iv, "field 'mBlackListIv'");
    view = finder.findRequiredView(source, R.id.to_remark_message, "field 'mToRemarkMessageRl'");
    target.mToRemarkMessageRl = finder.castView(view, R.id.to_remark_message, "field 'mToRemarkMessageRl'");
    view = finder.findRequiredView(source, R.id.account_balance_ll, "field 'mAccountBalanceLl'");
    target.mAccountBalanceLl = finder.castView(view, R.id.account_balance_ll, "field 'mAccountBalanceLl'");
    view = finder.findRequiredView(source, R.id.account_balance_tv, "field 'mAccountBalanceTv'");
    target.mAccountBalanceTv = finder.castView(view, R.id.account_balance_tv, "field 'mAccountBalanceTv'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'storeNameTv'");
    target.storeNameTv = finder.castView(view, R.id.tv_store_name, "field 'storeNameTv'");
    view = finder.findRequiredView(source, R.id.user_black_vip, "field 'userBlackVip'");
    target.userBlackVip = finder.castView(view, R.id.user_black_vip, "field 'userBlackVip'");
    view = finder.findRequiredView(source, R.id.im, "field 'mIm'");
    target.mIm = finder.castView(view, R.id.im, "field 'mIm'");
    // mLine1 and the split line below are declared as plain View, so no cast is needed and the
    // found view is assigned directly.
    view = finder.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mLine1 = view;
    view = finder.findRequiredView(source, R.id.customer_info_tag_by_other_guider_splite_line, "field 'mViewTagByOtherGuiderSplite'");
    target.mViewTagByOtherGuiderSplite = view;
  }

  /**
   * Clears every field that bind set, in the same order, so the activity no longer holds
   * references to views of a destroyed layout. Accessing any of these fields after this call sees
   * null.
   */
  @Override public void unbind(T target) {
    target.mToolBar = null;
    target.mToolBarTitle = null;
    target.toolbarRightIv = null;
    target.mScrollView = null;
    target.mUserAvatar = null;
    target.mGender = null;
    target.mUserName = null;
    target.mUserLevel = null;
    target.mMonthConsumption = null;
    target.mTotalConsumption = null;
    target.mTotalOrderNum = null;
    target.mVoucherNum = null;
    target.mIntegralNum = null;
    target.mLastLoginTime = null;
    target.mTagFlowLayout = null;
    target.mAddCustomerTagTips = null;
    target.mRlTagByOtherGuider = null;
    target.mTvTagByOtherTitle = null;
    target.mMultiLabelViewByOtherGuider = null;
    target.mRemarkRcv = null;
    target.mAddRemarkInfoTips = null;
    target.mBlackListIv = null;
    target.mToRemarkMessageRl = null;
    target.mAccountBalanceLl = null;
    target.mAccountBalanceTv = null;
    target.storeNameTv = null;
    target.userBlackVip = null;
    target.mIm = null;
    target.mLine1 = null;
    target.mViewTagByOtherGuiderSplite = null;
  }
}
