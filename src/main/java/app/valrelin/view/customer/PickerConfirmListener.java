/*
 * When the picker's OK button is pressed, stores the chosen date as the customer's birthday and
 * marks the detail page as edited. A confirm from any other view id changes nothing.
 */
package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.customView.picker.DatePickerDialog;

class PickerConfirmListener implements DatePickerDialog.OnConfirmListener {

    final CustomerInfoDetailActivity activity;

    PickerConfirmListener(CustomerInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                activity.applyBirthday(DatePickerDialog.getSelectedDate());
                activity.infoChanged = true;
                break;
        }
    }
}
