/*
 * Binds MyCustomerListFragment's views. bind finds the loss text, toolbar, refresh layout and list
 * by id and stores them on the fragment. It also gives the loss text, the invite icon and the
 * search row debounced listeners that call the fragment's onViewClicked with the clicked view; the
 * fragment then switches on the view's id. unbind clears only the four view fields.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCustomerListFragment$$ViewBinder<T extends MyCustomerListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The loss text is both a stored field and a click target, so one lookup serves both, and
        // the description names both in case the view is missing.
        view = (View) finder.findRequiredView(source, R.id.customer_loss_tv, "field 'mCustomerLossTv' and method 'onViewClicked'");
        target.mCustomerLossTv = finder.castView(view, R.id.customer_loss_tv, "field 'mCustomerLossTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }

        }
        );
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = (View) finder.findRequiredView(source, R.id.customer_srl, "field 'mCustomerSrl'");
        target.mCustomerSrl = finder.castView(view, R.id.customer_srl, "field 'mCustomerSrl'");
        view = (View) finder.findRequiredView(source, R.id.customer_rv, "field 'mCustomerRv'");
        target.mCustomerRv = finder.castView(view, R.id.customer_rv, "field 'mCustomerRv'");
        // The invite icon and the search row are only click targets, so they are not stored on the
        // fragment and unbind leaves their listeners in place.
        view = (View) finder.findRequiredView(source, R.id.customer_invite_iv, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }

        }
        );
        view = (View) finder.findRequiredView(source, R.id.search_rl, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }

        }
        );
    }

    @Override
    public void unbind(T target) {
        target.mCustomerLossTv = null;
        target.mToolbar = null;
        target.mCustomerSrl = null;
        target.mCustomerRv = null;
    }
}
