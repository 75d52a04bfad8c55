/*
 * Receives the outcome of an IM connect attempt. On success, on error and on a rejected token
 * alike, it hides the loading indicator and calls startConversation with the activity's current
 * type and target.
 */
package app.valrelin.a15246.sdk.rongyun.activity;

import com.sylarix.rongcloud.callback.RcConnectCallback;

import io.rong.imlib.RongIMClient;

class ConversationLoadCallback implements RcConnectCallback {
    final ConversationActivity activity;

    ConversationLoadCallback(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String userId) {
        activity.dismissRequestLoading();
        activity.startConversation(activity.conversationType, activity.targetId);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        activity.dismissRequestLoading();
        // even when failed, start conversation any way
        activity.startConversation(activity.conversationType, activity.targetId);
    }

    @Override
    public void onTokenIncorrect() {
        activity.dismissRequestLoading();
        activity.startConversation(activity.conversationType, activity.targetId);
    }
}
