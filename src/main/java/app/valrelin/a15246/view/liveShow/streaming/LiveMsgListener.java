/*
 * Passes every chat room message to the activity's handleLiveMessage, including the user's own
 * messages, since isSelf is ignored. Error callbacks are dropped.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import com.sylarix.rongcloud.listener.ChatRoomMessageListener;
import com.sylarix.rongcloud.message.CustomizeLiveMsg;

//融云消息监听
class LiveMsgListener implements ChatRoomMessageListener {
  final LiveShowStreamingActivity activity;

  LiveMsgListener(LiveShowStreamingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMessage(CustomizeLiveMsg msg, boolean isSelf) {
    activity.handleLiveMessage(msg);
  }

  @Override
  public void onError() {}
}
