/*
 * Looks up each view of the bank-card binding screen by id, casts it to its field's type and
 * stores it on the activity. Taps on three views (the right toolbar text, the bank picker row and
 * the address text) all go to the activity's single onViewClicked handler, which then branches on
 * the view id. unbind undoes only the field assignments. bind must run after the activity's layout
 * exists, because every lookup is required and ButterKnife fails the lookup when an id is absent.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class BindBankCardActivity$$ViewBinder<T extends BindBankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup result serves both the field and the click listener, so the description string
    // names both uses in case the lookup fails.
    view = finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'mToolbarRightTv' and method 'onViewClicked'");
    target.mToolbarRightTv = finder.castView(view, R.id.toolbar_right_tv, "field 'mToolbarRightTv'");
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a double tap on submit does not send two bind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarRightLayout = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_right_layout, "field 'mToolbarRightLayout'"), R.id.toolbar_right_layout, "field 'mToolbarRightLayout'");
    target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.check_bank_layout, "field 'mCheckBankLayout' and method 'onViewClicked'");
    target.mCheckBankLayout = finder.castView(view, R.id.check_bank_layout, "field 'mCheckBankLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBankLogoIv = finder.castView((View) finder.findRequiredView(source, R.id.bank_logo_iv, "field 'mBankLogoIv'"), R.id.bank_logo_iv, "field 'mBankLogoIv'");
    target.mBankNameTv = finder.castView((View) finder.findRequiredView(source, R.id.bank_name_tv, "field 'mBankNameTv'"), R.id.bank_name_tv, "field 'mBankNameTv'");
    target.mBankCardNoEt = finder.castView((View) finder.findRequiredView(source, R.id.bank_card_no_et, "field 'mBankCardNoEt'"), R.id.bank_card_no_et, "field 'mBankCardNoEt'");
    target.mBankCardUsernameEt = finder.castView((View) finder.findRequiredView(source, R.id.bank_card_username_et, "field 'mBankCardUsernameEt'"), R.id.bank_card_username_et, "field 'mBankCardUsernameEt'");
    view = finder.findRequiredView(source, R.id.bank_card_address_tv, "field 'mBankCardAddressTv' and method 'onViewClicked'");
    target.mBankCardAddressTv = finder.castView(view, R.id.bank_card_address_tv, "field 'mBankCardAddressTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBankOpenEt = finder.castView((View) finder.findRequiredView(source, R.id.bank_open_et, "field 'mBankOpenEt'"), R.id.bank_open_et, "field 'mBankOpenEt'");
  }

  @Override
  public void unbind(T target) {
    // Clears all ten fields set in bind; the click listeners stay on the views, and only the
    // activity's references are dropped.
    target.mToolbarRightTv = null;
    target.mToolbarRightLayout = null;
    target.mToolbar = null;
    target.mCheckBankLayout = null;
    target.mBankLogoIv = null;
    target.mBankNameTv = null;
    target.mBankCardNoEt = null;
    target.mBankCardUsernameEt = null;
    target.mBankCardAddressTv = null;
    target.mBankOpenEt = null;
  }
}
