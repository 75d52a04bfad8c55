/*
 * Sends the live-show streaming requests to GuiderApi for a LiveShowView and hands each response
 * to a matching callback class in this package. Each callback reads mView back from the presenter
 * to deliver the parsed result. The guider id and business id always come from
 * AppPrefs.cachedGuider, so it must be set before any request is made. After detachView clears
 * mView, no new requests are sent, and callbacks still in flight skip the view.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;

import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.module.http.HttpCallback;

public class LiveShowStreamingPresenter implements LiveShowContract.StreamingMessageCallback {

    private Context mContext;
    /**
     * Read by the callback classes in this package, and null after detachView.
     */
    LiveShowContract.LiveShowView mView;

    public LiveShowStreamingPresenter(Context context, LiveShowContract.LiveShowView view) {
        this.mContext = context;
        this.mView = view;
    }

    public void detachView() {
        mView = null;
    }

    @Override
    public void loadLiveTask(String liveId) {
        if (mView != null) {
            // Here liveId is parsed to an int; the other handlers pass it on as a string.
            GuiderApi.getInstance().getLiveTaskDetail(
                    AppPrefs.cachedGuider.getGuiderId(),
                    NumberUtils.parseInt(liveId),
                    (HttpCallback) new LiveTaskCallback(this, mContext, true));
        }
    }

    @Override
    public void loadPublishUrl(String liveId) {
        if (mView != null) {
            GuiderApi.getInstance().getRtmpPublishUrl(
                    String.valueOf(AppPrefs.cachedGuider.getGuiderId()),
                    AppPrefs.cachedGuider.getBusinessId(),
                    liveId,
                    new RtmpPublishCallback(this, mContext, true));
        }

    }

    @Override
    public void endLive(String liveId) {
        // The saved error live show is cleared before the view check, so it is cleared even after
        // detachView and even when the end request is never sent.
        AppPrefs.saveErrorLiveShow((LiveTaskBean) null);
        if (mView != null) {
            GuiderApi.getInstance().endLiveWebcast(
                    String.valueOf(AppPrefs.cachedGuider.getGuiderId()),
                    AppPrefs.cachedGuider.getBusinessId(),
                    liveId,
                    new LiveFinishCallback(this, mContext, true));
        }
    }

    @Override
    public void loadStatistics(String liveId) {
        if (mView != null) {
            GuiderApi.getInstance().getLiveStatistics(AppPrefs.cachedGuider.getGuiderId(), liveId,
                    new StatisticCallback(this, mContext, true));
        }
    }
}
