/*
 * Click listener that closes CustomerGroupActivity by calling finish, which returns to the
 * previous screen.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.View;

class CustomerGroupBackListener implements View.OnClickListener {
    final CustomerGroupActivity activity;

    CustomerGroupBackListener(CustomerGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
