/*
 * Binds LiveTaskConfirmItemView: bind finds four required views by id and casts each into the
 * matching field, then wires the confirm row's click to target.onClick; unbind clears the same
 * four fields. Every lookup throws if its view is absent from the inflated layout, with the quoted
 * text naming the field or method in the message.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class LiveTaskConfirmItemView$$ViewBinder<T extends LiveTaskConfirmItemView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_live_task_category_name, "field 'tvLiveTaskCategoryName'");
    target.tvLiveTaskCategoryName = finder.castView(view, R.id.tv_live_task_category_name, "field 'tvLiveTaskCategoryName'");
    view = finder.findRequiredView(source, R.id.tv_live_confir_text, "field 'tvLiveConfirText'");
    target.tvLiveConfirText = finder.castView(view, R.id.tv_live_confir_text, "field 'tvLiveConfirText'");
    view = finder.findRequiredView(source, R.id.tv_live_confir_start_time, "field 'tvLiveConfirStartTime'");
    target.tvLiveConfirStartTime = finder.castView(view, R.id.tv_live_confir_start_time, "field 'tvLiveConfirStartTime'");
    view = finder.findRequiredView(source, R.id.ll_live_task_head, "field 'llLiveTaskHead'");
    target.llLiveTaskHead = finder.castView(view, R.id.ll_live_task_head, "field 'llLiveTaskHead'");
    // The confirm row is also looked up as required, so a layout without it fails here even though
    // no field keeps it.
    view = finder.findRequiredView(source, R.id.rl_live_task_confirm, "method 'onClick'");
    // Repeat taps that arrive while the previous tap is still being handled are dropped before
    // they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listener set in bind stays on the row.
   */
  @Override
  public void unbind(T target) {
    target.tvLiveTaskCategoryName = null;
    target.tvLiveConfirText = null;
    target.tvLiveConfirStartTime = null;
    target.llLiveTaskHead = null;
  }
}
