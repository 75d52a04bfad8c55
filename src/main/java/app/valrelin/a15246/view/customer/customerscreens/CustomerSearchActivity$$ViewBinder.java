/*
 * Connects CustomerSearchActivity to its layout. bind finds the search field, top bar, list and
 * refresh layout by resource id, casts each one to its field's type and stores it on the activity,
 * then wires the cancel text to a debounced onViewClicked. unbind clears the four view fields so
 * the activity stops holding them; the cancel listener stays on its view.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.customView.ClearEditText;

public class CustomerSearchActivity$$ViewBinder<T extends CustomerSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an error that names the description string when the id is
        // missing from the layout. A layout that drops any of these ids therefore fails when
        // binding runs.
        view = (View) finder.findRequiredView(source, R.id.customer_search_cet, "field 'mCustomerSearchCet'");
        target.mCustomerSearchCet = finder.castView(view, R.id.customer_search_cet, "field 'mCustomerSearchCet'");
        view = (View) finder.findRequiredView(source, R.id.customer_search_top_ll, "field 'mCustomerSearchTopLl'");
        target.mCustomerSearchTopLl = finder.castView(view, R.id.customer_search_top_ll, "field 'mCustomerSearchTopLl'");
        view = (View) finder.findRequiredView(source, R.id.customer_search_rv, "field 'mCustomerSearchRv'");
        target.mCustomerSearchRv = finder.castView(view, R.id.customer_search_rv, "field 'mCustomerSearchRv'");
        view = (View) finder.findRequiredView(source, R.id.customer_search_srl, "field 'mCustomerSearchSrl'");
        target.mCustomerSearchSrl = finder.castView(view, R.id.customer_search_srl, "field 'mCustomerSearchSrl'");
        view = (View) finder.findRequiredView(source, R.id.customer_search_cancel_tv, "method 'onViewClicked'");
        // The cancel text is only a click target, so it is not stored on the activity and unbind
        // has nothing to clear for it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(android.view.View v) {
                target.onViewClicked();
            }

        }
        );
    }

    @Override
    public void unbind(T target) {
        target.mCustomerSearchCet = null;
        target.mCustomerSearchTopLl = null;
        target.mCustomerSearchRv = null;
        target.mCustomerSearchSrl = null;
    }
}
