package app.valrelin.a15246.presenter.liveShow;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

/**
 * Ignores the result and error codes. Only the HttpResult error path reaches the base
 * handling, whose toasts endLive may turn off.
 */
class EndLiveCallback extends HttpCallback {
    final LiveTaskPresenter presenter;

    EndLiveCallback(LiveTaskPresenter liveTaskPresenter, Context context, boolean showLoading) {
        super(context, showLoading);
        presenter = liveTaskPresenter;
    }

    @Override
    public void onError(int errorCode) {

    }

    @Override
    public void onResult(HttpResult result) throws Exception {

    }

    @Override
    public void onError(HttpResult result) {
        super.onError(result);
    }
}
