package app.valrelin.a15246.view.homepage.main;

import com.sylarix.rongcloud.callback.RcConnectCallback;

import io.rong.imlib.RongIMClient;

class RongConnectCallback implements RcConnectCallback {
    final RongTokenSubscriber subscriber;

    RongConnectCallback(RongTokenSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(String token) {
        this.subscriber.presenter.getView().onRongConnected();
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
    }

    @Override
    public void onTokenIncorrect() {
    }
}
