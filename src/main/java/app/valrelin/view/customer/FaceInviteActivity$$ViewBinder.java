/*
 * Binds the invite screen's toolbar, QR code image and guider code text by resource id, failing at
 * bind time if any is missing, and nulls all three on unbind.
 */
package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class FaceInviteActivity$$ViewBinder<T extends FaceInviteActivity> implements ButterKnife.ViewBinder<T>
{

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		// Each field's name appears in the error message if its view is missing.
		target.mToolbar = finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
		target.mQrcodeIv = finder.castView((View)finder.findRequiredView(source, R.id.qrcode_iv, "field 'mQrcodeIv'"), R.id.qrcode_iv, "field 'mQrcodeIv'");
		target.mGuiderCodeTv = finder.castView((View)finder.findRequiredView(source, R.id.guider_code_tv, "field 'mGuiderCodeTv'"), R.id.guider_code_tv, "field 'mGuiderCodeTv'");
	}

	@Override
	public void unbind(T target)
	{
		target.mToolbar = null;
		target.mQrcodeIv = null;
		target.mGuiderCodeTv = null;
	}

}
