/*
 * Connects CustomerGroupActivity's view fields to the inflated layout and wires up the add
 * button's click. bind looks up each required view by id, casts it to the field's type and assigns
 * it, and attaches a CustomerGroupClickListener to the toolbar's right image. unbind sets the same
 * six fields back to null, so the screen no longer holds its views.
 */
package app.valrelin.a15246.view.customerGroup;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerGroupActivity$$ViewBinder<T extends CustomerGroupActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.toolbarTitle = (TextView) finder.castView(
                finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'")
                , R.id.toolbar_title, "field 'toolbarTitle'");
        // The right image is looked up once and used for both the field and the click listener, so
        // the listener is attached to the same view that is stored in toolbarRightIv.
        View view = (View) finder.findRequiredView(source, R.id.toolbar_right_iv, "field 'toolbarRightIv' " +
                "and method 'onClick'");
        target.toolbarRightIv = (ImageView) finder.castView(view, R.id.toolbar_right_iv,
                "field 'toolbarRightIv'");
        view.setOnClickListener(new CustomerGroupClickListener(this, target));
        target.toolbar = (Toolbar) finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'")
                , R.id.toolbar, "field 'toolbar'");
        target.rcvCustomerGroup = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rcv_customer_group
                , "field 'rcvCustomerGroup'"), R.id.rcv_customer_group, "field 'rcvCustomerGroup'");
        target.srlCustomerGroup = (SmartRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.srl_customer_group
                , "field 'srlCustomerGroup'"), R.id.srl_customer_group, "field 'srlCustomerGroup'");
        // No cast is needed here because the field is declared as a plain View.
        target.layoutShade = (View) finder.findRequiredView(source, R.id.layout_shade, "field " +
                "'layoutShade'");
    }

    @Override
    public void unbind(T target) {
        target.toolbarTitle = null;
        target.toolbarRightIv = null;
        target.toolbar = null;
        target.rcvCustomerGroup = null;
        target.srlCustomerGroup = null;
        target.layoutShade = null;
    }
}
