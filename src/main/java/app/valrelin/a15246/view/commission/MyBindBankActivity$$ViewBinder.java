/*
 * Binds each view field of MyBindBankActivity to the view with the matching id in the source, and
 * gives the bind and change-card buttons their click listeners. bind runs against the inflated
 * layout, and unbind clears exactly the twelve fields that bind sets. Every lookup uses
 * findRequiredView, so a layout missing any of these ids fails during bind, and the quoted
 * description names the field in that error.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class MyBindBankActivity$$ViewBinder<T extends MyBindBankActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView casts the found view to the field's declared type. A view of another type fails
        // with the same field description.
        target.toolbarTitle = finder
                .castView(
                        (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbar = finder
                .castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        View view;
        // The found view is kept in a local so the same instance is both stored in the field and
        // given the click listener.
        view = finder.findRequiredView(source, R.id.go_to_bind_btn, "field 'goToBindBtn' and method 'onClick'");
        target.goToBindBtn = finder
                .castView(view, R.id.go_to_bind_btn, "field 'goToBindBtn'");
        // The description marks this view as wired to the target's onClick method as well as a
        // field. The listener is built with this binder and the target.
        view.setOnClickListener(new BindBankClickOne(this, target));
        target.noBankcardBindLl = finder
                .castView(
                        (View) finder.findRequiredView(source, R.id.no_bankcard_bind_ll,
                                "field 'noBankcardBindLl'"), R.id.no_bankcard_bind_ll, "field 'noBankcardBindLl'");
        target.bankCardBgIv = finder
                .castView((View) finder.findRequiredView(source, R.id.bank_card_bg_iv, "field 'bankCardBgIv'"), R.id.bank_card_bg_iv, "field 'bankCardBgIv'");
        target.bankLogoIv = finder
                .castView((View) finder.findRequiredView(source, R.id.bank_logo_iv, "field 'bankLogoIv'"), R.id.bank_logo_iv, "field 'bankLogoIv'");
        target.bankUsernameTv = finder
                .castView(
                        (View) finder.findRequiredView(source, R.id.bank_username_tv,
                                "field 'bankUsernameTv'"), R.id.bank_username_tv, "field 'bankUsernameTv'");
        target.bankNameTv = finder
                .castView((View) finder.findRequiredView(source, R.id.bank_name_tv, "field 'bankNameTv'"), R.id.bank_name_tv, "field 'bankNameTv'");
        target.bankNoTv = finder
                .castView((View) finder.findRequiredView(source, R.id.bank_no_tv, "field 'bankNoTv'"), R.id.bank_no_tv, "field 'bankNoTv'");
        target.bindBankcardMainLayout = finder
                .castView(
                        (View) finder.findRequiredView(source, R.id.bind_bankcard_main_layout,
                                "field 'bindBankcardMainLayout'"), R.id.bind_bankcard_main_layout, "field 'bindBankcardMainLayout'");
        // This follows the same pattern as the bind button: one lookup serves both the change-card
        // field and its listener.
        view = finder.findRequiredView(source, R.id.change_bank_card_btn, "field 'changeBankCardBtn' and method 'onClick'");
        target.changeBankCardBtn = finder
                .castView(view, R.id.change_bank_card_btn, "field 'changeBankCardBtn'");
        view.setOnClickListener(new BindBankClickTwo(this, target));
        target.hasBankBindLl = finder
                .castView((View) finder.findRequiredView(source, R.id.has_bank_bind_ll, "field 'hasBankBindLl'"), R.id.has_bank_bind_ll, "field 'hasBankBindLl'");
    }

    @Override
    public void unbind(T target) {
        // Only field references are dropped here. The click listeners set in bind stay on the
        // views.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.goToBindBtn = null;
        target.noBankcardBindLl = null;
        target.bankCardBgIv = null;
        target.bankLogoIv = null;
        target.bankUsernameTv = null;
        target.bankNameTv = null;
        target.bankNoTv = null;
        target.bindBankcardMainLayout = null;
        target.changeBankCardBtn = null;
        target.hasBankBindLl = null;
    }
}
