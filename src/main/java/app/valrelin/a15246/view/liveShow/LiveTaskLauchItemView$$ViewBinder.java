/*
 * Binds LiveTaskLauchItemView: bind finds eight required views by id and casts each into the
 * matching field of the target, then routes clicks on the start-time row to target.onClick through
 * a debouncing listener; unbind nulls the same eight fields. Every lookup throws if its view is
 * missing from the inflated layout, and the quoted text names the field or method.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class LiveTaskLauchItemView$$ViewBinder<T extends LiveTaskLauchItemView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The category-name and head ids are also looked up by LiveTaskConfirmItemView's binder, so
    // both row layouts need views with these ids.
    view = finder.findRequiredView(source, R.id.tv_live_task_category_name, "field 'tvLiveTaskCategoryName'");
    target.tvLiveTaskCategoryName = finder.castView(view, R.id.tv_live_task_category_name, "field 'tvLiveTaskCategoryName'");
    view = finder.findRequiredView(source, R.id.iv_live_launch_pic, "field 'ivLiveLaunchPic'");
    target.ivLiveLaunchPic = finder.castView(view, R.id.iv_live_launch_pic, "field 'ivLiveLaunchPic'");
    view = finder.findRequiredView(source, R.id.tv_live_launch_title, "field 'tvLiveLaunchTitle'");
    target.tvLiveLaunchTitle = finder.castView(view, R.id.tv_live_launch_title, "field 'tvLiveLaunchTitle'");
    view = finder.findRequiredView(source, R.id.tv_live_launch_begin_time, "field 'tvLiveLaunchBeginTime'");
    target.tvLiveLaunchBeginTime = finder.castView(view, R.id.tv_live_launch_begin_time, "field 'tvLiveLaunchBeginTime'");
    view = finder.findRequiredView(source, R.id.tv_live_launch_start, "field 'tvLiveLaunchStart'");
    target.tvLiveLaunchStart = finder.castView(view, R.id.tv_live_launch_start, "field 'tvLiveLaunchStart'");
    view = finder.findRequiredView(source, R.id.iv_live_task_is_open_remind, "field 'ivLiveTaskIsOpenRemind'");
    target.ivLiveTaskIsOpenRemind = finder.castView(view, R.id.iv_live_task_is_open_remind, "field 'ivLiveTaskIsOpenRemind'");
    view = finder.findRequiredView(source, R.id.llyt_live_launch_remind, "field 'llytLiveLaunchRemind'");
    target.llytLiveLaunchRemind = finder.castView(view, R.id.llyt_live_launch_remind, "field 'llytLiveLaunchRemind'");
    view = finder.findRequiredView(source, R.id.ll_live_task_head, "field 'llLiveTaskHead'");
    target.llLiveTaskHead = finder.castView(view, R.id.ll_live_task_head, "field 'llLiveTaskHead'");
    // The start-time row is looked up as required only for the click binding; no field keeps a
    // reference to it.
    view = finder.findRequiredView(source, R.id.llyt_live_launch_start_time, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listener stays set on the start-time row.
   */
  @Override
  public void unbind(T target) {
    target.tvLiveTaskCategoryName = null;
    target.ivLiveLaunchPic = null;
    target.tvLiveLaunchTitle = null;
    target.tvLiveLaunchBeginTime = null;
    target.tvLiveLaunchStart = null;
    target.ivLiveTaskIsOpenRemind = null;
    target.llytLiveLaunchRemind = null;
    target.llLiveTaskHead = null;
  }
}
