/*
 * HTTP callback for the RTMP publish URL request. On success it parses the response data from JSON
 * into an RTMPPublishBean and hands it to showPublish while the presenter still has a view. A
 * failed request is ignored, so showPublish is never called in that case.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.content.Context;

import app.valrelin.a15246.model.javabean.liveShow.RTMPPublishBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class RtmpPublishCallback extends HttpCallback {

    final LiveShowStreamingPresenter mPresenter;

    RtmpPublishCallback(LiveShowStreamingPresenter presenter, Context context, boolean show) {
        super(context, show);
        this.mPresenter = presenter;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        if (mPresenter.mView != null) {
            RTMPPublishBean bean = JsonHelper.getInstance().fromJson(result.getData(), RTMPPublishBean.class);
            mPresenter.mView.showPublish(bean);
        }
    }

    @Override
    public void onError(int errorCode) {
    }
}
