/*
 * Copies four views, looked up by resource id in the source, into AboutQuestionsActivity's bound
 * fields, and clears the same fields on unbind. Each lookup uses findRequiredView, so a missing id
 * fails at bind time with the quoted field name in the message instead of leaving a null field.
 */
package app.valrelin.a15246.view.homepage;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class AboutQuestionsActivity$$ViewBinder<T extends AboutQuestionsActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rcv_question, "field 'rcvQuestion'");
    target.rcvQuestion = finder.castView(view, R.id.rcv_question, "field 'rcvQuestion'");
    view = finder.findRequiredView(source, R.id.srl_question, "field 'srlQuestion'");
    target.srlQuestion = finder.castView(view, R.id.srl_question, "field 'srlQuestion'");
  }

  /**
   * Drops every view reference so the target no longer holds the views after unbinding; a later
   * bind fills them again.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.rcvQuestion = null;
    target.srlQuestion = null;
  }
}
