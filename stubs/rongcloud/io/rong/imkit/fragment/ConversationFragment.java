/*
 * Stand-in for the RongCloud IM SDK (io.rong.*, not served), written from its callers in this app:
 * the screen of one conversation. Its uri (rong://<package>/conversation/<type>?targetId=...)
 * names the conversation; it lists the stored messages, newest last, each drawn by the item
 * provider registered for its body (the sender's name above it), keeps the list current as
 * messages are sent and received, marks them read, and has the chat input bar (RongExtension)
 * below. Built in code, so it needs no resources. Location sharing needs a device and is not
 * rebuilt: it is never on.
 */
package io.rong.imkit.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class ConversationFragment extends Fragment implements RongIMClient.MessageStoreObserver {
    private static final int HISTORY_COUNT = 50;
    private Uri uri;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private final List<Message> messages = new ArrayList<>();
    private MessageAdapter adapter;
    private ListView listView;
    private RongExtension extension;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(getActivity());
        adapter = new MessageAdapter();
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        extension = new RongExtension(getActivity());
        root.addView(extension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initFragment(uri);
    }

    /**
     * Reads the conversation from the uri, loads its messages and marks them read.
     */
    protected void initFragment(Uri uri) {
        if (uri == null) {
            return;
        }
        targetId = uri.getQueryParameter("targetId");
        String type = uri.getLastPathSegment();
        conversationType = type == null ? Conversation.ConversationType.PRIVATE
                : Conversation.ConversationType.valueOf(type.toUpperCase(Locale.US));
        extension.setConversation(this, conversationType, targetId);
        RongIMClient.getInstance().addMessageStoreObserver(this);
        // The latest 50 messages are loaded once, and scrolling up never loads older history. The
        // SDK's conversation screen fetches earlier messages as the user pulls the list down.
        RongIMClient.getInstance().getLatestMessages(conversationType, targetId, HISTORY_COUNT,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> list) {
                        messages.clear();
                        messages.addAll(list);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
    }

    @Override
    public void onMessageStored(Message message) {
        if (message.getConversationType() != conversationType || !TextUtils.equals(message.getTargetId(), targetId)) {
            return;
        }
        if (!messages.contains(message)) {
            messages.add(message);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
        }
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeMessageStoreObserver(this);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (extension != null) {
            extension.onActivityPluginResult(requestCode, resultCode, data);
        }
    }

    /**
     * Closes the plugin board if open; true when the back press was used up.
     */
    public boolean onBackPressed() {
        return extension != null && extension.collapseExtension();
    }

    public boolean isLocationSharing() {
        return false;
    }

    public void showQuitLocationSharingDialog(Activity activity) {
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(View view, int id) {
        return (T) view.findViewById(id);
    }

    public ListView getMessageListView() {
        return listView;
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return messages.get(position).getMessageId();
        }

        @Override
        @SuppressWarnings("unchecked")
        public View getView(final int position, View convertView, ViewGroup parent) {
            final Message message = messages.get(position);
            final UIMessage uiMessage = UIMessage.obtain(message);
            boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            // Only the messageContent value of @ProviderTag is used, to find the provider. This
            // row ignores showPortrait and centerInHorizontal and always puts the sender's name
            // above the item. The SDK honours both attributes when it lays out a message.
            row.setGravity(sent ? Gravity.END : Gravity.START);
            final UserInfo sender = RongIM.getInstance().getUserInfo(message.getSenderUserId());
            TextView name = new TextView(parent.getContext());
            name.setText(sender != null && !TextUtils.isEmpty(sender.getName()) ? sender.getName() : message.getSenderUserId());
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
                    if (listener != null && sender != null) {
                        listener.onUserPortraitClick(v.getContext(), conversationType, sender, targetId);
                    }
                }
            });
            row.addView(name);
            final IContainerItemProvider.MessageProvider provider = message.getContent() == null ? null
                    : RongIM.getMessageTemplate(message.getContent().getClass());
            final View item;
            if (provider != null) {
                item = provider.newView(parent.getContext(), row);
                provider.bindView(item, position, message.getContent(), uiMessage);
            } else {
                TextView unknown = new TextView(parent.getContext());
                unknown.setText(message.getObjectName());
                item = unknown;
            }
            if (message.getSentStatus() == Message.SentStatus.FAILED) {
                item.setAlpha(0.5f);
            }
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
                    if (listener != null && listener.onMessageClick(v.getContext(), v, message)) {
                        return;
                    }
                    if (provider != null) {
                        provider.onItemClick(v, position, message.getContent(), uiMessage);
                    }
                }
            });
            row.addView(item);
            return row;
        }
    }
}
