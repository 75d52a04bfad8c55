/*
 * Confirm action of the activity's exit dialog. It closes the dialog first, then asks the page
 * router to return to the order list.
 */
package app.valrelin.a15246.view.H5;

import android.view.View;

class ConfirmCancelClickListener implements View.OnClickListener {
    final U1CityWebViewNewActivity activity;

    ConfirmCancelClickListener(U1CityWebViewNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
        activity.pageRouter.backToOrderList();
    }
}
