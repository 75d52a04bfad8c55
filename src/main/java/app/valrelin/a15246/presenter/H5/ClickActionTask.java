/*
 * Runs one click action from the web page on the handler's thread and picks the native step by
 * action code; codes not listed fall through and do nothing.
 */
package app.valrelin.a15246.presenter.H5;

import android.content.Intent;

import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.order.OrderBean;
import app.valrelin.a15246.view.H5.U1CityWebViewNewActivity;
import app.valrelin.guider.view.store.MyNewShopActivity;

import com.sylarix.androidframe.common.text.StringUtils;

class ClickActionTask implements Runnable {
    final AndroidClickJsHandler handler;
    final int actionCode;
    final String argument;

    ClickActionTask(AndroidClickJsHandler handler, int actionCode, String argument) {
        this.handler = handler;
        this.actionCode = actionCode;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (actionCode) {
            case 13:
                if (handler.baseActivity instanceof U1CityWebViewNewActivity) {
                    U1CityWebViewNewActivity activity = (U1CityWebViewNewActivity) handler.baseActivity;
                    // Code 13 only acts when the host is the web view activity; other hosts ignore
                    // it.
                    activity.shareData(null);
                }
                break;
            case 3:
                Intent intent = new Intent(handler.baseActivity, MyNewShopActivity.class);
                handler.baseActivity.startActivityAnimated(intent, true);
                break;
            case 17:
                // Code 17 passes the argument as the reward amount, which may be empty.
                handler.memberShare(handler.baseActivity, argument);
                break;
            case 4:
                handler.baseActivity.finishAnimated();
                break;
            // Codes 1 and 2 both pay the order named by the argument and differ only in the code
            // handed to orderPay; an empty order number is ignored.
            case 1:
                if (!StringUtils.isEmpty(argument)) {//执行支付
                    handler.orderPay(actionCode, argument);
                }
                break;
            case 2:
                if (!StringUtils.isEmpty(argument)) {//执行支付
                    handler.orderPay(actionCode, argument);
                }
                break;
            case 12:
                if (!StringUtils.isEmpty(argument)) {
                    // Code 12 opens order detail for the trade id in the argument, routed through
                    // an OrderBean.
                    OrderBean order = new OrderBean();
                    order.setTid(argument);
                    PageNavigator.openOrderDetail(handler.baseActivity, order.getTid());
                }
                break;
        }
    }
}
