/*
 * Binds the settings screen's views and click targets for a SystemSettingActivity. bind first
 * fills nine view fields by looking each id up in the source and casting it to the field's type.
 * It then looks up ten clickable items and attaches a separate listener object to each, built from
 * this binder and the target. unbind clears only the nine fields, and the listeners stay set on
 * their views.
 */
package app.valrelin.view.settting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

import com.sylarix.androidframe.view.switchview.WeChatSwitchBtn;

/**
 * T may be SystemSettingActivity or any subclass; every field written here must stay non-private
 * in that class, because the binder assigns it directly.
 */
public class SystemSettingActivity$$ViewBinder<T extends SystemSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails with the quoted description when its id is missing, so all
    // nineteen ids looked up in bind must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.sys_setting_enable_comment_tip_tv, "field 'mTvEnableCommentTip'");
    target.mTvEnableCommentTip = finder.castView(view, R.id.sys_setting_enable_comment_tip_tv, "field 'mTvEnableCommentTip'");
    view = finder.findRequiredView(source, R.id.sys_setting_enable_comment_switch_wxwb, "field 'mCommentSwitchBtn'");
    // The view at this id must be a WeChatSwitchBtn to match the field type; a different widget
    // makes castView fail.
    target.mCommentSwitchBtn = finder.castView(view, R.id.sys_setting_enable_comment_switch_wxwb, "field 'mCommentSwitchBtn'");
    view = finder.findRequiredView(source, R.id.sys_setting_phone_tv, "field 'mTvCurBindedPhone'");
    target.mTvCurBindedPhone = finder.castView(view, R.id.sys_setting_phone_tv, "field 'mTvCurBindedPhone'");
    view = finder.findRequiredView(source, R.id.sys_setting_cache_size_tv, "field 'mTvCacheSize'");
    target.mTvCacheSize = finder.castView(view, R.id.sys_setting_cache_size_tv, "field 'mTvCacheSize'");
    view = finder.findRequiredView(source, R.id.sys_setting_version_tip_tv, "field 'mTvVersionTip'");
    target.mTvVersionTip = finder.castView(view, R.id.sys_setting_version_tip_tv, "field 'mTvVersionTip'");
    view = finder.findRequiredView(source, R.id.sys_setting_customer_contact_service_rl, "field 'mRlContactService'");
    target.mRlContactService = finder.castView(view, R.id.sys_setting_customer_contact_service_rl, "field 'mRlContactService'");
    view = finder.findRequiredView(source, R.id.sys_setting_customer_service_name_tv, "field 'mTvServiceName'");
    target.mTvServiceName = finder.castView(view, R.id.sys_setting_customer_service_name_tv, "field 'mTvServiceName'");
    view = finder.findRequiredView(source, R.id.sys_setting_customer_service_phone_tv, "field 'mTvServicePhone'");
    target.mTvServicePhone = finder.castView(view, R.id.sys_setting_customer_service_phone_tv, "field 'mTvServicePhone'");
    // For clickable items only the view is looked up, and no field keeps it. The description names
    // doClickBiz, whose @OnClick lists these ids, and appears only in the failure message. The
    // view is cast to View just to call setOnClickListener.
    view = finder.findRequiredView(source, R.id.sys_setting_msg_remind_tv, "method 'doClickBiz'");
    ((android.view.View) view).setOnClickListener(new BizClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.sys_setting_comment_blacklist_tv, "method 'doClickBiz'");
    ((android.view.View) view).setOnClickListener(new BizClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.sys_setting_modify_pwd_tv, "method 'doClickBiz'");
    ((android.view.View) view).setOnClickListener(new BizClickListener4(this, target));
    view = finder.findRequiredView(source, R.id.sys_setting_modify_phone_rl, "method 'doClickBiz'");
    ((android.view.View) view).setOnClickListener(new BizClickListener5(this, target));
    view = finder.findRequiredView(source, R.id.sys_setting_service_terms_tv, "method 'doClickBiz'");
    ((android.view.View) view).setOnClickListener(new BizClickListener6(this, target));
    view = finder.findRequiredView(source, R.id.sys_setting_private_policy_tv, "method 'doClickBiz'");
    ((android.view.View) view).setOnClickListener(new BizClickListener7(this, target));
    view = finder.findRequiredView(source, R.id.sys_setting_about_app_tv, "method 'doClickBiz'");
    ((android.view.View) view).setOnClickListener(new BizClickListener8(this, target));
    view = finder.findRequiredView(source, R.id.sys_setting_logout_tv, "method 'doClickBiz'");
    ((android.view.View) view).setOnClickListener(new BizClickListener9(this, target));
    view = finder.findRequiredView(source, R.id.sys_setting_clear_cache_rl, "method 'doClickBiz'");
    ((android.view.View) view).setOnClickListener(new BizClickListener10(this, target));
    // The check-version row gets BizClickListener2 even though it is bound last, so the listener
    // numbers do not follow the order of the lookups.
    view = finder.findRequiredView(source, R.id.sys_setting_check_version_rl, "method 'doClickBiz'");
    ((android.view.View) view).setOnClickListener(new BizClickListener2(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the ten click listeners, each built with the target,
    // remain attached to their views.
    target.mToolbar = null;
    target.mTvEnableCommentTip = null;
    target.mCommentSwitchBtn = null;
    target.mTvCurBindedPhone = null;
    target.mTvCacheSize = null;
    target.mTvVersionTip = null;
    target.mRlContactService = null;
    target.mTvServiceName = null;
    target.mTvServicePhone = null;
  }
}
