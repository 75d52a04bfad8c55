/*
 * Turns a click into a delete request for one group through the activity's shared group-change
 * method.
 */
package app.valrelin.a15246.view.customerGroup;

import android.app.AlertDialog;
import android.view.View;

import app.valrelin.a15246.model.javabean.customerGroup.CustomerGroupBean;

class DeleteGroupClickListener implements View.OnClickListener {
    private final CustomerGroupActivity activity;
    private final CustomerGroupBean bean;
    private final AlertDialog dialog;

    DeleteGroupClickListener(CustomerGroupActivity activity, CustomerGroupBean bean, AlertDialog dialog) {
        this.activity = activity;
        this.bean = bean;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Type 0 is the value that GroupOperationCallback's removal branch checks, and the name
        // argument is left empty here.
        activity.requestGroupChange(bean, dialog, 0, "");
    }
}
