/*
 * Rx action that opens CustomerInfoDetailActivity for the host's customer. It passes the customer
 * id and whether the user is that customer's service guide.
 */
package app.valrelin.view.customer;

import android.content.Intent;

import rx.functions.Action1;

class OpenDetailAction implements Action1 {
    final CustomerInfoNewActivity host;
    OpenDetailAction(CustomerInfoNewActivity host) {
        this.host = host;
    }

    @Override
    public void call(Object o) {
        openDetail((Void) o);
    }

    public void openDetail(Void aVoid) {
        Intent intent = new Intent();
        intent.setClass(host, CustomerInfoDetailActivity.class);
        intent.putExtra("customerId", host.customerId);
        // customerInfo is used without a null check, so the profile must be loaded before this
        // action fires.
        intent.putExtra("isServiceGuider", host.customerInfo.getIsServiceGuider());
        host.startActivity(intent);
    }
}
