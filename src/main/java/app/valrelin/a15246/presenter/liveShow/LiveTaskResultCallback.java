/*
 * First response step of fetchLiveTask. It parses the task, stores it with
 * AppPrefs.saveErrorLiveShow, and continues to fetchRtmpInfo either directly or after
 * WaterMarkHelper saves the watermark image.
 */
package app.valrelin.a15246.presenter.liveShow;

import android.content.Context;

import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;
import app.valrelin.a15246.view.liveShow.WaterMarkHelper;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

class LiveTaskResultCallback extends HttpCallback {
    final LiveTaskPresenter presenter;

    LiveTaskResultCallback(LiveTaskPresenter liveTaskPresenter, Context context, boolean showLoading) {
        super(context, showLoading);
        this.presenter = liveTaskPresenter;
    }

    @Override
    public void onError(int errorCode) {
        return;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        LiveTaskBean task = JsonHelper.getInstance().fromJson(result.getData(), LiveTaskBean.class);
        // The task is stored before streaming begins, and endLive later overwrites it with null.
        AppPrefs.saveErrorLiveShow(task);

        // A missing or empty watermark URL skips the image step, so the RTMP step gets a null
        // file.
        if (!StringUtils.isEmpty(task.getWatermarkUrl())) {
            // WatermarkCallback keeps the task so the chain can resume with it once the image file
            // is saved.
            WaterMarkHelper helper = new WaterMarkHelper(presenter.context, new WatermarkCallback(this, task));
            helper.processImage(task.getWatermarkUrl());
        } else {
            presenter.fetchRtmpInfo(task, null);
        }
    }

}
