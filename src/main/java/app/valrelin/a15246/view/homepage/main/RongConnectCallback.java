package app.valrelin.a15246.view.homepage.main;

import com.sylarix.rongcloud.callback.ConnectCallback;

import io.rong.imlib.RongIMClient;

class RongConnectCallback implements ConnectCallback {
    final RongTokenSubscriber subscriber;

    RongConnectCallback(RongTokenSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onConnectSuccess(String token) {
        ((HomepageContract.View2) this.subscriber.presenter.getView()).onRongConnected();
    }

    public void onConnectError(RongIMClient.ErrorCode errorCode) {
    }

    public void onConnectCancel() {
    }
}
