/*
 * Adds an appointment event with an alarm reminder to the device's calendar provider, after asking
 * for calendar read and write permission. Once permission is granted, the static ContentResolver
 * is set from the caller's context and the first existing calendar is looked up. If there is none,
 * a local calendar account is created and the lookup is run again. The event row is inserted next,
 * and its new id links the reminder row, with a toast shown when either insert fails.
 */
package com.talteto.app_user.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;
import android.widget.Toast;

import com.tamsiree.rxkit.view.RxToast;
import com.yanzhenjie.permission.AndPermission;

import java.util.TimeZone;

public class CalendarProviderUtil {
    private static Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
    private static Uri eventUri = CalendarContract.Events.CONTENT_URI;
    private static Uri reminderUri = CalendarContract.Reminders.CONTENT_URI;
    /**
     * Set only inside addEvent's grant callback; isHaveCalender and addCalendar read it, so they
     * must run after that assignment.
     */
    private static ContentResolver contentResolver;

    /**
     * 判断系统中是否已有日历账户，返回第一个日历的id，没有则返回-1
     */
    private static int isHaveCalender() {
        // Queries every calendar with all columns and no sort order, so the "first" calendar is
        // whichever row the provider returns first.
        Cursor userCursor = contentResolver.query(calendarUri, null, null, null, null);
        int id;
        try {
            if (userCursor == null) {
                // A null cursor means the query could not run; the finally block still runs but
                // has nothing to close.
                return -1;
            }
            int count = userCursor.getCount();
            if (count > 0) {
                userCursor.moveToFirst();
                id = userCursor.getInt(userCursor.getColumnIndex(CalendarContract.Calendars._ID));
            } else {
                id = -1;
            }
        } finally {
            // Closing here covers both the empty and non-empty branches, and any exception thrown
            // while reading the id.
            if (userCursor != null) {
                userCursor.close();
            }
        }
        return id;
    }

    /**
     * 创建一个新的日历账户
     */
    private static long addCalendar() {
        // The device's current default zone becomes the new calendar's zone.
        TimeZone timeZone = TimeZone.getDefault();

        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, "我的日历表");
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, "myAccount");
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, "myType");
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "myDisplayName");
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, "myAccount");
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        // Only a sync adapter may add a calendar: the flag and the account go in the URI's query.
        // Returns -1 when the provider rejects the insert; otherwise the new row id parsed from
        // the last path segment of the returned Uri.
        Uri calendarUri1 = contentResolver.insert(calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, "myAccount")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, "myType").build(), value);
        if (calendarUri1 == null) {
            return -1;
        } else {
            long id = ContentUris.parseId(calendarUri1);
            return id;
        }
    }

    public static void addEvent(Context context, final long dtStart) {
        // All inserts happen only in the grant callback; on denial an error toast is shown and
        // nothing is written.
        AndPermission.with(context)
                .permission(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
                .onGranted(permissions -> {
                    contentResolver = context.getContentResolver();
                    int calId = isHaveCalender();
                    if (calId == -1) {
                        // The id returned by addCalendar is not used; the calendar is found by
                        // querying again, which picks up the new row if the insert succeeded.
                        addCalendar();
                        calId = isHaveCalender();
                    }

                    ContentValues value = new ContentValues();
                    // dtStart is taken as epoch milliseconds, the unit the provider uses for
                    // DTSTART and DTEND.
                    value.put(CalendarContract.Events.DTSTART, dtStart);
                    // 5000 * 1000 is 5,000,000 ms, so the event ends 83 minutes 20 seconds after
                    // dtStart; the product fits in an int before it is widened to long.
                    value.put(CalendarContract.Events.DTEND, dtStart + 5000 * 1000);
                    value.put(CalendarContract.Events.TITLE, "师傅订单预约");
                    value.put(CalendarContract.Events.DESCRIPTION, "预约上门服务时间");
                    value.put(CalendarContract.Events.CALENDAR_ID, calId);
                    // The event zone is fixed here rather than taken from the device, unlike the
                    // calendar created above.
                    value.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");
                    Uri insert = contentResolver.insert(eventUri, value);
                    if (insert == null) {
                        Toast.makeText(context, "添加event失败", Toast.LENGTH_SHORT).show();
                        // Returning here means no reminder is attempted for an event that was not
                        // created.
                        return;
                    }
                    // The new event's row id is the last path segment of the returned Uri.
                    long eventId = ContentUris.parseId(insert);
                    Log.d("yds", "---->" + eventId);

                    ContentValues values = new ContentValues();
                    values.put(CalendarContract.Reminders.EVENT_ID, eventId);//这里应该是从事件那里获取到
                    values.put(CalendarContract.Reminders.MINUTES, 15);// 提前十五分钟有提醒
                    values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALARM);
                    Uri uri2 = contentResolver.insert(reminderUri, values);
                    // A failed reminder leaves the inserted event in place; only the toast reports
                    // it.
                    if (uri2 == null) {
                        Toast.makeText(context, "添加reminder失败", Toast.LENGTH_SHORT).show();
                    }

                }).onDenied(permissions -> {
            RxToast.error("未授权不可添加到系统计划");
        }).start();
    }

    public static void updateEvent() {
    }

}
