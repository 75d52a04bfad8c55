/*
 * Attaches the half-second typing pause to CustomerSearchActivity's searchHandler.
 */
package app.valrelin.a15246.view.customer.customerscreens;

/**
 * 搜索顾客-输入监听：输入停顿半秒后由 searchHandler 的消息 0 按新关键字搜索
 */
class CustomerSearchTextWatcher extends TypingPauseWatcher {

    CustomerSearchTextWatcher(CustomerSearchActivity targetActivity) {
        super(targetActivity.searchHandler);
    }
}
