/*
 * Binds MessageInviteActivity's views: it stores the toolbar, send-record text, phone input and
 * send button in the target's fields, and gives each of the four clickable views a debouncing
 * listener that calls clickBiz. findRequiredView fails when an id is absent, so the layout must
 * contain all six ids.
 */
package app.valrelin.a15246.view.customerDevelop.msginvite;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class MessageInviteActivity$$ViewBinder<T extends MessageInviteActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.mToolbar = ((Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'"));
    // One lookup serves both the field and the click listener; the description names both uses so
    // a failure message reports each.
    View view = (View)finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'mTvSendRecords' and method 'clickBiz'");
    target.mTvSendRecords = ((TextView)finder.castView(view, R.id.toolbar_right_tv, "field 'mTvSendRecords'"));
    view.setOnClickListener(new SendRecordsClickListener(this, target));
    target.mEtInputPhone = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.msg_invite_phone_input_et, "field 'mEtInputPhone'"), R.id.msg_invite_phone_input_et, "field 'mEtInputPhone'"));
    View sendView = (View)finder.findRequiredView(source, R.id.msg_invite_send_msg_btn, "field 'mBtnSendMsg' and method 'clickBiz'");
    target.mBtnSendMsg = ((Button)finder.castView(sendView, R.id.msg_invite_send_msg_btn, "field 'mBtnSendMsg'"));
    sendView.setOnClickListener(new SendMsgClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.msg_invite_clear_phone_iv, "method 'clickBiz'")).setOnClickListener(new ClearPhoneClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.msg_invite_select_from_address_book_tv, "method 'clickBiz'")).setOnClickListener(new SelectContactsClickListener(this, target));
  }

  /**
   * Nulls only the four view fields; the listeners set in bind stay attached to their views.
   */
  @Override
  public void unbind(T target)
  {
    target.mToolbar = null;
    target.mTvSendRecords = null;
    target.mEtInputPhone = null;
    target.mBtnSendMsg = null;
  }
}
