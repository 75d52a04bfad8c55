/*
 * Debounces a search box through a Handler the owning screen supplies; message 0 on that handler
 * does the search. Only afterTextChanged acts.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * A search box's typing: once the text (not blank) has rested half a second, handler's message 0
 * searches for it; each change cancels the pending search.
 */
class TypingPauseWatcher implements TextWatcher {
    /**
     * The owner's handler; its message 0 means "search now".
     */
    private final Handler handler;

    TypingPauseWatcher(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Drops the pending search first, so only the last pause before a search counts.
        handler.removeMessages(0);
        // Text that is blank after trimming, e.g. "  ", schedules nothing; with the pending
        // message already removed, clearing the box cancels the search.
        if (s.toString().trim().length() > 0) {
            // Typing "ab" at 0 ms and "abc" at 300 ms removes the first message, so one search
            // runs, at 800 ms.
            handler.sendEmptyMessageDelayed(0, 500);
        }
    }
}
