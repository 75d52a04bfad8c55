/*
 * Connects the views of a CustomerManagerActivity layout to the activity's fields and attaches
 * click listeners to the clickable ones, then clears those fields again on unbind. Every lookup is
 * required, so a layout missing one of these ids fails during bind with the given field
 * description. unbind only drops the seven view references and leaves the listeners on the views.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerManagerActivity$$ViewBinder<T extends CustomerManagerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for each view that gets a click listener, so each listener is attached
        // right after its own lookup and cast. Views without a handler are cast inline instead.
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'mToolbarRightTv' and method 'onViewClicked'");
        target.mToolbarRightTv = finder.castView(view, R.id.toolbar_right_tv, "field 'mToolbarRightTv'");
        // Each listener is built with this binder and the target activity, and each of the four
        // clickable views gets its own listener object.
        view.setOnClickListener(new ManagerViewClickListener(this, target));
        target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        view = (View) finder.findRequiredView(source, R.id.addcustomer_ll, "field 'mAddcustomerLl' and method 'onViewClicked'");
        target.mAddcustomerLl = finder.castView(view, R.id.addcustomer_ll, "field 'mAddcustomerLl'");
        view.setOnClickListener(new ManagerTabClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.delete_tv, "field 'mDeleteTv' and method 'onViewClicked'");
        target.mDeleteTv = finder.castView(view, R.id.delete_tv, "field 'mDeleteTv'");
        view.setOnClickListener(new ManagerSearchClickListener(this, target));
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        target.mRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.mass_message_iv, "field 'mMassMessageIv' and method 'onViewClicked'");
        target.mMassMessageIv = finder.castView(view, R.id.mass_message_iv, "field 'mMassMessageIv'");
        view.setOnClickListener(new ManagerAddClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mToolbarRightTv = null;
        target.mToolbar = null;
        target.mAddcustomerLl = null;
        target.mDeleteTv = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mMassMessageIv = null;
    }
}
