/*
 * Binds WeidianAnalysisActivity's toolbar, time-frame label, tab layout and view pager by id
 * through ButterKnife's Finder, and routes clicks on the time-frame container to onViewClicked.
 * Every lookup is required, so a missing id stops binding. unbind clears the four fields again.
 */
package app.valrelin.a15246.view.analysis;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class WeidianAnalysisActivity$$ViewBinder<T extends WeidianAnalysisActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mTopbar'");
    target.mTopbar = finder.castView(view, R.id.toolbar, "field 'mTopbar'");
    view = finder.findRequiredView(source, R.id.time_frame_tv, "field 'mTimeFrameTv'");
    target.mTimeFrameTv = finder.castView(view, R.id.time_frame_tv, "field 'mTimeFrameTv'");
    view = finder.findRequiredView(source, R.id.sliding_tabs, "field 'mSlidingTabs'");
    target.mSlidingTabs = finder.castView(view, R.id.sliding_tabs, "field 'mSlidingTabs'");
    view = finder.findRequiredView(source, R.id.main_vp, "field 'mMainVp'");
    target.mMainVp = finder.castView(view, R.id.main_vp, "field 'mMainVp'");
    // The time-frame container gets only a debounced click listener and no field. onViewClicked
    // opens the date popup from it.
    view = finder.findRequiredView(source, R.id.time_frame_cl, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTopbar = null;
    target.mTimeFrameTv = null;
    target.mSlidingTabs = null;
    target.mMainVp = null;
  }
}
