/*
 * Runs the delayed connect-then-start step that handleIntent schedules 300 ms later when the IM
 * client is disconnected.
 */
package app.valrelin.a15246.sdk.rongyun.activity;

class ShowConversationRunnable implements Runnable {
    final ConversationActivity activity;

    ShowConversationRunnable(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.resolveUserAndStart();
    }
}
