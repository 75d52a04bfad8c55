/*
 * HTTP callback for the live task detail request. On success it parses the response data from JSON
 * into a LiveTaskBean and passes it to showLiveTask, but only while the presenter still holds a
 * view. Errors are dropped, so the view gets no call when the request fails.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.content.Context;

import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class LiveTaskCallback extends HttpCallback {

    final LiveShowStreamingPresenter mPresenter;

    LiveTaskCallback(LiveShowStreamingPresenter presenter, Context context, boolean show) {
        super(context, show);
        this.mPresenter = presenter;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        if (mPresenter.mView != null) {
            LiveTaskBean bean = JsonHelper.getInstance().fromJson(result.getData(), LiveTaskBean.class);
            mPresenter.mView.showLiveTask(bean);
        }
    }

    @Override
    public void onError(int errorCode) {
    }
}
