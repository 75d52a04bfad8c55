package app.valrelin.a15246.view.customer.customerscreens;

import android.content.Intent;

import app.valrelin.a15246.model.javabean.customer.CustomerLabelBean;
import app.valrelin.a15246.view.customerGroup.CustomersAddActivity;

class CustomerLabelAddListener implements CustomerLabelOperationListener {
    final CustomerLabelActivity activity;

    CustomerLabelAddListener(CustomerLabelActivity targetActivity) {
        activity = targetActivity;
    }

    @Override
    public void onLabelAction(CustomerLabelBean labelBean, String labelName, int position) {
        // A null bean means a new label: the name waits in pendingLabelName while the customer
        // picker opens; otherwise the existing label is renamed.
        if (labelBean == null) {
            activity.pendingLabelName = labelName;
            Intent intent = new Intent(activity.context, CustomersAddActivity.class);
            intent.putExtra("pageType", CustomersAddActivity.TYPE_TAG);
            activity.startActivityForResult(intent, CustomerLabelActivity.REQUEST_SELECT_CUSTOMER);
        } else {
            ((CustomerLabelPresenter) activity.getPresenter()).updateLabel(labelName, labelBean.getShopTagId(), position);
        }
    }
}
