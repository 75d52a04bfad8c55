/*
 * Runs after the calendar permission request. On grant it picks a calendar, inserts an event for
 * the live task, and adds a reminder to that event. It then writes the new event id into the
 * caller's one-element array and into LocalCacheManager, keyed by live id. On denial it only shows
 * a toast.
 */
package app.valrelin.a15246.model.goods;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.widget.Toast;

import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.core.LocalCacheManager;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.permission.listener.PermissionListener;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 日历授权监听
 */

final class LiveReminderPermissionCallback implements PermissionListener {
    final Context context;
    final LiveTaskBean liveTask;
    /**
     * One-element array shared with LiveCalendarHelper.addLiveReminder; this listener writes the
     * event id into it.
     */
    final int[] reminderId;

    LiveReminderPermissionCallback(Context context, LiveTaskBean liveTask, int[] reminderId){
        this.context = context;
        this.liveTask = liveTask;
        this.reminderId = reminderId;
    }

    @Override
    public void onGranted() {
        String calId = "";
        ContentResolver cr = context.getContentResolver();
        // Rows are sorted by ascending access level and the cursor then moves to the last row, so
        // the calendar with the highest access level is chosen.
        Cursor userCursor = cr.query(Uri.parse(LiveCalendarHelper.CALENDARS_URI), null,
                null, null, "calendar_access_level ASC ");
        if (userCursor != null) {
            if (userCursor.getCount() > 0) {
                userCursor.moveToLast();
                int calIdCol = userCursor.getColumnIndex(CalendarContract.Calendars._ID);
                calId = userCursor.getString(calIdCol);
                userCursor.close();
            } else {
                // When no calendar exists, a toast is shown and no event is written.
                Toast.makeText(context, "没有账户，请先添加账户", Toast.LENGTH_SHORT).show();
                return;
            }

        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calId);

        event.put(CalendarContract.Events.TITLE, liveTask.getLiveTitle());
        StringBuffer sb = new StringBuffer();
        // The description names the live title, or nothing if the title is empty, followed by a
        // link built from the H5 base URL and the live id.
        sb.append("【导购直播提醒】: ").append(StringUtils.isEmpty(liveTask.getLiveTitle()) ? "" :
                liveTask.getLiveTitle()).append(" 的直播任务将于5分钟后开始 赶快进入吧 ");
        String url = AppPrefs.getH5BaseUrl() + "/openGuideApp?";
        sb.append(url)
                .append("liveId="+ liveTask.getLiveId());

        event.put(CalendarContract.Events.DESCRIPTION, sb.toString());

        Date startDate = StringUtils.toDate(liveTask.getStartTime());
        Calendar currentCalendar = Calendar.getInstance();
        // When toDate returns null, the event starts now.
        currentCalendar.setTime(startDate == null ? new Date() : startDate);
        long start = currentCalendar.getTime().getTime();
        // getLiveHour is added as minutes, with a default of 60. For example, a 20:00 start with
        // liveHour "90" ends at 21:30, because the lenient default Calendar rolls minutes past 59
        // into the hour. A non-numeric value makes parseInt throw NumberFormatException.
        currentCalendar.set(Calendar.MINUTE, currentCalendar.get(Calendar.MINUTE) +
                (StringUtils.isEmpty(liveTask.getLiveHour()) ? 60 : Integer.parseInt(liveTask.getLiveHour())));
        long end = currentCalendar.getTime().getTime();
        event.put(CalendarContract.Events.DTSTART, start);
        event.put(CalendarContract.Events.DTEND, end);
        // DURATION is cleared because the event is timed by DTSTART and DTEND.
        event.put(CalendarContract.Events.DURATION, (byte[]) null);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID()
                .toString());
        event.put(CalendarContract.Events.EVENT_END_TIMEZONE, TimeZone.getDefault().getID()
                .toString());
        event.put(CalendarContract.Events.GUESTS_CAN_MODIFY, 1); // 访客可以修改
        Uri newEvent = cr.insert(Uri.parse(LiveCalendarHelper.EVENTS_URI), event);

        if (newEvent != null) {
            // The new event id is the last path segment of the returned row URI.
            long id = Long.parseLong(newEvent.getLastPathSegment());
            // The alert fires 5 minutes before DTSTART, matching the description text.
            int minutes = 5;
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Reminders.EVENT_ID, id);
            values.put(CalendarContract.Reminders.MINUTES, minutes);
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            cr.insert(Uri.parse(LiveCalendarHelper.REMINDERS_URI), values);
            // The id is narrowed to int for both the array and the cache.
            reminderId[0] = (int) id;
            ToastUtil.show(context, "已开启日历提醒");
            LocalCacheManager.getInstance(context).saveLiveShowNotification(liveTask.getLiveId(),
                    (int) id);
        }
    }

    @Override
    public void onDenied() {
        ToastUtil.show(context, "日历授权失败");
    }
}
