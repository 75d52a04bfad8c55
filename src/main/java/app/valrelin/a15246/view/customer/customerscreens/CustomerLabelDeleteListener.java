/*
 * Handles a confirmed label delete: it takes the label at the given position from the search
 * activity's adapter and asks the presenter to delete that shop tag id, passing the position on.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.model.javabean.customer.CustomerLabelBean;

/**
 * 删除标签回调
 */
class CustomerLabelDeleteListener implements CustomerLabelOperationListener {
    final CustomerLabelSearchActivity activity;

    CustomerLabelDeleteListener(CustomerLabelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLabelAction(CustomerLabelBean bean, String labelName, int position) {
        // The id comes from the adapter row at position rather than from the passed bean, so
        // position must index the current list.
        CustomerLabelBean item = activity.adapter.getItem(position);
        ((CustomerLabelPresenter) activity.getPresenter()).deleteLabel(item.getShopTagId(), position);
    }
}
