/*
 * Pull-to-refresh listener that holds its fragment and calls the fragment's loadConversations on
 * every refresh gesture; it keeps no other state.
 */
package app.valrelin.a15246.view.message;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pulling the chat list loads the conversations again.
 */
class RefreshListener implements OnRefreshListener {
    final IMConversationFragment fragment;

    RefreshListener(IMConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        fragment.loadConversations();
    }
}
