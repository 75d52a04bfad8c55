package app.valrelin.a15246.view.homepage.main;

import com.sylarix.androidframe.listener.network.NetworkListener;

class MainActivityEventListener implements NetworkListener {
    final DgMainActivity activity;

    MainActivityEventListener(DgMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkChanged() {
        activity.init();
    }

    @Override
    public void onNetworkRetry() {
        activity.init();
    }
}
