package app.valrelin.a15246.view.message;

import com.sylarix.rongcloud.ConversationManager;

import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * The IM conversations loaded for the chat list: their customers are looked up next.
 */
class ConversationLoadCallback implements ConversationManager.ConversationListener {
    final IMConversationFragment fragment;

    ConversationLoadCallback(IMConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConversationsLoaded(List<Conversation> conversations) {
        if (fragment.getPresenter() == null) {
            return;
        }
        ((MessageListPresenter) fragment.getPresenter()).loadCustomers(
                conversations == null ? new java.util.ArrayList<Conversation>() : conversations);
    }

    @Override
    public void onLoadError(RongIMClient.ErrorCode errorCode) {
        fragment.showLoadError();
    }
}
