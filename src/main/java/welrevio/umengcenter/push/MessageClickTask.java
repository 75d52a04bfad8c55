/*
 * Runs on the main looper for each custom push message. It records a click for the message with
 * the tracking service, then shows the message's custom payload in a long toast.
 */
package welrevio.umengcenter.push;

import android.content.Context;
import android.widget.Toast;

import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

class MessageClickTask implements Runnable {
    final UMessage message;
    final Context context;
    final NotificationHandler handler;

    MessageClickTask(NotificationHandler handler, Context context, UMessage message) {
        this.handler = handler;
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        UTrack.getInstance(context.getApplicationContext()).trackMsgClick(message);
        // A toast must be shown on the main thread, which is why NotificationHandler posts this
        // task through a main-looper Handler.
        Toast.makeText(context, message.custom, Toast.LENGTH_LONG).show();
    }
}
