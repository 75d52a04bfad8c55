/*
 * Rx action that ignores the value it receives and only hides the host's loading indicator by
 * calling dismissLoading.
 */
package app.valrelin.view.customer;

import rx.functions.Action1;

class RefreshDataAction implements Action1 {
    final CustomerInfoNewActivity host;
    RefreshDataAction(CustomerInfoNewActivity host) {
        this.host = host;
    }

    @Override
    public void call(Object o) {
        dismissLoading((Void) o);
    }

    public void dismissLoading(Void aVoid) {
        host.dismissLoading();
    }
}
