/*
 * Static helpers over the Android calendar provider. They log event descriptions, insert a local
 * calendar as a sync adapter and delete an event by id. They also start a calendar permission
 * request, whose grant callback, LiveReminderPermissionCallback, creates the live reminder. That
 * callback uses the three content URI strings for its calendar query and its event and reminder
 * inserts.
 */
package app.valrelin.a15246.model.goods;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.permission.PermissionManager;
import com.sylarix.module.common.LogUtil;

import java.util.TimeZone;

public class LiveCalendarHelper {
    /**
     * Package-private so that LiveReminderPermissionCallback uses the same provider URIs.
     */
    static String CALENDARS_URI = "content://com.android.calendar/calendars";
    static String EVENTS_URI = "content://com.android.calendar/events";
    static String REMINDERS_URI = "content://com.android.calendar/reminders";

    /**
     * Writes each event's description to the debug log. A null cursor or an empty result logs
     * nothing.
     */
    public static void printEvents(Context context){
        Cursor userCursor = context.getContentResolver().query(Uri.parse(EVENTS_URI),
                null, null, null, null);
        if (userCursor != null && userCursor.getCount() > 0) {
            for (userCursor.moveToFirst(); !userCursor.isAfterLast(); userCursor.moveToNext()) {
                int description=userCursor.getColumnIndex(CalendarContract.Events.DESCRIPTION);
                String mDescription=userCursor.getString(description);
                LogUtil.debug("DESCRIPTION: "+mDescription);
            }
        }
    }

    /**
     * Inserts a new calendar that is visible, has owner access and syncs events, using the
     * device's current time zone.
     */
    public static void addCalendarAccount(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, "valrelin");
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, "calendar.account@mail.example");
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, "com.android.exchange");
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "valrelin");
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, -9206951);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, "calendar.account@mail.example");
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
        // Only a sync adapter may insert calendar rows. So CALLER_IS_SYNCADAPTER is set, and the
        // account name and type are repeated as query parameters, matching the values above.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, "calendar.account@mail.example")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, "com.android.exchange")
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        LogUtil.debug("url = " + result);
    }

    /**
     * 添加执行
     */
    public static int addLiveReminder(Context context, LiveTaskBean liveTask) {

        final int[] reminderId = new int[1];
        // Both read and write calendar permissions are requested. The event itself is created only
        // in the listener's onGranted.
        new PermissionManager.Builder(context).setListener(new LiveReminderPermissionCallback(context, liveTask, reminderId)).build().startRequest(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR});
        return reminderId[0];
    }

    /**
     * 去除提醒
     */
    public static void removeCalendarEvent(Context context, long eventId) {
        // Builds the event row URI by appending eventId, deletes that row, and shows a toast
        // however many rows were removed.
        Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
        context.getContentResolver().delete(uri, null, null);
        ToastUtil.show(context, "已关闭日历提醒");
    }
}
