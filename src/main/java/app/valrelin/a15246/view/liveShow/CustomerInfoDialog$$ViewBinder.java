/*
 * ButterKnife view binder for CustomerInfoDialog. bind looks up thirteen views in the dialog's
 * layout and stores twelve of them on the dialog, each cast to its field's type. It attaches
 * debounced listeners to the kick-out action and the close view, and both call onViewClicked.
 * unbind nulls those twelve fields so the dialog no longer refers to its views.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CustomerInfoDialog$$ViewBinder<T extends CustomerInfoDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The kick-out view is both a field and a click target, so one lookup serves both; the
        // message names both for a missing-view error.
        view = (View) finder.findRequiredView(source, R.id.kick_out_action_tv, "field 'kickOutActionTv' and method 'onViewClicked'");
        target.kickOutActionTv = finder.castView(view, R.id.kick_out_action_tv, "field 'kickOutActionTv'");
        // Debounced so that a quick second tap is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // castView casts the found view to the field's type and reports the given description if
        // the view is of another type.
        target.customerHeaderLogoIv = finder.castView((View) finder.findRequiredView(source, R.id.customer_header_logo_iv, "field 'customerHeaderLogoIv'"), R.id.customer_header_logo_iv, "field 'customerHeaderLogoIv'");
        target.customerSexIv = finder.castView((View) finder.findRequiredView(source, R.id.customer_sex_iv, "field 'customerSexIv'"), R.id.customer_sex_iv, "field 'customerSexIv'");
        target.topCustomerHeaderFl = finder.castView((View) finder.findRequiredView(source, R.id.top_customer_header_fl, "field 'topCustomerHeaderFl'"), R.id.top_customer_header_fl, "field 'topCustomerHeaderFl'");
        target.customerNickRemarkTv = finder.castView((View) finder.findRequiredView(source, R.id.customer_nick_remark_tv, "field 'customerNickRemarkTv'"), R.id.customer_nick_remark_tv, "field 'customerNickRemarkTv'");
        target.customerLevelTv = finder.castView((View) finder.findRequiredView(source, R.id.customer_level_tv, "field 'customerLevelTv'"), R.id.customer_level_tv, "field 'customerLevelTv'");
        target.monthConsumerMoneyTv = finder.castView((View) finder.findRequiredView(source, R.id.month_consumer_money_tv, "field 'monthConsumerMoneyTv'"), R.id.month_consumer_money_tv, "field 'monthConsumerMoneyTv'");
        target.totalConsumerMoneyTv = finder.castView((View) finder.findRequiredView(source, R.id.total_consumer_money_tv, "field 'totalConsumerMoneyTv'"), R.id.total_consumer_money_tv, "field 'totalConsumerMoneyTv'");
        target.totalOrderNumTv = finder.castView((View) finder.findRequiredView(source, R.id.total_order_num_tv, "field 'totalOrderNumTv'"), R.id.total_order_num_tv, "field 'totalOrderNumTv'");
        target.consumerPerformanceRl = finder.castView((View) finder.findRequiredView(source, R.id.consumer_performance_rl, "field 'consumerPerformanceRl'"), R.id.consumer_performance_rl, "field 'consumerPerformanceRl'");
        // The divider is stored as a plain View, so no cast is needed.
        target.liveDialogLine = (View) finder.findRequiredView(source, R.id.live_dialog_line, "field 'liveDialogLine'");
        target.liveBlackVip = finder.castView((View) finder.findRequiredView(source, R.id.live_black_vip, "field 'liveBlackVip'"), R.id.live_black_vip, "field 'liveBlackVip'");
        // The close view is only a click target with no field, so unbind has nothing to clear for
        // it.
        view = (View) finder.findRequiredView(source, R.id.dialog_close_tv, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is cleared here; a field added to bind needs a matching
        // line.
        target.kickOutActionTv = null;
        target.customerHeaderLogoIv = null;
        target.customerSexIv = null;
        target.topCustomerHeaderFl = null;
        target.customerNickRemarkTv = null;
        target.customerLevelTv = null;
        target.monthConsumerMoneyTv = null;
        target.totalConsumerMoneyTv = null;
        target.totalOrderNumTv = null;
        target.consumerPerformanceRl = null;
        target.liveDialogLine = null;
        target.liveBlackVip = null;
    }
}
