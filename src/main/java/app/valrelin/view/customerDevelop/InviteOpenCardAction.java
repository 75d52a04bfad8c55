/*
 * Rx action that asks InviteOpenCardActivity to share its open-card invitation each time it is
 * called; the Void value carries nothing.
 */
package app.valrelin.view.customerDevelop;

import rx.functions.Action1;

class InviteOpenCardAction implements Action1<Void> {
    final InviteOpenCardActivity activity;

    InviteOpenCardAction(InviteOpenCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void result) {
        activity.shareInviteOpenCard();
    }
}
