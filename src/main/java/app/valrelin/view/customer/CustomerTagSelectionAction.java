/*
 * Handles the add-tag button. In delete mode the button saves the pending changes; otherwise it
 * opens the add-tag dialog, matching the label the tag listeners switch between.
 */
package app.valrelin.view.customer;

import rx.functions.Action1;

class CustomerTagSelectionAction implements Action1 {
  final CustomerTagActivity activity;

  CustomerTagSelectionAction(CustomerTagActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Object result) {
    handleResult((Void) result);
  }

  public void handleResult(Void result) {
    if (activity.unselectedTagAdapter.isEditable()) {
      activity.saveTags();
    } else {
      activity.showAddTagDialog();
    }
  }
}
