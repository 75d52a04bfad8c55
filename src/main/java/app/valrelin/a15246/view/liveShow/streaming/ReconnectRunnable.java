/*
 * On a network error, shows the reconnecting overlay over the live cover picture, asks the poller
 * to reconnect and calls stopTimer. Each step that needs an object checks it for null first.
 */
package app.valrelin.a15246.view.liveShow.streaming;

//网络异常时重连
class ReconnectRunnable implements Runnable {
  final LiveShowStreamingActivity activity;

  ReconnectRunnable(LiveShowStreamingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    if(activity.loadingView != null){
      activity.loadingView.showLoading("网络异常，重连中...");
      if(activity.liveTask != null){
        activity.loadingView.showBackground(activity.liveTask.getLivePicUrl());
      }
    }
    if(activity.streamController != null){
      activity.streamController.reconnect();
    }
    //停止计时
    activity.stopTimer();
  }
}
