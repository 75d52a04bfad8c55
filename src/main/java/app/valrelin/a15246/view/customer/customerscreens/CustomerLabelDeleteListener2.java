/*
 * Deletes the label at the given position. It reads the bean from the activity's adapter instead
 * of using the passed bean or name, then asks the presenter to delete that tag id with the same
 * position.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.model.javabean.customer.CustomerLabelBean;

class CustomerLabelDeleteListener2 implements CustomerLabelOperationListener {
    final CustomerLabelActivity activity;

    CustomerLabelDeleteListener2(CustomerLabelActivity targetActivity) {
        activity = targetActivity;
    }

    @Override
    public void onLabelAction(CustomerLabelBean labelBean, String labelName, int position) {
        CustomerLabelBean resultBean = activity.mAdapter.getItem(position);
        ((CustomerLabelPresenter) activity.getPresenter()).deleteLabel(resultBean.getShopTagId(), position);
    }
}
