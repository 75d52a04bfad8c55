/*
 * Rx click action that opens RemarkEditActivity for the host screen's customer. It passes the
 * customer id and a remarkId of "0", then starts the screen through the host's launchActivity.
 */
package app.valrelin.view.customer;

import android.content.Intent;

import rx.functions.Action1;

class AddRemarkAction implements Action1 {
    final CustomerInfoNewActivity host;
    AddRemarkAction(CustomerInfoNewActivity host) {
        this.host = host;
    }

    @Override
    public void call(Object o) {
        // The emitted value is cast to Void. RxView click streams emit null, and the cast accepts
        // null.
        startRemarkEdit((Void) o);
    }

    public void startRemarkEdit(Void aVoid) {
        Intent intent = new Intent();
        intent.setClass(host, RemarkEditActivity.class);
        intent.putExtra("customerId", host.customerId);
        intent.putExtra("remarkId", "0");
        host.launchActivity(intent, false);
    }
}
