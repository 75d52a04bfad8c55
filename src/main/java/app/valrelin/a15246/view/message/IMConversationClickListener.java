package app.valrelin.a15246.view.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The binder's click listener for the chat list's title bar views: the click reaches the
 * fragment's onClick, which tells them apart by id.
 */
class IMConversationClickListener extends DebouncingOnClickListener {
    final IMConversationFragment$$ViewBinder binder;
    final IMConversationFragment target;

    IMConversationClickListener(IMConversationFragment$$ViewBinder binder, IMConversationFragment target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
