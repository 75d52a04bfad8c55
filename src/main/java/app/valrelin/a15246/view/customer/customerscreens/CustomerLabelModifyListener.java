/*
 * Sends the edited label name to the presenter's updateLabel, together with the passed bean's shop
 * tag id and its list position, so the presenter knows which row to change.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.model.javabean.customer.CustomerLabelBean;

/**
 * 修改标签回调
 */
class CustomerLabelModifyListener implements CustomerLabelOperationListener {
    final CustomerLabelSearchActivity activity;

    CustomerLabelModifyListener(CustomerLabelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLabelAction(CustomerLabelBean bean, String labelName, int position) {
        ((CustomerLabelPresenter) activity.getPresenter()).updateLabel(labelName, bean.getShopTagId(), position);
    }
}
