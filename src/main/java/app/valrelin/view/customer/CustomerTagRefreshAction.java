/*
 * When its stream emits, the Void value carries nothing, and the activity's add-tag dialog is
 * dismissed.
 */
package app.valrelin.view.customer;

import rx.functions.Action1;

class CustomerTagRefreshAction implements Action1 {
  final CustomerTagActivity activity;

  CustomerTagRefreshAction(CustomerTagActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Object result) {
    dismissAddTagDialog((Void) result);
  }

  public void dismissAddTagDialog(Void result) {
    activity.dismissAddTagDialog();
  }
}
