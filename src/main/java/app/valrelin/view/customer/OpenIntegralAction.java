/*
 * Rx action that opens CustomerIntegralActivity for the host's customer, with the customer id as
 * its only extra.
 */
package app.valrelin.view.customer;

import android.content.Intent;

import rx.functions.Action1;

class OpenIntegralAction implements Action1 {
    final CustomerInfoNewActivity host;
    OpenIntegralAction(CustomerInfoNewActivity host) {
        this.host = host;
    }

    @Override
    public void call(Object o) {
        openIntegral((Void) o);
    }

    public void openIntegral(Void aVoid) {
        Intent intent = new Intent();
        intent.setClass(host, CustomerIntegralActivity.class);
        intent.putExtra("customerId", host.customerId);
        host.startActivity(intent);
    }
}
