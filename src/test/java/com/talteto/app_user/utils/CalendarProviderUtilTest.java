/*
 * Checks that CalendarProviderUtil.addEvent writes its event into the calendar provider, using an
 * in-memory SQLite provider registered under the calendar authority before each test. Calendars
 * sends each query and insert to the table named by the URI's last segment. It refuses calendar
 * inserts that are not marked as coming from a sync adapter with an account, so the calendar that
 * addEvent creates must carry those parameters. The tests then read the provider's database
 * directly through row.
 */
package com.talteto.app_user.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;

import com.talteto.app_user.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The appointment's calendar event: written to the device's calendar provider, with a calendar made when none. */
public class CalendarProviderUtilTest extends AppRun {

    /** The device's calendar provider (none is registered under Robolectric): its three tables with the columns
     *  written here; like the system's, it lets only a sync adapter (flag and account in the URI) add a calendar. */
    public static class Calendars extends ContentProvider {
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, name, account_name, account_type,"
                    + " calendar_displayName, visible, calendar_color, calendar_access_level, sync_events,"
                    + " calendar_timezone, ownerAccount, canOrganizerRespond)");
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id, title, description, dtstart,"
                    + " dtend, eventTimezone)");
            db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, event_id, minutes, method)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return db.query(uri.getLastPathSegment(), projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Only the calendars table is guarded: an insert there needs
            // caller_is_syncadapter=true and an account_name query parameter, or it throws; events
            // and reminders are accepted as sent.
            if (uri.getLastPathSegment().equals("calendars")
                    && (!"true".equals(uri.getQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER))
                    || uri.getQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME) == null)) {
                throw new IllegalArgumentException("Only sync adapters may write to " + uri);
            }
            long id = db.insert(uri.getLastPathSegment(), null, values);
            // SQLite reports a failed insert as -1, which is returned as a null URI.
            return id < 0 ? null : ContentUris.withAppendedId(uri, id);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    Calendars calendars;

    @Before
    public void device() {
        calendars = Robolectric.setupContentProvider(Calendars.class, CalendarContract.AUTHORITY);
    }

    String row(String sql) {
        // Gives the first column of the first row as text; a query that yields no row throws, so
        // each check here is written to return exactly one row.
        return DatabaseUtils.stringForQuery(calendars.db, sql, null);
    }

    @Test
    public void appointmentGoesToCalendarWithReminder() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR);
        long start = 1767240000000L;
        CalendarProviderUtil.addEvent(RuntimeEnvironment.getApplication(), start);
        // A second event one day (86,400,000 ms) later checks that the calendar made by the first
        // call is found again and reused.
        CalendarProviderUtil.addEvent(RuntimeEnvironment.getApplication(), start + 86400000L);

        // A single calendars row with id 1 means the second call did not create another calendar.
        assertEquals("1|myAccount|myType", row("SELECT group_concat(_id||'|'||account_name||'|'||account_type) FROM calendars"));
        // dtend is 5,000,000 ms after dtstart (1767245000000 - 1767240000000), so the first event
        // is written with that length.
        assertEquals("1|师傅订单预约|1767240000000|1767245000000", row("SELECT calendar_id||'|'||title||'|'||dtstart||'|'||dtend"
                + " FROM events ORDER BY _id LIMIT 1"));
        assertEquals("2", row("SELECT count(*) FROM events WHERE calendar_id = 1"));
        assertEquals("15|" + CalendarContract.Reminders.METHOD_ALARM, row("SELECT minutes||'|'||method FROM reminders"
                + " WHERE event_id = (SELECT min(_id) FROM events)"));
    }

    @Test
    public void withoutPermissionNothingIsWritten() {
        // No permission is granted here, so addEvent must stop before writing anything and report
        // this with a toast.
        CalendarProviderUtil.addEvent(RuntimeEnvironment.getApplication(), 1767240000000L);
        assertEquals("未授权不可添加到系统计划", ShadowToast.getTextOfLatestToast());
        assertEquals("0", row("SELECT count(*) FROM events"));
    }
}
