/*
 * Rx action that ignores what it receives and asks FastReplyAddActivity to save the reply each
 * time call is invoked.
 */
package app.valrelin.sales.view.send;

import rx.functions.Action1;

class FastReplyAddSubscriber implements Action1 {
    final FastReplyAddActivity activity;

    FastReplyAddSubscriber(FastReplyAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object object) {
        handleResult((Void) object);
    }

    public void handleResult(Void response) {
        activity.saveReply();
    }
}
