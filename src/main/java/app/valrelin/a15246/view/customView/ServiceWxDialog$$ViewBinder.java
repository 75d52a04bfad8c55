/*
 * Wires ServiceWxDialog's QR image, WeChat number field and underline view, and attaches click
 * listeners. The QR image, the close icon and the save button each get their own listener object
 * built with this binder and the target. bind requires every id to be present and casts the views
 * to the field types, leaving the underline a plain View. unbind clears the three fields but
 * leaves the listeners on the views.
 */
package app.valrelin.a15246.view.customView;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class ServiceWxDialog$$ViewBinder<T extends ServiceWxDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_service_wx_qr_iv, "field 'mIvQr' and method 'clickBiz'");
    target.mIvQr = finder.castView(view, R.id.dialog_service_wx_qr_iv, "field 'mIvQr'");
    // The listener is set on the QR view right after its field is cast, so one lookup serves both.
    view.setOnClickListener(new BizButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.dialog_service_wx_wechat_number_et, "field 'mEtWeChatNumber'");
    target.mEtWeChatNumber = finder.castView(view, R.id.dialog_service_wx_wechat_number_et, "field 'mEtWeChatNumber'");
    view = finder.findRequiredView(source, R.id.edit_underline_v, "field 'mEditUnderlineView'");
    target.mEditUnderlineView = view;
    view = finder.findRequiredView(source, R.id.dialog_service_wx_close_iv, "method 'clickBiz'");
    view.setOnClickListener(new BizButtonClickListenerAlt(this, target));
    view = finder.findRequiredView(source, R.id.dialog_service_wx_save_setting_tv, "method 'clickBiz'");
    view.setOnClickListener(new BizButtonClickListenerExtra(this, target));
  }

  @Override public void unbind(T target) {
    target.mIvQr = null;
    target.mEtWeChatNumber = null;
    target.mEditUnderlineView = null;
  }
}
