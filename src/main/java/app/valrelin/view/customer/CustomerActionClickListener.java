/*
 * Click listener that forwards any click to the host activity's onActionClick, without looking at
 * which view was clicked.
 */
package app.valrelin.view.customer;

import android.view.View;

class CustomerActionClickListener implements View.OnClickListener {
    final CustomerInfoNewActivity host;
    CustomerActionClickListener(CustomerInfoNewActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.onActionClick();
    }
}
