package app.valrelin.a15246.view.homepage.main;

import com.sylarix.rongcloud.callback.UnreadCountCallback;

class UnreadCountListener implements UnreadCountCallback {
    final DgMainActivity activity;

    UnreadCountListener(DgMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnreadCountChanged(int count) {
        int tempCount = count + activity.unreadCount;
        activity.badgeView.setBadgeNumber(tempCount);
    }
}
