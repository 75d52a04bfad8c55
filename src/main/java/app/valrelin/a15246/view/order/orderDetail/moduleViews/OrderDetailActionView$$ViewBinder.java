/*
 * Binds the action view's wait-pay text field and attaches a click listener to the go-pay button.
 * Unbind clears only the text field and leaves the listener on the button.
 */
package app.valrelin.a15246.view.order.orderDetail.moduleViews;

import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class OrderDetailActionView$$ViewBinder<T extends OrderDetailActionView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.wait_pay_tv, "field 'mWaitPayTv'");
        target.mWaitPayTv = finder.castView(view, R.id.wait_pay_tv, "field 'mWaitPayTv'");
        // The button is looked up but not stored; OrderActionClickListener receives this binder
        // and the target.
        view = finder.findRequiredView(source, R.id.go_pay_btn, "method 'onViewClicked'");
        view.setOnClickListener(
                new OrderActionClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mWaitPayTv = null;
    }
}
