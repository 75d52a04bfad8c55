/*
 * Binds the upgrade form's eight view fields and attaches a click listener to the apply-level row,
 * then nulls those fields on unbind. Each lookup uses findRequiredView, so a layout missing any of
 * these ids fails at bind time.
 */
package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class CustomerUpgradeActivity$$ViewBinder<T extends CustomerUpgradeActivity> implements ButterKnife.ViewBinder<T>
{

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		target.toolbarTitle = finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
		target.toolbar = finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
		target.tvNick = finder.castView((View)finder.findRequiredView(source, R.id.tv_nick, "field 'tvNick'"), R.id.tv_nick, "field 'tvNick'");
		target.etName = finder.castView((View)finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
		target.etMobile = finder.castView((View)finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'"), R.id.et_mobile, "field 'etMobile'");
		target.etReason = finder.castView((View)finder.findRequiredView(source, R.id.et_reason, "field 'etReason'"), R.id.et_reason, "field 'etReason'");
		target.tvSubmit = finder.castView((View)finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'"), R.id.tv_submit, "field 'tvSubmit'");
		target.checkLevelTv = finder.castView((View)finder.findRequiredView(source, R.id.check_level_tv, "field 'checkLevelTv'"), R.id.check_level_tv, "field 'checkLevelTv'");
		// rl_apply_update has no field. It is looked up only to attach a listener, and the string
		// "method 'onClick'" names it in the error message. The listener is given both this binder
		// and the target.
		View view;
		view = (View)finder.findRequiredView(source, R.id.rl_apply_update, "method 'onClick'");
		view.setOnClickListener(
			new CustomerUpgradeClickListener(this, target));
	}

	@Override
	public void unbind(T target)
	{
		// Only the fields are cleared here. The listener on rl_apply_update is left in place.
		target.toolbarTitle = null;
		target.toolbar = null;
		target.tvNick = null;
		target.etName = null;
		target.etMobile = null;
		target.etReason = null;
		target.tvSubmit = null;
		target.checkLevelTv = null;
	}

}
