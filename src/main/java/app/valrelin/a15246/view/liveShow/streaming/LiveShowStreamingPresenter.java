package app.valrelin.a15246.view.liveShow.streaming;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;

import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.module.http.HttpCallback;

/**
 * Turns streaming message callbacks into API requests. Each request is skipped once detachView has
 * run, and the callbacks check mView again when the response arrives.
 */
public class LiveShowStreamingPresenter implements LiveShowContract.StreamingMessageCallback {

    private Context mContext;
    LiveShowContract.LiveShowView mView;

    public LiveShowStreamingPresenter(Context context, LiveShowContract.LiveShowView view) {
        this.mContext = context;
        this.mView = view;
    }

    /**
     * After this, any response still in flight is dropped instead of reaching the old view.
     */
    public void detachView() {
        mView = null;
    }

    @Override
    public void onError(String requestCode) {
        if (mView != null) {
            // Here requestCode is parsed to an int; the other handlers pass it on as a string.
            GuiderApi.getInstance().getLiveTaskDetail(
                    AppPrefs.cachedGuider.getGuiderId(),
                    NumberUtils.parseInt(requestCode),
                    (HttpCallback) new LiveTaskCallback(this, mContext, true));
        }
    }

    @Override
    public void onWarning(String requestCode) {
        if (mView != null) {
            GuiderApi.getInstance().getRtmpPublishUrl(
                    String.valueOf(AppPrefs.cachedGuider.getGuiderId()),
                    AppPrefs.cachedGuider.getBusinessId(),
                    requestCode,
                    new RtmpPublishCallback(this, mContext, true));
        }

    }

    @Override
    public void onInfo(String requestCode) {
        // The saved error live show is cleared before the view check, so this happens even after
        // detachView.
        AppPrefs.saveErrorLiveShow((LiveTaskBean) null);
        if (mView != null) {
            GuiderApi.getInstance().endLiveWebcast(
                    String.valueOf(AppPrefs.cachedGuider.getGuiderId()),
                    AppPrefs.cachedGuider.getBusinessId(),
                    requestCode,
                    new LiveFinishCallback(this, mContext, true));
        }
    }

    @Override
    public void onSuccess(String requestCode) {
        if (mView != null) {
            GuiderApi.getInstance().getLiveStatistics(AppPrefs.cachedGuider.getGuiderId(), requestCode,
                    new StatisticCallback(this, mContext, true));
        }
    }
}
