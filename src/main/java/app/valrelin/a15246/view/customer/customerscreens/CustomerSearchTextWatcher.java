package app.valrelin.a15246.view.customer.customerscreens;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 搜索顾客-输入监听：输入停顿半秒后由 searchHandler 的消息 0 按新关键字搜索
 */
class CustomerSearchTextWatcher implements TextWatcher {
    final CustomerSearchActivity activity;

    CustomerSearchTextWatcher(CustomerSearchActivity targetActivity) {
        activity = targetActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.searchHandler.removeMessages(0);
        if (s.toString().trim().length() > 0) {
            activity.searchHandler.sendEmptyMessageDelayed(0, 500);
        }
    }
}
