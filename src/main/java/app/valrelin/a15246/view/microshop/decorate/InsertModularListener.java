/*
 * Passes the index chosen in the insert dialog straight to insertModular. The order of the
 * dialog's items therefore decides which editor opens: 0 goods, 1 coupons, 2 group buy.
 */
package app.valrelin.a15246.view.microshop.decorate;

import android.content.DialogInterface;

/**
 * The insert dialog's list: opens the editor of the chosen module type.
 */
class InsertModularListener implements DialogInterface.OnClickListener {
    final DecorateHomeActivity activity;

    InsertModularListener(DecorateHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.insertModular(which);
    }
}
