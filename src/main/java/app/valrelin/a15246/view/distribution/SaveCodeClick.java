/*
 * Click action for the save button: each click that passes the throttle calls the dialog's
 * saveQrCode.
 */
package app.valrelin.a15246.view.distribution;

import rx.functions.Action1;

class SaveCodeClick implements Action1<Void> {
    final ContactInviterDialog dialog;

    SaveCodeClick(ContactInviterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void call(Void aVoid) {
        dialog.saveQrCode();
    }
}
