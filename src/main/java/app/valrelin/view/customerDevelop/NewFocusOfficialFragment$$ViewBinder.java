/*
 * Binds the QR image, logo, share row and detail row of the fragment to its fields. It attaches
 * click listeners to the QR image, the share row and the detail row, and unbind clears all four
 * fields.
 */
package app.valrelin.view.customerDevelop;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class NewFocusOfficialFragment$$ViewBinder<T extends NewFocusOfficialFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the field and the handler in the failure message if the id is
        // missing from the layout.
        view = finder.findRequiredView(source, R.id.iv_2d_code, "field 'mIv2dCode' and method 'onViewClicked'");
        target.mIv2dCode = finder.castView(view, R.id.iv_2d_code, "field 'mIv2dCode'");
        view.setOnClickListener(new FocusOfficialClickListener(this, target));
        // The logo only gets a field, with no listener, because it is not clickable here.
        view = finder.findRequiredView(source, R.id.new_focus_official_logo_iv, "field 'mIvLogo'");
        target.mIvLogo = finder.castView(view, R.id.new_focus_official_logo_iv, "field 'mIvLogo'");
        view = finder.findRequiredView(source, R.id.share_qrcode_layout, "field 'mShareQrcodeLayout' and method 'onViewClicked'");
        target.mShareQrcodeLayout = finder.castView(view, R.id.share_qrcode_layout, "field 'mShareQrcodeLayout'");
        view.setOnClickListener(new FocusOfficialShareClickListener(this, target));
        // Each listener is built from this binder and the target, so the click can reach the
        // target's handler.
        view = finder.findRequiredView(source, R.id.detail_layout, "field 'mDetailLayout' and method 'onViewClicked'");
        target.mDetailLayout = finder.castView(view, R.id.detail_layout, "field 'mDetailLayout'");
        view.setOnClickListener(new FocusOfficialBackClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mIv2dCode = null;
        target.mIvLogo = null;
        target.mShareQrcodeLayout = null;
        target.mDetailLayout = null;
    }
}
