/*
 * Mutable holder in which each setter records one piece of notification state. setUnreadCount also
 * marks the event as a count event.
 */
package app.valrelin.a15246.model.event;

/**
 * Notification state news: read, to refresh, or the IM unread count.
 */
public class NotificationEvent {

    private boolean read;
    private boolean refresh;
    private boolean needRefresh;
    private int unreadCount;

    /**
     * Set only by setUnreadCount, so a count of 0 still reads as a count event, while a fresh
     * event never does.
     */
    private boolean unreadCountEvent;

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
        this.unreadCountEvent = true;
    }

    public boolean isUnreadCountEvent() {
        return unreadCountEvent;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
