/*
 * Binds the two list views of an IntegralFragment from its layout. bind looks up each required id
 * and casts it to the field's type, failing if the view is absent, and unbind sets both fields
 * back to null.
 */
package app.valrelin.view.customer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralFragment$$ViewBinder<T extends IntegralFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.rcvVoucherList = ((RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rcv_voucher_list, "field 'rcvVoucherList'"), R.id.rcv_voucher_list, "field 'rcvVoucherList'"));
        target.srlVoucherList = ((SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.srl_voucher_list, "field 'srlVoucherList'"), R.id.srl_voucher_list, "field 'srlVoucherList'"));
    }

    /**
     * Only the references are cleared; listeners and adapters set on these views by the fragment
     * stay attached to them.
     */
    @Override
    public void unbind(T target) {
        target.rcvVoucherList = null;
        target.srlVoucherList = null;
    }
}
