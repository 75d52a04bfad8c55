/*
 * Attached by the view binder to the clear-phone icon; ButterKnife's debouncing base filters rapid
 * repeat clicks and passes the rest to clickBiz, which empties the input and disables sending.
 */
package app.valrelin.a15246.view.customerDevelop.msginvite;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearPhoneClickListener
        extends DebouncingOnClickListener {
    final MessageInviteActivity$$ViewBinder binder;
    final MessageInviteActivity activity;

    ClearPhoneClickListener(MessageInviteActivity$$ViewBinder binder, MessageInviteActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickBiz(view);
    }
}
