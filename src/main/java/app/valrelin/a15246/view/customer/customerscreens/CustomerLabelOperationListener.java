/*
 * One callback per label action, receiving the bean (null when none), the entered name and the
 * list position.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.model.javabean.customer.CustomerLabelBean;

public interface CustomerLabelOperationListener {
    void onLabelAction(CustomerLabelBean labelBean, String labelName, int position);
}
