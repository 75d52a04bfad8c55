/*
 * Stores the calendar entry made for one show as a LitePal row, so the reminder for a liveId can
 * be looked up again later.
 */
package app.valrelin.a15246.model.javabean.liveShow;

import org.litepal.crud.DataSupport;

/**
 * The calendar reminder set for a live show.
 */
public class LiveShowNotifyBean extends DataSupport {

    /**
     * LitePal treats a field named id as the table's generated primary key, so it is not set by
     * hand on new rows.
     */
    private int id;
    private int liveId;
    private int calendarId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public int getCalendarId() {
        return calendarId;
    }

    public void setCalendarId(int calendarId) {
        this.calendarId = calendarId;
    }
}
