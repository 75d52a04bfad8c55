/*
 * Looks up the detail dialog's level number, tip and percentage text views in the given source,
 * casts each to its field type and assigns it to the dialog. It also gives the close icon a
 * HistoryDetailClickListener holding this binder and the dialog. unbind clears the three text
 * fields but not the listener.
 */
package app.valrelin.guider.view.achievement;

import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class HistoryPreformanceDetailDialog$$ViewBinder<T extends HistoryPreformanceDetailDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.level_tv, "field 'mLevelTv'");
    target.mLevelTv = finder.castView(view, R.id.level_tv, "field 'mLevelTv'");
    view = finder.findRequiredView(source, R.id.level_tips_tv, "field 'mLevelTipsTv'");
    target.mLevelTipsTv = finder.castView(view, R.id.level_tips_tv, "field 'mLevelTipsTv'");
    view = finder.findRequiredView(source, R.id.level_tips_info_tv, "field 'mLevelTipsInfoTv'");
    target.mLevelTipsInfoTv = finder.castView(view, R.id.level_tips_info_tv, "field 'mLevelTipsInfoTv'");
    view = finder.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
    // The close icon is the only bound click target, so with outside touches disabled in the
    // dialog it is the dialog's own way to close.
    view.setOnClickListener(new HistoryDetailClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    target.mLevelTv = null;
    target.mLevelTipsTv = null;
    target.mLevelTipsInfoTv = null;
  }
}
