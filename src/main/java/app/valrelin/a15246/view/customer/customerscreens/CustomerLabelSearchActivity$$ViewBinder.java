/*
 * Binds the label search screen's four view fields from the layout by id and wires the cancel text
 * view to a click listener that is given this binder and the target. `unbind` clears the same four
 * fields so the activity stops holding those views.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class CustomerLabelSearchActivity$$ViewBinder<T extends CustomerLabelSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is what the finder reports if the id is missing from the layout,
        // so it names the field being bound.
        view = finder.findRequiredView(source, R.id.label_search_cet, "field 'mLabelSearchCet'");
        target.mLabelSearchCet = finder.castView(view, R.id.label_search_cet, "field 'mLabelSearchCet'");
        view = finder.findRequiredView(source, R.id.label_search_top_ll, "field 'mLabelSearchTopLl'");
        target.mLabelSearchTopLl = finder.castView(view, R.id.label_search_top_ll, "field 'mLabelSearchTopLl'");
        view = finder.findRequiredView(source, R.id.label_search_rv, "field 'mLabelSearchRv'");
        target.mLabelSearchRv = finder.castView(view, R.id.label_search_rv, "field 'mLabelSearchRv'");
        view = finder.findRequiredView(source, R.id.label_search_srl, "field 'mLabelSearchSrl'");
        target.mLabelSearchSrl = finder.castView(view, R.id.label_search_srl, "field 'mLabelSearchSrl'");
        // The cancel view is only given a listener and is not stored in a field, which is why
        // `unbind` has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.label_search_cancel_tv, "method 'onViewClicked'");
        view.setOnClickListener(new CustomerLabelSearchClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mLabelSearchCet = null;
        target.mLabelSearchTopLl = null;
        target.mLabelSearchRv = null;
        target.mLabelSearchSrl = null;
    }
}
