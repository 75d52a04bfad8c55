/*
 * Links the payment screen's views to its activity fields by resource id and attaches the pay
 * button's click handler. Unbind clears those fields again when the screen lets go of its views.
 */
package app.valrelin.a15246.view.pay;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is not in the layout,
    // so every view named here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_order_money, "field 'tvOrderMoney'");
    target.tvOrderMoney = finder.castView(view, R.id.tv_order_money, "field 'tvOrderMoney'");
    view = finder.findRequiredView(source, R.id.tv_order_money2, "field 'tvOrderMoney2'");
    target.tvOrderMoney2 = finder.castView(view, R.id.tv_order_money2, "field 'tvOrderMoney2'");
    view = finder.findRequiredView(source, R.id.layout_pay, "field 'layoutPay'");
    target.layoutPay = finder.castView(view, R.id.layout_pay, "field 'layoutPay'");
    view = finder.findRequiredView(source, R.id.recy, "field 'recy'");
    target.recy = finder.castView(view, R.id.recy, "field 'recy'");
    // The pay button gets a listener rather than a field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    view.setOnClickListener(
      new OnPayClickListener(this, target)
    );
  }

  @Override
  public void unbind(T target) {
    target.tvOrderNum = null;
    target.tvOrderMoney = null;
    target.tvOrderMoney2 = null;
    target.layoutPay = null;
    target.recy = null;
  }
}
