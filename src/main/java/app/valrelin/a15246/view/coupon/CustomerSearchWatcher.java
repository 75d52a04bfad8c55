/*
 * Reloads the customer list as soon as the search box becomes empty.
 */
package app.valrelin.a15246.view.coupon;

import android.text.Editable;
import android.text.TextWatcher;

class CustomerSearchWatcher implements TextWatcher {
    final ChooseCustomerActivity activity;

    CustomerSearchWatcher(ChooseCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the box itself rather than s; a typed space does not trigger a reload, because the
        // length is checked untrimmed.
        if (this.activity.searchEdit.getText().toString().length() == 0) {
            this.activity.reload();
        }
    }
}
