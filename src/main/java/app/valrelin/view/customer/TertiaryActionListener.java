/*
 * Forwards each bound event to the customer page's callCustomer and ignores the event value.
 */
package app.valrelin.view.customer;

import rx.functions.Action1;

class TertiaryActionListener implements Action1 {

    final CustomerInfoNewActivity activity;

    TertiaryActionListener(CustomerInfoNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        runTertiaryAction((Void) o);
    }

    public void runTertiaryAction(Void aVoid) {
        activity.callCustomer();
    }
}
