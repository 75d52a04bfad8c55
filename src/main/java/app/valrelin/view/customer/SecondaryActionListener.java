/*
 * Forwards each bound event to the customer page's sendSms and ignores the event value.
 */
package app.valrelin.view.customer;

import rx.functions.Action1;

class SecondaryActionListener implements Action1 {

    final CustomerInfoNewActivity activity;

    SecondaryActionListener(CustomerInfoNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        runSecondaryAction((Void) o);
    }

    public void runSecondaryAction(Void aVoid) {
        activity.sendSms();
    }
}
