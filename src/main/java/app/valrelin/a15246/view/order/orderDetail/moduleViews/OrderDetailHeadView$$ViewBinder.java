/*
 * Wires an OrderDetailHeadView to its inflated layout for ButterKnife. bind looks up each required
 * child by resource id and casts it into the matching field on the target. It also attaches
 * listeners that route taps and long presses back to the target's handlers. unbind clears those
 * fields again. bind must run after the layout has been inflated into the source, because
 * findRequiredView throws when an id is absent. The text passed to each lookup names the field,
 * and any handler, in that error message.
 */
package app.valrelin.a15246.view.order.orderDetail.moduleViews;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class OrderDetailHeadView$$ViewBinder<T extends OrderDetailHeadView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.notice_tv, "field 'mNoticeTv'");
        target.mNoticeTv = finder.castView(view, R.id.notice_tv, "field 'mNoticeTv'");
        view = finder.findRequiredView(source, R.id.logistics_type_tv, "field 'mLogisticsTypeTv'");
        target.mLogisticsTypeTv = finder.castView(view, R.id.logistics_type_tv, "field 'mLogisticsTypeTv'");
        view = finder.findRequiredView(source, R.id.logistics_number_tv, "field 'mLogisticsNumberTv'");
        target.mLogisticsNumberTv = finder.castView(view, R.id.logistics_number_tv, "field 'mLogisticsNumberTv'");
        view = finder.findRequiredView(source, R.id.multi_logistics_tv, "field 'mMultiLogisticsTv'");
        target.mMultiLogisticsTv = finder.castView(view, R.id.multi_logistics_tv, "field 'mMultiLogisticsTv'");
        // The description names the handler as well as the field, so a missing logistics_cl
        // reports that both depend on it.
        view = finder.findRequiredView(source, R.id.logistics_cl, "field 'mLogisticsCl' and method 'onViewClicked'");
        target.mLogisticsCl = finder.castView(view, R.id.logistics_cl, "field 'mLogisticsCl'");
        // The logistics, customer name and return detail ids all route to the same onViewClicked
        // on the target, which switches on the view id.
        view.setOnClickListener(new HeadLogisticsClickListener(this, target));
        view = finder.findRequiredView(source, R.id.order_status_tv, "field 'mOrderStatusTv'");
        target.mOrderStatusTv = finder.castView(view, R.id.order_status_tv, "field 'mOrderStatusTv'");
        view = finder.findRequiredView(source, R.id.order_time_tv, "field 'mOrderTimeTv'");
        target.mOrderTimeTv = finder.castView(view, R.id.order_time_tv, "field 'mOrderTimeTv'");
        view = finder.findRequiredView(source, R.id.order_number_tv, "field 'mOrderNumberTv' and method 'onLongClicked'");
        target.mOrderNumberTv = finder.castView(view, R.id.order_number_tv, "field 'mOrderNumberTv'");
        // The long press uses a plain OnLongClickListener rather than the debounced click base,
        // and it hands back whatever the target's onLongClicked returns.
        view.setOnLongClickListener(new OrderNumberLongClickListener(this, target));
        view = finder.findRequiredView(source, R.id.customer_name_tv, "field 'mCustomerNameTv' and method 'onViewClicked'");
        target.mCustomerNameTv = finder.castView(view, R.id.customer_name_tv, "field 'mCustomerNameTv'");
        view.setOnClickListener(new CustomerNameClickListener(this, target));
        view = finder.findRequiredView(source, R.id.go_return_detail_tv, "field 'mGoReturnDetailTv' and method 'onViewClicked'");
        target.mGoReturnDetailTv = finder.castView(view, R.id.go_return_detail_tv, "field 'mGoReturnDetailTv'");
        view.setOnClickListener(new ReturnDetailClickListener(this, target));
        view = finder.findRequiredView(source, R.id.receiver_name_tv, "field 'mReceiverNameTv'");
        target.mReceiverNameTv = finder.castView(view, R.id.receiver_name_tv, "field 'mReceiverNameTv'");
        view = finder.findRequiredView(source, R.id.receiver_phone_tv, "field 'mReceiverPhoneTv'");
        target.mReceiverPhoneTv = finder.castView(view, R.id.receiver_phone_tv, "field 'mReceiverPhoneTv'");
        view = finder.findRequiredView(source, R.id.receiver_address_tv, "field 'mReceiverAddressTv'");
        target.mReceiverAddressTv = finder.castView(view, R.id.receiver_address_tv, "field 'mReceiverAddressTv'");
        view = finder.findRequiredView(source, R.id.receiver_rl, "field 'mReceiverRl'");
        target.mReceiverRl = finder.castView(view, R.id.receiver_rl, "field 'mReceiverRl'");
    }

    @Override
    public void unbind(T target) {
        target.mNoticeTv = null;
        target.mLogisticsTypeTv = null;
        target.mLogisticsNumberTv = null;
        target.mMultiLogisticsTv = null;
        target.mLogisticsCl = null;
        target.mOrderStatusTv = null;
        target.mOrderTimeTv = null;
        target.mOrderNumberTv = null;
        target.mCustomerNameTv = null;
        target.mGoReturnDetailTv = null;
        target.mReceiverNameTv = null;
        target.mReceiverPhoneTv = null;
        target.mReceiverAddressTv = null;
        target.mReceiverRl = null;
    }
}
