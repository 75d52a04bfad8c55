/*
 * Binds MyCustomerListHeadView. bind stores the title and count texts found by id, then attaches
 * debounced listeners to the new-customer, group and label rows, each of which calls onViewClicked
 * with the clicked view. unbind clears only the two text fields; the row listeners stay attached.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MyCustomerListHeadView$$ViewBinder<T extends MyCustomerListHeadView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The head view binds itself, so these ids are looked up among the children it inflated. A
        // missing id makes findRequiredView throw an error that names the description.
        view = (View) finder.findRequiredView(source, R.id.customer_new_title_tv, "field 'mCustomerNewTitleTv'");
        target.mCustomerNewTitleTv = finder.castView(view, R.id.customer_new_title_tv, "field 'mCustomerNewTitleTv'");
        view = (View) finder.findRequiredView(source, R.id.customer_new_num_tv, "field 'mCustomerNewNumTv'");
        target.mCustomerNewNumTv = finder.castView(view, R.id.customer_new_num_tv, "field 'mCustomerNewNumTv'");
        // The three rows are click targets only, so none of them is stored on the head view.
        view = (View) finder.findRequiredView(source, R.id.customer_new_rl, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }

        }
        );
        view = (View) finder.findRequiredView(source, R.id.customer_group_rl, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }

        }
        );
        view = (View) finder.findRequiredView(source, R.id.customer_label_rl, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }

        }
        );
    }

    @Override
    public void unbind(T target) {
        target.mCustomerNewTitleTv = null;
        target.mCustomerNewNumTv = null;
    }
}
