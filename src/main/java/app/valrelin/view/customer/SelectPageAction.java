/*
 * Rx action that closes the host's popup first and then asks the host to show its tag-or-remark
 * dialog with the argument 2.
 */
package app.valrelin.view.customer;

import rx.functions.Action1;

class SelectPageAction implements Action1 {
    final CustomerInfoNewActivity host;
    SelectPageAction(CustomerInfoNewActivity host) {
        this.host = host;
    }

    @Override
    public void call(Object o) {
        showRemarkDialog((Void) o);
    }

    public void showRemarkDialog(Void aVoid) {
        host.dismissPopup();
        host.showTagOrRemarkDialog(2);
    }
}
