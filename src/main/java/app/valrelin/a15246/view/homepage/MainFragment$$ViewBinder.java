/*
 * Connects MainFragment's view fields and its onClick handler to the views of an inflated layout.
 * bind looks up each view id through the Finder and casts it into the matching target field. For
 * clickable ids it also attaches a DebouncingOnClickListener that forwards to target.onClick, so
 * every wired click ends in one switch in the fragment. The toolbar's right icon and three
 * commission containers are wired for clicks only and get no field. unbind clears the fields that
 * bind set and leaves the listeners on the views.
 */
package app.valrelin.a15246.view.homepage;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Generic over T, so the same binder serves MainFragment and any subclass. The fields are written
 * directly from this separate class, so they must not be private in the fragment.
 */
public class MainFragment$$ViewBinder<T extends MainFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches for views. The single local view is reused for each
   * lookup in turn.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, using the given description, when the id is absent. A layout
    // missing any of these ids therefore fails at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.llyt_main, "field 'mMLinearLayout'");
    target.mMLinearLayout = finder.castView(view, R.id.llyt_main, "field 'mMLinearLayout'");
    // The description names both the field and the method because this one lookup serves both
    // bindings. It is used only in the error text.
    view = finder.findRequiredView(source, R.id.tv_thisMonthTotalFee_title, "field 'tvThisMonthTotalFeeTitle' and method 'onClick'");
    target.tvThisMonthTotalFeeTitle = finder.castView(view, R.id.tv_thisMonthTotalFee_title, "field 'tvThisMonthTotalFeeTitle'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // which prevents rapid taps from launching the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_thisMonthTotalFee, "field 'tvThisMonthTotalFee' and method 'onClick'");
    target.tvThisMonthTotalFee = finder.castView(view, R.id.tv_thisMonthTotalFee, "field 'tvThisMonthTotalFee'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menu_decorate, "field 'menuDecorate' and method 'onClick'");
    target.menuDecorate = finder.castView(view, R.id.menu_decorate, "field 'menuDecorate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_decorate_label, "field 'ivDecorateLabel'");
    target.ivDecorateLabel = finder.castView(view, R.id.iv_decorate_label, "field 'ivDecorateLabel'");
    view = finder.findRequiredView(source, R.id.menu_store, "field 'menuStore' and method 'onClick'");
    target.menuStore = finder.castView(view, R.id.menu_store, "field 'menuStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menu_vip, "field 'menuVip' and method 'onClick'");
    target.menuVip = finder.castView(view, R.id.menu_vip, "field 'menuVip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_menu, "field 'llMenu'");
    target.llMenu = finder.castView(view, R.id.ll_menu, "field 'llMenu'");
    view = finder.findRequiredView(source, R.id.rcv_menu, "field 'rcvMenu'");
    target.rcvMenu = finder.castView(view, R.id.rcv_menu, "field 'rcvMenu'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_left_tv, "field 'toolbarLeftTv' and method 'onClick'");
    target.toolbarLeftTv = finder.castView(view, R.id.toolbar_left_tv, "field 'toolbarLeftTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_decorate, "field 'flDecorate'");
    target.flDecorate = finder.castView(view, R.id.fl_decorate, "field 'flDecorate'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_commission, "field 'tvWithdrawCommission'");
    target.tvWithdrawCommission = finder.castView(view, R.id.tv_withdraw_commission, "field 'tvWithdrawCommission'");
    view = finder.findRequiredView(source, R.id.tv_settle_commission, "field 'tvSettleCommission'");
    target.tvSettleCommission = finder.castView(view, R.id.tv_settle_commission, "field 'tvSettleCommission'");
    view = finder.findRequiredView(source, R.id.tv_history_commission, "field 'tvHistoryCommission'");
    target.tvHistoryCommission = finder.castView(view, R.id.tv_history_commission, "field 'tvHistoryCommission'");
    // Click-only binding: the view is looked up so the listener can be attached, but nothing is
    // stored on the target.
    view = finder.findRequiredView(source, R.id.toolbar_right_iv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llyt_withdraw_commission, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_settle_commission, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llyt_history_commission, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the fifteen fields that bind assigned, so the fragment stops holding its
   * destroyed views. The click listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mMLinearLayout = null;
    target.tvThisMonthTotalFeeTitle = null;
    target.tvThisMonthTotalFee = null;
    target.menuDecorate = null;
    target.ivDecorateLabel = null;
    target.menuStore = null;
    target.menuVip = null;
    target.llMenu = null;
    target.rcvMenu = null;
    target.toolbar = null;
    target.toolbarLeftTv = null;
    target.flDecorate = null;
    target.tvWithdrawCommission = null;
    target.tvSettleCommission = null;
    target.tvHistoryCommission = null;
  }
}
