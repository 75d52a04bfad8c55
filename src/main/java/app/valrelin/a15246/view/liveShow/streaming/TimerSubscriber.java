/*
 * Observer of a timer stream that counts the live's elapsed seconds, adding one per emitted value.
 * From that count it drives the head view's clock, task reloads and notices, the final countdown
 * and the automatic finish. Completion and errors are ignored.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.view.View;

import rx.Observer;

class TimerSubscriber implements Observer {
  final LiveShowStreamingActivity activity;

  TimerSubscriber(LiveShowStreamingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNext(Object value) {
    onTick((Long) value);
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {

  }

  /**
   * The emitted value itself is unused; elapsedSeconds is the only count.
   */
  public void onTick(Long tick) {
    activity.elapsedSeconds++;
    if(activity.streamingView != null){
      activity.streamingView.getTopView().updateElapsedTime(activity.elapsedSeconds);
    }
    // isHourMark(5) and isHourMark(1) each reload the live task; the 5 case also shows a notice
    // for 60 seconds.
    if(activity.isHourMark(5)){
      activity.livePresenter.loadLiveTask(activity.liveId);
      activity.streamingView.getTopView().showNotice("直播将于5分钟后结束", 60);
    }
    if(activity.isHourMark(1)){
      activity.livePresenter.loadLiveTask(activity.liveId);
    }

    // liveTime is getLiveHourInt() times 60 and is compared with elapsedSeconds. For example, a
    // liveTime of 120 gives the notice at 110, a countdown from 9 to 1 over 111 to 119, and a
    // finish from 120 on.
    if(activity.liveTask != null){
      //直播间任务时间
      int liveTime = activity.liveTask.getLiveHourInt() * 60;
      //结束前10秒提示即将结束
      if(activity.elapsedSeconds + 10 == liveTime){
        activity.streamingView.getTopView().showNotice("直播即将自动结束", 10);
      }
      //直播时间最后10秒显示倒计时
      if(activity.elapsedSeconds + 10 > liveTime && activity.elapsedSeconds < liveTime){
        activity.showCountDown(liveTime -activity.elapsedSeconds);
      }
      if(activity.elapsedSeconds >= liveTime){
        // Hides the countdown view before finishing automatically with finishLive(true).
        if(activity.countDownView != null){
          activity.countDownView.setVisibility(View.GONE);
        }
        activity.finishLive(true);
      }
    }
  }

}
