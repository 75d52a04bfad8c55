/*
 * HTTP callback for the request that ends a live broadcast. Success and error both call
 * onStreamReady on the presenter's view, so the screen moves on whether or not the end request
 * worked, and the error code is never read. A view that is already detached from the presenter
 * (mView null) gets no call.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class LiveFinishCallback extends HttpCallback {

    final LiveShowStreamingPresenter mPresenter;

    LiveFinishCallback(LiveShowStreamingPresenter presenter, Context context, boolean show) {
        super(context, show);
        this.mPresenter =presenter;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        if (mPresenter.mView != null) {
            mPresenter.mView.onStreamReady();
        }
    }

    @Override
    public void onError(int errorCode) {
        if (mPresenter.mView != null) {
            mPresenter.mView.onStreamReady();
        }
    }
}
