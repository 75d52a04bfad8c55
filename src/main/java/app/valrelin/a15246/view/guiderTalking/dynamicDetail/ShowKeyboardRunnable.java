/*
 * Opens the soft keyboard for the comment input box; it is the counterpart of
 * HideKeyboardRunnable.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable {
    final DynamicDetailActivity activity;

    ShowKeyboardRunnable(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 显示软键盘
        InputMethodManager inputManager = (InputMethodManager) activity.dynamicCommentContentEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The input box must have focus for this request to take effect; no extra flags are
        // passed.
        inputManager.showSoftInput(activity.dynamicCommentContentEt, 0);
    }
}
