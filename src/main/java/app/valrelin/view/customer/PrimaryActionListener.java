/*
 * Forwards each bound event to the customer page's openChat and ignores the event value.
 */
package app.valrelin.view.customer;

import rx.functions.Action1;

class PrimaryActionListener implements Action1 {

    final CustomerInfoNewActivity activity;

    PrimaryActionListener(CustomerInfoNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        runPrimaryAction((Void) o);
    }

    public void runPrimaryAction(Void aVoid) {
        activity.openChat();
    }
}
