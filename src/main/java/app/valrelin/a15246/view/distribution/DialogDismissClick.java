/*
 * Click action for the close button: each click emitted by the RxView stream dismisses the dialog
 * it was given.
 */
package app.valrelin.a15246.view.distribution;

import rx.functions.Action1;

class DialogDismissClick implements Action1<Void> {
    final ContactInviterDialog dialog;

    DialogDismissClick(ContactInviterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void call(Void aVoid) {
        dialog.dismiss();
    }
}
