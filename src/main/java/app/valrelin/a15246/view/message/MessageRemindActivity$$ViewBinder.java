/*
 * Binds MessageRemindActivity's views and click handlers to the widgets in its inflated layout.
 * bind looks up each view by id, casts it into the activity's field, and gives clickable views a
 * debounced listener that routes the click to onViewClicked. That method tells which control was
 * pressed by its id. unbind clears the view fields.
 */
package app.valrelin.a15246.view.message;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type bound lets one binder serve MessageRemindActivity and any subclass of it.
 */
public class MessageRemindActivity$$ViewBinder<T extends app.valrelin.a15246.view.message.MessageRemindActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The view local is reused for every lookup, so each listener must be attached before the
        // next findRequiredView reassigns it.
        View view;
        // findRequiredView throws when the id is missing from the layout; the quoted description
        // names the field in that error.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        // The description names both the field and the click method, since this view is bound to
        // both.
        view = (View) finder.findRequiredView(source, R.id.iv_new_member_massage, "field 'ivNewMemberMassage' and method 'onViewClicked'");
        target.ivNewMemberMassage = (ImageView) finder.castView(view, R.id.iv_new_member_massage, "field 'ivNewMemberMassage'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap toggles a
        // switch only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener calls the same onViewClicked, which branches on view.getId(); the
                // view passed in is the clicked one, not the reused local.
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_upgrade_massage, "field 'ivUpgradeMassage' and method 'onViewClicked'");
        target.ivUpgradeMassage = (ImageView) finder.castView(view, R.id.iv_upgrade_massage, "field 'ivUpgradeMassage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_birthday_massage, "field 'ivBirthdayMassage' and method 'onViewClicked'");
        target.ivBirthdayMassage = (ImageView) finder.castView(view, R.id.iv_birthday_massage, "field 'ivBirthdayMassage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_new_order_massage, "field 'ivNewOrderMassage' and method 'onViewClicked'");
        target.ivNewOrderMassage = (ImageView) finder.castView(view, R.id.iv_new_order_massage, "field 'ivNewOrderMassage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.customer_check_order_iv, "field 'customerCheckOrderIv' and method 'onViewClicked'");
        target.customerCheckOrderIv = (ImageView) finder.castView(view, R.id.customer_check_order_iv, "field 'customerCheckOrderIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.customer_update_info_iv, "field 'customerUpdateInfoIv' and method 'onViewClicked'");
        target.customerUpdateInfoIv = (ImageView) finder.castView(view, R.id.customer_update_info_iv, "field 'customerUpdateInfoIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_massage, "field 'ivMassage' and method 'onViewClicked'");
        target.ivMassage = (ImageView) finder.castView(view, R.id.iv_massage, "field 'ivMassage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The views from here to mTvCustomerUpdateInfo take a field only, with no click handler.
        view = (View) finder.findRequiredView(source, R.id.ll_message_time, "field 'llMessageTime'");
        target.llMessageTime = (LinearLayout) finder.castView(view, R.id.ll_message_time, "field 'llMessageTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
        target.tvStartTime = (TextView) finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
        target.tvEndTime = (TextView) finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_customer_update_info, "field 'mTvCustomerUpdateInfo'");
        target.mTvCustomerUpdateInfo = (TextView) finder.castView(view, R.id.tv_customer_update_info, "field 'mTvCustomerUpdateInfo'");
        // The two time rows are click targets only, with no field; onViewClicked tells start from
        // end by id.
        view = (View) finder.findRequiredView(source, R.id.rl_start_time, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_end_time, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }
    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.ivNewMemberMassage = null;
        target.ivUpgradeMassage = null;
        target.ivBirthdayMassage = null;
        target.ivNewOrderMassage = null;
        target.customerCheckOrderIv = null;
        target.customerUpdateInfoIv = null;
        target.ivMassage = null;
        target.llMessageTime = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        // The time rows have no field, so there is nothing of theirs to clear here.
        target.mTvCustomerUpdateInfo = null;
    }
}
