package app.valrelin.a15246.view.message;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customer.CustomerBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * A chat-list row: its body opens the chat, its delete button removes the conversation.
 */
class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final IMConversationFragment fragment;

    ItemChildClickListener(IMConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        final CustomerBean customer = (CustomerBean) adapter.getItem(position);
        if (customer == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.conversation_content_ll:
                RongIM.getInstance().startPrivateChat(fragment.getActivity(), customer.getConversationTargetId(),
                        customer.getNickName());
                break;
            case R.id.conversation_delete_tv:
                RongIM.getInstance().removeConversation(Conversation.ConversationType.PRIVATE,
                        customer.getConversationTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean removed) {
                                fragment.loadConversations();
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                fragment.showToast("删除失败");
                            }
                        });
                break;
        }
    }
}
