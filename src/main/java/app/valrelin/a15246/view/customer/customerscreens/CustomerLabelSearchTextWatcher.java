package app.valrelin.a15246.view.customer.customerscreens;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 搜索顾客标签-输入监听：输入停顿半秒后由 handler 的消息 0 按新关键字搜索
 */
class CustomerLabelSearchTextWatcher implements TextWatcher {
    final CustomerLabelSearchActivity activity;

    CustomerLabelSearchTextWatcher(CustomerLabelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.handler.removeMessages(0);
        if (s.toString().trim().length() > 0) {
            activity.handler.sendEmptyMessageDelayed(0, 500);
        }
    }
}
