/*
 * Attached to the send button by the view binder; debounced clicks go to clickBiz, which starts
 * the READ_SMS request that leads to the server registration check.
 */
package app.valrelin.a15246.view.customerDevelop.msginvite;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendMsgClickListener
        extends DebouncingOnClickListener {
    final MessageInviteActivity$$ViewBinder binder;
    final MessageInviteActivity activity;

    SendMsgClickListener(MessageInviteActivity$$ViewBinder binder, MessageInviteActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickBiz(view);
    }
}
