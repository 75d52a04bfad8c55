/*
 * Rx action that opens the customer's expenditure record screen. It copies the customer id and the
 * loaded profile's nickname, remark, mobile, distance and picture URL into the intent extras.
 */
package app.valrelin.view.customer;

import android.content.Intent;

import app.valrelin.view.order.CustExpenditrueRecordNewActivity;

import rx.functions.Action1;

class ExpenditureRecordAction implements Action1 {
    final CustomerInfoNewActivity host;
    ExpenditureRecordAction(CustomerInfoNewActivity host) {
        this.host = host;
    }

    @Override
    public void call(Object o) {
        openExpenditureRecord((Void) o);
    }

    public void openExpenditureRecord(Void aVoid) {
        // customerInfo is null until the host has loaded it, and in that case the tap does
        // nothing. This check also keeps the getter calls below from throwing.
        if (host.customerInfo != null) {
            Intent intent = new Intent(host, CustExpenditrueRecordNewActivity.class);
            intent.putExtra("customerId", host.customerId);
            intent.putExtra("nickName", host.customerInfo.getNickName());
            intent.putExtra("remark", host.customerInfo.getRemark());
            intent.putExtra("mobile", host.customerInfo.getMobile());
            intent.putExtra("distance", host.customerInfo.getDistance());
            intent.putExtra("picUrl", host.customerInfo.getPicUrl());
            host.startActivity(intent);
        }
    }
}
