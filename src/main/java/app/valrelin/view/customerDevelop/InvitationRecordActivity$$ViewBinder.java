/*
 * ButterKnife view binder for InvitationRecordActivity. bind finds each of the five views by id in
 * source, casts it and stores it in the matching activity field, and unbind nulls the same fields.
 * findRequiredView fails at bind time, naming the field, if the layout lacks one of these ids.
 */
package app.valrelin.view.customerDevelop;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvitationRecordActivity$$ViewBinder<T extends InvitationRecordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a field description that appears in the error if the view is missing or has
   * the wrong type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_invitation_record_hint, "field 'tvInvitationRecordHint'");
    target.tvInvitationRecordHint = finder.castView(view, R.id.tv_invitation_record_hint, "field 'tvInvitationRecordHint'");
    view = finder.findRequiredView(source, R.id.rcv_invitation_record, "field 'rcvInvitationRecord'");
    target.rcvInvitationRecord = finder.castView(view, R.id.rcv_invitation_record, "field 'rcvInvitationRecord'");
    view = finder.findRequiredView(source, R.id.srl_invitation_record, "field 'srlInvitationRecord'");
    target.srlInvitationRecord = finder.castView(view, R.id.srl_invitation_record, "field 'srlInvitationRecord'");
  }

  /**
   * Nulling the fields stops the activity from holding its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvInvitationRecordHint = null;
    target.rcvInvitationRecord = null;
    target.srlInvitationRecord = null;
  }
}
