/*
 * Hides the soft keyboard opened for the comment input box, using that box's window token so the
 * request targets its window.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardRunnable implements Runnable {
    final DynamicDetailActivity activity;

    HideKeyboardRunnable(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The input box must exist when this runs, because both its context and its window token
        // are read from it.
        Context context = activity.dynamicCommentContentEt.getContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 得到InputMethodManager的实例
        if (imm.isActive()) {
            //如果开启
            imm.hideSoftInputFromWindow(activity.dynamicCommentContentEt.getApplicationWindowToken(), 0);
            //关闭软键盘
        }
    }
}
