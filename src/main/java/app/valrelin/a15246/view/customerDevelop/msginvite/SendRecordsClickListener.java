/*
 * Attached to the toolbar's right-hand text by the view binder; debounced clicks go to clickBiz,
 * which stops SMS observing and opens the send-record list.
 */
package app.valrelin.a15246.view.customerDevelop.msginvite;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendRecordsClickListener
        extends DebouncingOnClickListener {
    final MessageInviteActivity$$ViewBinder binder;
    final MessageInviteActivity activity;

    SendRecordsClickListener(MessageInviteActivity$$ViewBinder binder, MessageInviteActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickBiz(view);
    }
}
