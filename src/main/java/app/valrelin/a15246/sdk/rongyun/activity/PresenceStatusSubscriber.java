/*
 * Turns a presence response into a view update. It parses the response's result field as JSON into
 * IMPresenceStatusBean and passes its status to showPresence, e.g. a status of "1" shows online.
 * Any error reports "0" instead, so a failed check displays the target as offline.
 */
package app.valrelin.a15246.sdk.rongyun.activity;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.androidframe.utils.json.builder.JsonBuilder;
import com.sylarix.module.http.HttpResult;
import com.sylarix.rongcloud.bean.IMPresenceStatusBean;

class PresenceStatusSubscriber extends RequestSubscriber {
    final ConversationPresenter presenter;

    PresenceStatusSubscriber(ConversationPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object response) {
        handleResponse((HttpResult) response);
    }

    public void handleResponse(HttpResult response) {
        IMPresenceStatusBean bean = new JsonBuilder().create()
                .fromJson(response.getResult(), IMPresenceStatusBean.class);
        presenter.getView().showPresence(bean.getStatus());
    }

    @Override
    public void _onError(Throwable e) {
        presenter.getView().showPresence("0");
    }

}
