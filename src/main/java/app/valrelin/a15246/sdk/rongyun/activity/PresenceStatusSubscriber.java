package app.valrelin.a15246.sdk.rongyun.activity;

import com.sylarix.androidframe.component.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.androidframe.utils.json.gson.GsonHelper;
import com.sylarix.module.network.ResponseResult;
import com.sylarix.rongcloud.bean.IMPresenceStatusBean;

class PresenceStatusSubscriber extends RequestSubscriber {
    final ConversationPresenter presenter;

    PresenceStatusSubscriber(ConversationPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object response) {
        handleResponse((ResponseResult) response);
    }

    public void handleResponse(ResponseResult response) {
        IMPresenceStatusBean bean = new GsonHelper().create()
                .fromJson(response.getResult(), IMPresenceStatusBean.class);
        ((ConversationContract.ConversationView) presenter.getView()).showPresence(bean.getStatus());
    }

    @Override
    public void _onError(Throwable e) {
        ((ConversationContract.ConversationView) presenter.getView()).showPresence("0");
    }

}
