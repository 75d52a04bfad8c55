/*
 * Groups three live broadcast requests that go through GuiderApi with the session guider from
 * AppPrefs and a caller-supplied HttpCallback, which gets the response directly with no Rx
 * wrapping. fetchLiveTask converts liveId to a number first. The publish URL and end calls send
 * guider id, business id and liveId as text.
 */
package app.valrelin.a15246.model.goods;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.androidframe.common.convert.ValueConverter;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.module.http.HttpCallback;

public class GoodsService {
    public void fetchLiveTask(String liveId, HttpCallback handler) {
        GuiderApi.getInstance().getLiveTaskDetail(
                AppPrefs.cachedGuider.getGuiderId(), NumberUtils.parseInt(ValueConverter.convert(liveId)), handler);
    }

    public void fetchRtmpPublishUrl(String liveId, HttpCallback handler) {
        // The guider id is sent as a string here. fetchLiveTask passes it as is.
        GuiderApi.getInstance().getRtmpPublishUrl(
                String.valueOf(AppPrefs.cachedGuider.getGuiderId()),
                AppPrefs.cachedGuider.getBusinessId(),
                liveId,
                handler);
    }

    /**
     * Takes the same arguments as fetchRtmpPublishUrl but sends them to the end webcast request.
     */
    public void endLive(String liveId, HttpCallback handler) {
        GuiderApi.getInstance().endLiveWebcast(
                String.valueOf(AppPrefs.cachedGuider.getGuiderId()),
                AppPrefs.cachedGuider.getBusinessId(),
                liveId,
                handler);
    }
}
