/*
 * Rx action that opens VouchersCustomerActivity for the host's customer. It passes the customer id
 * and a VOUCHER_LIST_TYPE extra of 2.
 */
package app.valrelin.view.customer;

import android.content.Intent;

import app.valrelin.a15246.view.coupon.VouchersCustomerActivity;

import rx.functions.Action1;

class OpenVouchersAction implements Action1 {
    final CustomerInfoNewActivity host;
    OpenVouchersAction(CustomerInfoNewActivity host) {
        this.host = host;
    }

    @Override
    public void call(Object o) {
        openVouchers((Void) o);
    }

    public void openVouchers(Void aVoid) {
        Intent intent = new Intent(host, VouchersCustomerActivity.class);
        intent.putExtra("customerId", host.customerId);
        // The value is stored as an int, so the receiving screen has to read it with getIntExtra.
        intent.putExtra("VOUCHER_LIST_TYPE", 2);
        host.startActivity(intent);
    }
}
