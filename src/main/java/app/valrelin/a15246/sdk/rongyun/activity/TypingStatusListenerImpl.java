/*
 * Turns IM typing notifications into title updates, but only for the activity's own conversation
 * type and target; all other events are ignored. The first status in the collection decides the
 * update. A content type equal to TextMessage's MessageTag value posts TYPING_STATE_INPUTTING, and
 * VoiceMessage's value posts TYPING_STATE_VOICE. Any other type posts nothing, and an empty
 * collection posts TYPING_STATE_NONE, which restores the saved title. Posting through
 * typingHandler puts the title change on that handler's looper instead of the callback's thread.
 */
package app.valrelin.a15246.sdk.rongyun.activity;

import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.Collection;

class TypingStatusListenerImpl implements RongIMClient.TypingStatusListener {
    final ConversationActivity activity;

    TypingStatusListenerImpl(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> collection) {
        if (type.equals(activity.conversationType) && targetId.equals(activity.targetId)) {
            if (collection.size() > 0) {
                String typingType = collection.iterator().next().getTypingContentType();
                MessageTag textTag = TextMessage.class.getAnnotation(MessageTag.class);
                MessageTag voiceTag = VoiceMessage.class.getAnnotation(MessageTag.class);
                if (typingType.equals(textTag.value())) {
                    activity.typingHandler.sendEmptyMessage(ConversationActivity.TYPING_STATE_INPUTTING);
                } else if (typingType.equals(voiceTag.value())) {
                    activity.typingHandler.sendEmptyMessage(ConversationActivity.TYPING_STATE_VOICE);
                }
            } else {
                activity.typingHandler.sendEmptyMessage(ConversationActivity.TYPING_STATE_NONE);
            }
        }
    }
}
