/*
 * Enforces a 1000-character limit on the adding activity's text input. It updates a coloured count
 * such as 12/1000 in numberText, or shows a toast and sets activity.submitting once the limit is
 * exceeded.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.text.Editable;
import android.text.TextWatcher;

import app.valrelin.a15246.R;

import com.blankj.utilcode.util.SpanUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.utils.ResourceUtils;

/**
 * 内容长度监听器
 */
class ContentLengthWatcher implements TextWatcher {
    private final DynamicDetailAddingActivity activity;
    private int cursorStart, cursorEnd;

    ContentLengthWatcher(DynamicDetailAddingActivity activity) {
        this.activity = activity;
        cursorStart = 0;
        cursorEnd = 0;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The text is stored on the activity here and measured later in afterTextChanged.
        activity.inputText = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        cursorStart = activity.titleInput.getSelectionStart();
        cursorEnd = activity.titleInput.getSelectionEnd();

        // Above 1000 the counter keeps its last value and submitting is set true. At 1000 or fewer
        // submitting is cleared and the counter is rebuilt: 12 characters renders "12" in
        // main_color followed by "/1000".
        if (activity.inputText.length() > 1000) {
            ToastUtil.show(activity.getApplicationContext(), "最多输入1000字");
            activity.submitting = true;
        }
        else {
            activity.submitting = false;
            activity.numberText.setText(new SpanUtils()
                    .append(String.valueOf(activity.inputText.length()))
                    .setForegroundColor(ResourceUtils.getColor(R.color.main_color))
                    .append("/1000").create());
        }
    }
}
