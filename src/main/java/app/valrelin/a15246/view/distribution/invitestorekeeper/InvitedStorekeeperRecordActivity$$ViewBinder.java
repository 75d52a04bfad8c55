/*
 * Connects InvitedStorekeeperRecordActivity's view fields to the inflated layout. bind looks up
 * each id in source, casts it into the matching field and wires the filter text's click to
 * onViewClick. unbind clears the same fields again.
 */
package app.valrelin.a15246.view.distribution.invitestorekeeper;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class InvitedStorekeeperRecordActivity$$ViewBinder<T extends InvitedStorekeeperRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so every id
    // here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'mToolbarRightTv' and method 'onViewClick'");
    target.mToolbarRightTv = finder.castView(view, R.id.toolbar_right_tv, "field 'mToolbarRightTv'");
    // Clicks on the right toolbar text go through the debouncing OnViewClickListener into the
    // activity's onViewClick.
    view.setOnClickListener(new OnViewClickListener(this, target));
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_total_invite_num, "field 'mTvTotalInviteNum'");
    target.mTvTotalInviteNum = finder.castView(view, R.id.tv_total_invite_num, "field 'mTvTotalInviteNum'");
    view = finder.findRequiredView(source, R.id.tv_total_reward_amount, "field 'mTvTotalRewardAmount'");
    target.mTvTotalRewardAmount = finder.castView(view, R.id.tv_total_reward_amount, "field 'mTvTotalRewardAmount'");
  }

  @Override
  public void unbind(T target) {
    // Drops each view reference taken in bind.
    target.mToolbar = null;
    target.mToolbarRightTv = null;
    target.mRecycleView = null;
    target.mRefreshLayout = null;
    target.mTvTotalInviteNum = null;
    target.mTvTotalRewardAmount = null;
  }
}
