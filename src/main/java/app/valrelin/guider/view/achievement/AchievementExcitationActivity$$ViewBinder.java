/*
 * Looks up the achievement screen's toolbar and level list in the given source, casts each to its
 * field type and assigns it to the activity, then gives the history button an
 * AchievementExcitationClickListener holding this binder and the activity. unbind clears only the
 * two view fields.
 */
package app.valrelin.guider.view.achievement;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class AchievementExcitationActivity$$ViewBinder<T extends AchievementExcitationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field or method in the error ButterKnife raises when a required
    // view is missing from the layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.achievement_rv, "field 'mAchievementRv'");
    target.mAchievementRv = finder.castView(view, R.id.achievement_rv, "field 'mAchievementRv'");
    view = finder.findRequiredView(source, R.id.history_btn, "method 'onViewClicked'");
    view.setOnClickListener(new AchievementExcitationClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mAchievementRv = null;
  }
}
