/*
 * Wires the layout's views into InviteGuiderActivity's fields using ButterKnife and clears them
 * again. bind looks up each id in the source, casts the view to the field's type and assigns it;
 * unbind sets the same fields back to null. The ids and field names here must match the @Bind
 * annotations on the activity, or the lookups fail when the page opens.
 */
package app.valrelin.a15246.view.distribution.inviteguider;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.view.customView.RollingCarouselView;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class InviteGuiderActivity$$ViewBinder<T extends InviteGuiderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the field if the id is missing from the layout,
   * and castView throws likewise if the view has another type. A layout change that drops or
   * retypes one of these views therefore breaks the screen at bind time rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; it only carries the found view to the cast that follows.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mTvPageTitle'");
    target.mTvPageTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'mTvPageTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right_iv, "field 'mIvTip'");
    target.mIvTip = (ImageView) finder.castView(view, R.id.toolbar_right_iv, "field 'mIvTip'");
    view = finder.findRequiredView(source, R.id.toolbar_right_2_iv, "field 'mIvDetail'");
    target.mIvDetail = (ImageView) finder.castView(view, R.id.toolbar_right_2_iv, "field 'mIvDetail'");
    // The carousel is a project custom view, so the layout must declare RollingCarouselView itself
    // for this cast to pass.
    view = finder.findRequiredView(source, R.id.invite_guider_rolling_view, "field 'mRollingCarouselView'");
    target.mRollingCarouselView = (RollingCarouselView) finder.castView(view, R.id.invite_guider_rolling_view, "field 'mRollingCarouselView'");
    view = finder.findRequiredView(source, R.id.invite_guider_to_be_tv, "field 'mTvTobe'");
    target.mTvTobe = (TextView) finder.castView(view, R.id.invite_guider_to_be_tv, "field 'mTvTobe'");
    view = finder.findRequiredView(source, R.id.invite_guider_invite_intro_tv, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.invite_guider_invite_intro_tv, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.invite_guider_invite_tip_tv, "field 'mTvSubTitle'");
    target.mTvSubTitle = (TextView) finder.castView(view, R.id.invite_guider_invite_tip_tv, "field 'mTvSubTitle'");
    view = finder.findRequiredView(source, R.id.invite_guider_process_tip_2_tv, "field 'mTvProcessMidTips'");
    target.mTvProcessMidTips = (TextView) finder.castView(view, R.id.invite_guider_process_tip_2_tv, "field 'mTvProcessMidTips'");
    view = finder.findRequiredView(source, R.id.invite_guider_process_tip_3_tv, "field 'mTvProcessEndTips'");
    target.mTvProcessEndTips = (TextView) finder.castView(view, R.id.invite_guider_process_tip_3_tv, "field 'mTvProcessEndTips'");
    // Bound as a ConstraintLayout; the activity hides or shows this card as a whole.
    view = finder.findRequiredView(source, R.id.invite_guider_card_cl, "field 'mClLifeProfit'");
    target.mClLifeProfit = (ConstraintLayout) finder.castView(view, R.id.invite_guider_card_cl, "field 'mClLifeProfit'");
    view = finder.findRequiredView(source, R.id.invite_guider_invite_title_tv, "field 'mTvInviteTitle'");
    target.mTvInviteTitle = (TextView) finder.castView(view, R.id.invite_guider_invite_title_tv, "field 'mTvInviteTitle'");
    view = finder.findRequiredView(source, R.id.invite_guider_invite_subtitle_tv, "field 'mTvInviteSubTitle'");
    target.mTvInviteSubTitle = (TextView) finder.castView(view, R.id.invite_guider_invite_subtitle_tv, "field 'mTvInviteSubTitle'");
    view = finder.findRequiredView(source, R.id.invite_guider_invite_tv, "field 'mTvInviteGuider'");
    target.mTvInviteGuider = (TextView) finder.castView(view, R.id.invite_guider_invite_tv, "field 'mTvInviteGuider'");
  }

  /**
   * Nulls all fourteen fields assigned in bind, so a new view field must be added to both methods.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTvPageTitle = null;
    target.mIvTip = null;
    target.mIvDetail = null;
    target.mRollingCarouselView = null;
    target.mTvTobe = null;
    target.mTvTitle = null;
    target.mTvSubTitle = null;
    target.mTvProcessMidTips = null;
    target.mTvProcessEndTips = null;
    target.mClLifeProfit = null;
    target.mTvInviteTitle = null;
    target.mTvInviteSubTitle = null;
    target.mTvInviteGuider = null;
  }
}
