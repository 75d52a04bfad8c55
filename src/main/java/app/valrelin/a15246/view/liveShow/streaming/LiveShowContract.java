/*
 * Declares the two sides of the live streaming screen. LiveShowView is the display side: it shows
 * statistics, the live task, the publish address and chat messages, and answers queries about the
 * live. StreamingMessageCallback is the side that issues requests.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.support.v4.app.FragmentManager;

import app.valrelin.a15246.model.javabean.liveShow.LiveShowStatisticBean;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;
import app.valrelin.a15246.model.javabean.liveShow.RTMPPublishBean;

import com.sylarix.rongcloud.message.CustomizeLiveMsg;

public class LiveShowContract {

    public interface LiveShowView {
        //显示直播统计数据
        void showStatistic(LiveShowStatisticBean bean);
        //展示直播任务
        void showLiveTask(LiveTaskBean liveTask);
        //显示推流地址
        void showPublish(RTMPPublishBean bean);
        void showLiveMsg(CustomizeLiveMsg msg);
        FragmentManager getSupportFragmentManager();
        /**
         * Signals the view that the stream is ready.
         */
        void onStreamReady();
        String getLivePicUrl();
        LiveTaskBean getLiveTask();
        String getLiveId();
        /**
         * Reached from the head view's close button through StreamingHeadView.onViewClicked.
         */
        void onCloseRequested();
    }

    /**
     * The live screen's four requests, each for the live id given.
     */
    public interface StreamingMessageCallback {

        void loadLiveTask(String liveId);

        void loadPublishUrl(String liveId);

        void endLive(String liveId);

        void loadStatistics(String liveId);
    }
}
