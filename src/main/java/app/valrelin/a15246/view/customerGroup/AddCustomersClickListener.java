/*
 * Starts adding customers to the chosen group on click, taking the customer ids from the intent
 * that launched the activity.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.View;

import app.valrelin.a15246.model.javabean.customerGroup.CustomerGroupBean;

class AddCustomersClickListener implements View.OnClickListener {
    private final CustomerGroupActivity activity;
    private final CustomerGroupBean bean;

    AddCustomersClickListener(CustomerGroupActivity activity, CustomerGroupBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // getStringExtra returns null when the intent has no such extra, and that null is passed
        // on unchanged.
        String ids = activity.getIntent().getStringExtra("customerIds");
        activity.addCustomersToGroup(bean, ids);
    }
}
