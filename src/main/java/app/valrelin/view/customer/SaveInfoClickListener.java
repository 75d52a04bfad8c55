/*
 * Forwards each bound click to the detail page's saveCustomerInfo and ignores the event value.
 */
package app.valrelin.view.customer;

import rx.functions.Action1;

class SaveInfoClickListener implements Action1 {

    final CustomerInfoDetailActivity activity;

    SaveInfoClickListener(CustomerInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        onSaveClicked((Void) o);
    }

    public void onSaveClicked(Void aVoid) {
        activity.saveCustomerInfo();
    }
}
