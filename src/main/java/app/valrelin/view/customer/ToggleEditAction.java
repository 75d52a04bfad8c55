/*
 * Rx action that closes the host's popup first. When inBlacklist is true it calls toggleBlacklist
 * at once; when it is false it shows the blacklist dialog instead of toggling.
 */
package app.valrelin.view.customer;

import rx.functions.Action1;

class ToggleEditAction implements Action1 {
    final CustomerInfoNewActivity host;
    ToggleEditAction(CustomerInfoNewActivity host) {
        this.host = host;
    }

    @Override
    public void call(Object o) {
        toggleBlacklist((Void) o);
    }

    public void toggleBlacklist(Void aVoid) {
        host.dismissPopup();
        if (host.inBlacklist) {
            host.toggleBlacklist();
        } else {
            host.showBlacklistDialog();
        }
    }
}
