/*
 * Wires AutoReplyActivity's layout into its fields during bind and releases them in unbind. Each
 * findRequiredView call looks up a view by id, and the quoted text names the field or method in
 * ButterKnife's error if the view is missing. castView converts the view to the field's type. Six
 * views each get their own AutoReplyClickListener built from this binder and the target, and their
 * descriptions name onClick as the handler.
 */
package app.valrelin.sales.view.send;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class AutoReplyActivity$$ViewBinder<T extends AutoReplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The on/off image is both stored in a field and given a click listener, as its description
    // names both a field and a method.
    view = (View) finder.findRequiredView(source, R.id.iv_auto_reply, "field 'ivAutoReply' and method 'onClick'");
    target.ivAutoReply = (ImageView) finder.castView(view, R.id.iv_auto_reply, "field 'ivAutoReply'");
    view.setOnClickListener(new AutoReplyClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.tv_time_duration, "field 'tvTimeDuration' and method 'onClick'");
    target.tvTimeDuration = (TextView) finder.castView(view, R.id.tv_time_duration, "field 'tvTimeDuration'");
    view.setOnClickListener(new AutoReplyClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.tv_time_duration2, "field 'tvTimeDuration2' and method 'onClick'");
    target.tvTimeDuration2 = (TextView) finder.castView(view, R.id.tv_time_duration2, "field 'tvTimeDuration2'");
    view.setOnClickListener(new AutoReplyClickListener(this, target));
    // The second range row is only stored; setSecondRangeEnabled shows or hides it.
    view = (View) finder.findRequiredView(source, R.id.rlyt_time_duration2, "field 'rlytTimeDuration2'");
    target.rlytTimeDuration2 = (RelativeLayout) finder.castView(view, R.id.rlyt_time_duration2, "field 'rlytTimeDuration2'");
    view = (View) finder.findRequiredView(source, R.id.rlyt_add_timeduration, "field 'rlytAddTimeduration' and method 'onClick'");
    target.rlytAddTimeduration = (RelativeLayout) finder.castView(view, R.id.rlyt_add_timeduration, "field 'rlytAddTimeduration'");
    view.setOnClickListener(new AutoReplyClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.tv_autoreply_content, "field 'tvAutoreplyContent'");
    target.tvAutoreplyContent = (TextView) finder.castView(view, R.id.tv_autoreply_content, "field 'tvAutoreplyContent'");
    // These two views are looked up only to attach listeners and have no field, so unbind has
    // nothing to clear for them.
    view = (View) finder.findRequiredView(source, R.id.rlyt_autoreply_content, "method 'onClick'");
    view.setOnClickListener(new AutoReplyClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.llyt_time_duration2, "method 'onClick'");
    view.setOnClickListener(new AutoReplyClickListener(this, target));
  }

  /**
   * Nulls the eight bound fields; listeners already set on the views are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivAutoReply = null;
    target.tvTimeDuration = null;
    target.tvTimeDuration2 = null;
    target.rlytTimeDuration2 = null;
    target.rlytAddTimeduration = null;
    target.tvAutoreplyContent = null;
  }
}
