/*
 * Binds the views of GuiderNewsActivity's layout to its fields and wires its click listeners. bind
 * looks up each view by id in source with findRequiredView and casts it into the matching target
 * field. For the toolbar search icon and the four type tabs, it also attaches a listener object
 * built from this binder and the target. unbind clears the same eight fields, so the activity
 * keeps no view references after unbinding.
 */
package app.valrelin.a15246.view.homepage.guidernews;

import android.view.View;

import app.valrelin.a15246.R;

public class GuiderNewsActivity$$ViewBinder<T extends app.valrelin.a15246.view.homepage.guidernews.GuiderNewsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_right_iv, "field 'toolbarRightIv' and method 'onViewClicked'");
    target.toolbarRightIv = finder.castView(view, R.id.toolbar_right_iv, "field 'toolbarRightIv'");
    // Each clickable view gets its own listener instance, and all five are constructed with this
    // binder and the target.
    view.setOnClickListener(
      new NewsToolbarClickListener(
        this,target));
    // The refresh layout and the list are only bound to fields and get no click handling.
    view = finder.findRequiredView(source, R.id.guider_news_refresh_srl, "field 'mSmartRefreshLayout'");
    target.mSmartRefreshLayout = finder.castView(view, R.id.guider_news_refresh_srl, "field 'mSmartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.guider_news_display_rv, "field 'mRvDisplay'");
    target.mRvDisplay = finder.castView(view, R.id.guider_news_display_rv, "field 'mRvDisplay'");
    view = finder.findRequiredView(source, R.id.tv_type_all, "field 'mTvTypeAll' and method 'onViewClicked'");
    target.mTvTypeAll = finder.castView(view, R.id.tv_type_all, "field 'mTvTypeAll'");
    view.setOnClickListener(
      new NewsTagClickListener(
        this,target));
    view = finder.findRequiredView(source, R.id.tv_type_knowledge, "field 'mTvTypeKnowledge' and method 'onViewClicked'");
    target.mTvTypeKnowledge = finder.castView(view, R.id.tv_type_knowledge, "field 'mTvTypeKnowledge'");
    view.setOnClickListener(
      new NewsCoverClickListener(
        this,target));
    view = finder.findRequiredView(source, R.id.tv_type_activity, "field 'mTvTypeActivity' and method 'onViewClicked'");
    target.mTvTypeActivity = finder.castView(view, R.id.tv_type_activity, "field 'mTvTypeActivity'");
    view.setOnClickListener(
      new NewsDateClickListener(
        this,target));
    view = finder.findRequiredView(source, R.id.tv_type_info, "field 'mTvTypeInfo' and method 'onViewClicked'");
    target.mTvTypeInfo = finder.castView(view, R.id.tv_type_info, "field 'mTvTypeInfo'");
    view.setOnClickListener(
      new NewsEmptyClickListener(
        this,target));
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.toolbarRightIv = null;
    target.mSmartRefreshLayout = null;
    target.mRvDisplay = null;
    target.mTvTypeAll = null;
    target.mTvTypeKnowledge = null;
    target.mTvTypeActivity = null;
    target.mTvTypeInfo = null;
  }
}
