/*
 * Watches the comment input of DynamicDetailActivity. It stores the current text, colours the send
 * button by whether text is present and sets isTextTooLong when the text exceeds 140 characters.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.sylarix.androidframe.common.toast.ToastUtil;

/**
 * 评论（回复）文本监听器
 */
class CommentTextWatcher implements TextWatcher {
    private final DynamicDetailActivity activity;

    CommentTextWatcher(DynamicDetailActivity activity) {this.activity = activity;}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // onTextChanged runs before afterTextChanged, so the checks below see the text of this
        // edit.
        activity.pendingText = s;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text greys the send button, and any text turns it red.
        if (activity.pendingText.length() == 0) {
            activity.sendCommentTv.setTextColor(Color.parseColor("#999999"));
        } else {
            activity.sendCommentTv.setTextColor(Color.parseColor("#f25d56"));
        }

        // Above 140 characters a toast shows the excess, so 150 characters gives 已超过10字. The flag
        // is re-evaluated on every edit and clears again at 140 or fewer.
        if (activity.pendingText.length() > 140) {
            ToastUtil.show(activity.getApplicationContext(),
                    "已超过" + (activity.pendingText.length() - 140) + "字");
            activity.isTextTooLong = true;
        } else {
            activity.isTextTooLong = false;
        }
    }
}
