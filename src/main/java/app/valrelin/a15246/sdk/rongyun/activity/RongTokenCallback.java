/*
 * Handles the response that carries the guider's IM token: the payload is parsed into
 * RongTokenBean, stored and used to connect through RongCloudManager, and the guider token is then
 * passed to the view.
 */
package app.valrelin.a15246.sdk.rongyun.activity;

import android.content.Context;

import app.valrelin.a15246.model.javabean.RongTokenBean;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;

import com.sylarix.androidframe.utils.json.builder.JsonBuilder;
import com.sylarix.androidframe.utils.log.Logger;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class RongTokenCallback extends HttpCallback {
    final ConversationPresenter presenter;

    RongTokenCallback(ConversationPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    public void onError(int code) {
        // A failed request is only logged; the view is not notified and no connection is
        // attempted.
        Logger.e(new Object[]{"获取融云token失败"});
    }

    public void onResult(HttpResult response) {
        RongTokenBean tokenBean = new JsonBuilder().getParser().parse(response.getData(), RongTokenBean.class);
        RongCloudManager.getInstance().saveTokenAndConnect(tokenBean);
        this.presenter.getView().showUserToken(tokenBean.getGuiderIMToken());
    }
}
