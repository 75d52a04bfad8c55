/*
 * Attached by the view binder to the address-book entry; after ButterKnife's debouncing the click
 * goes to clickBiz, which starts the READ_CONTACTS permission request.
 */
package app.valrelin.a15246.view.customerDevelop.msginvite;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectContactsClickListener
        extends DebouncingOnClickListener {
    final MessageInviteActivity$$ViewBinder binder;
    final MessageInviteActivity activity;

    SelectContactsClickListener(MessageInviteActivity$$ViewBinder binder, MessageInviteActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickBiz(view);
    }
}
