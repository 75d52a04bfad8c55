/*
 * Answers the delete confirmation dialog for a post list; both buttons close the dialog, and only
 * confirm deletes.
 */
package app.valrelin.a15246.view.guiderTalking;

import app.valrelin.a15246.view.ActionDialog;

/**
 * Answer of the delete confirmation: confirming deletes the row last tapped, cancelling only closes
 * the dialog.
 */
class DeleteConfirmListener implements ActionDialog.ActionDialogListener {
    /**
     * The list whose currentDynamic is deleted on confirm.
     */
    final DynamicListView view;

    DeleteConfirmListener(DynamicListView view) {
        this.view = view;
    }

    @Override
    public void onPositiveClick(ActionDialog actionDialog) {
        // The dialog closes first, so it is gone even if the delete fails.
        actionDialog.dismiss();
        // currentDynamic is read at the moment of confirming, so it must still hold the row tapped
        // when the dialog opened.
        view.deleteDynamic(view.currentDynamic);
    }

    @Override
    public void onNegativeClick(ActionDialog actionDialog) {
        actionDialog.dismiss();
    }
}
