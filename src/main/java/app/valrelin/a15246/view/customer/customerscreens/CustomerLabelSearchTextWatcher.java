/*
 * Attaches the half-second typing pause to CustomerLabelSearchActivity's handler.
 */
package app.valrelin.a15246.view.customer.customerscreens;

/**
 * 搜索顾客标签-输入监听：输入停顿半秒后由 handler 的消息 0 按新关键字搜索
 */
class CustomerLabelSearchTextWatcher extends TypingPauseWatcher {

    CustomerLabelSearchTextWatcher(CustomerLabelSearchActivity activity) {
        super(activity.handler);
    }
}
