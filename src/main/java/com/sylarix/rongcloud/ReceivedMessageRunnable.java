/*
 * Runs on the UI thread and passes a received custom live message to the chat-room listener with
 * false, marking it as received. The listener is read when the runnable runs, not when it is
 * posted.
 */
package com.sylarix.rongcloud;

import com.sylarix.rongcloud.message.CustomizeLiveMsg;

import io.rong.imlib.model.Message;

class ReceivedMessageRunnable implements Runnable {

    final ChatRoomReceiveListener owner;
    final Message message;

    ReceivedMessageRunnable(ChatRoomReceiveListener owner, Message message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        owner.manager.listener.onMessage((CustomizeLiveMsg) message.getContent(), false);
    }
}
