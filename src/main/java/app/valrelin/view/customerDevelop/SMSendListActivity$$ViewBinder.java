/*
 * Connects SMSendListActivity's toolbar title, toolbar, record list and refresh layout to their
 * views by resource id, and detaches them again. bind looks up each required view in source and
 * casts it into the matching target field. unbind sets the same four fields back to null, so the
 * activity must not use them after that.
 */
package app.valrelin.view.customerDevelop;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class SMSendListActivity$$ViewBinder<T extends app.valrelin.view.customerDevelop.SMSendListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rcv_send_sms, "field 'rcvSendSms'");
    target.rcvSendSms = finder.castView(view, R.id.rcv_send_sms, "field 'rcvSendSms'");
    view = finder.findRequiredView(source, R.id.srl_send_sms, "field 'srlSendSms'");
    target.srlSendSms = finder.castView(view, R.id.srl_send_sms, "field 'srlSendSms'");
  }

  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.rcvSendSms = null;
    target.srlSendSms = null;
  }
}
