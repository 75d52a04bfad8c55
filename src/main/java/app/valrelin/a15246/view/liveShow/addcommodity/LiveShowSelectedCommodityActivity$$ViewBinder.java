/*
 * Binds the activity's back button, title, selected-goods list and count text into its fields.
 * Both the back and submit buttons reach the activity's onViewClicked through debounced listeners.
 * unbind clears the four fields.
 */
package app.valrelin.a15246.view.liveShow.addcommodity;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class LiveShowSelectedCommodityActivity$$ViewBinder<T extends LiveShowSelectedCommodityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its description if the id is absent, so the layout must contain all
    // five ids.
    view = finder.findRequiredView(source, R.id.ibt_back, "field 'ibtBack' and method 'onViewClicked'");
    target.ibtBack = finder.castView(view, R.id.ibt_back, "field 'ibtBack'");
    view.setOnClickListener(new BackClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.selected_recycler, "field 'mSelectedRecycler'");
    target.mSelectedRecycler = finder.castView(view, R.id.selected_recycler, "field 'mSelectedRecycler'");
    view = finder.findRequiredView(source, R.id.tv_selected_num, "field 'mTvSelectedNum'");
    target.mTvSelectedNum = finder.castView(view, R.id.tv_selected_num, "field 'mTvSelectedNum'");
    // The submit button is looked up only to attach its listener; it has no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.ibtBack = null;
    target.mTvTitle = null;
    target.mSelectedRecycler = null;
    target.mTvSelectedNum = null;
  }
}
