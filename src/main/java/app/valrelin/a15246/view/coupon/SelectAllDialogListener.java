/*
 * Confirm handler for the select-all dialog. When the coupon's remaining count covers every loaded
 * customer, it checks them all and refreshes the selection; otherwise it reuses the same dialog to
 * show a shortage message.
 */
package app.valrelin.a15246.view.coupon;

import app.valrelin.a15246.model.javabean.customer.CustomerBean;
import app.valrelin.a15246.view.ActionDialog;

class SelectAllDialogListener implements ActionDialog.ActionDialogListener {
    final ChooseCustomerActivity activity;

    SelectAllDialogListener(ChooseCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick(ActionDialog actionDialog) {
        // E.g. remainNum 10 with 8 loaded customers checks all 8, while remainNum 5 with 8 shows
        // the shortage message; only customers already loaded are counted.
        if (this.activity.coupon.getRemainNum() >= this.activity.getDataCount()) {
            int i = 0;
            while (i < this.activity.getDataCount()) {
                ((CustomerBean) this.activity.getDataList().get(i)).setCheck(true);
                i++;
            }
            actionDialog.dismiss();
            actionDialog.reset();
            this.activity.refreshSelection();
            return;
        }
        actionDialog.dismiss();
        // The dialog is retitled, reset and given dismissListener before it is shown again, so its
        // next confirm runs that listener instead of this one.
        actionDialog.setTitle(this.activity.unitText + "数量不足，无法全部发送");
        actionDialog.reset();
        actionDialog.setOnActionListener(this.activity.dismissListener);
        actionDialog.show();
    }

    @Override
    public void onNegativeClick(ActionDialog actionDialog) {
    }
}
