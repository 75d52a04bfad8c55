/*
 * Connects the delete dialog's views to the dialog. bind stores the label name text view in its
 * field and sends taps on both the cancel and confirm buttons to the same onViewClicked method,
 * which tells them apart by id. The click listeners are debounced, so quick repeated taps do not
 * fire the action more than once. unbind clears only the label name field, because the two buttons
 * are never stored.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CustomerLabelDeleteDialog$$ViewBinder<T extends app.valrelin.a15246.view.customer.customerscreens.CustomerLabelDeleteDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.label_name_tv, "field 'mLabelNameTv'");
    target.mLabelNameTv = finder.castView(view, R.id.label_name_tv, "field 'mLabelNameTv'");
    // Cancel and confirm have no fields; they are looked up only to attach listeners.
    view = finder.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.confirm_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mLabelNameTv = null;
  }
}
