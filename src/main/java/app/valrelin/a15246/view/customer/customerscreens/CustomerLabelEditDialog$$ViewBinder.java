/*
 * Connects the tag name dialog's views to the dialog. bind stores the title, input, empty-name
 * hint and confirm button in their fields. Taps on confirm and cancel go through debounced
 * listeners to the single onViewClicked method, which tells them apart by view id. Confirm is both
 * stored and listened to, because setLabel changes its text between the new-tag and rename modes.
 * unbind clears the four stored fields.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CustomerLabelEditDialog$$ViewBinder<T extends app.valrelin.a15246.view.customer.customerscreens.CustomerLabelEditDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.title_tv, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.label_input_et, "field 'mLabelInputEt'");
    target.mLabelInputEt = finder.castView(view, R.id.label_input_et, "field 'mLabelInputEt'");
    view = finder.findRequiredView(source, R.id.empty_hint_tv, "field 'mEmptyHintTv'");
    target.mEmptyHintTv = finder.castView(view, R.id.empty_hint_tv, "field 'mEmptyHintTv'");
    // The description names both the field and the method, and it is used in the failure message
    // if confirm_tv is missing.
    view = finder.findRequiredView(source, R.id.confirm_tv, "field 'mConfirmTv' and method 'onViewClicked'");
    target.mConfirmTv = finder.castView(view, R.id.confirm_tv, "field 'mConfirmTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    // Cancel has no field; it is looked up only for its click listener.
    view = finder.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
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
    target.mTitleTv = null;
    target.mLabelInputEt = null;
    target.mEmptyHintTv = null;
    target.mConfirmTv = null;
  }
}
