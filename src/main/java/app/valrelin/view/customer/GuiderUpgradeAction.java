/*
 * Rx action for the upgrade entry that closes the host's popup in both branches. It requests a VIP
 * upgrade only when the user is the customer's service guide, and otherwise shows an alert saying
 * the upgrade cannot be requested.
 */
package app.valrelin.view.customer;

import android.support.v7.app.AlertDialog;

import rx.functions.Action1;

class GuiderUpgradeAction implements Action1 {
    final CustomerInfoNewActivity host;
    GuiderUpgradeAction(CustomerInfoNewActivity host) {
        this.host = host;
    }

    @Override
    public void call(Object o) {
        checkGuiderUpgrade((Void) o);
    }

    public void checkGuiderUpgrade(Void aVoid) {
        // customerInfo is read without a null check, so the customer profile must already be
        // loaded when this runs.
        if (host.customerInfo.getIsServiceGuider()) {
            host.dismissPopup();
            host.upgradeVip();
        } else {
            host.dismissPopup();
            new AlertDialog.Builder(host).setMessage("您不是该顾客的服务导购，无法为顾客申请升级").setPositiveButton("我知道了", new DismissDialogListener(this)).create().show();
        }
    }
}
