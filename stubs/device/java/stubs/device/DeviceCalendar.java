/*
 * Stand-in for the phone's calendar provider (authority com.android.calendar), part of the device these
 * machines lack: keeps what the app inserts in an in-memory database so that it can be read back.
 * Registered by the start command's launcher and by the tests.
 */
package stubs.device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class DeviceCalendar extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("create table calendars (_id integer primary key autoincrement, account_name, account_type, name, calendar_displayName, calendar_color,"
                + " calendar_access_level integer, ownerAccount, allowedReminders, allowedAttendeeTypes, allowedAvailability, sync_events integer default 1)");
        db.execSQL("create table events (_id integer primary key autoincrement, calendar_id integer, title, description, eventTimezone, dtstart integer, dtend integer, organizer)");
        db.execSQL("create table reminders (_id integer primary key autoincrement, event_id integer, minutes integer, method integer)");
        db.execSQL("create table attendees (_id integer primary key autoincrement, event_id integer, attendeeRelationship integer, attendeeType integer,"
                + " attendeeEmail, attendeeStatus integer)");
        return true;
    }

    private static String table(Uri uri) {
        // Takes the table from the first path segment only, so query, update and delete ignore a
        // row id (events/5) that the real provider would limit them to.
        return uri.getPathSegments().get(0);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query(table(uri), projection, selection, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update(table(uri), values, selection, args);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete(table(uri), selection, args);
    }

    @Override
    public String getType(Uri uri) {
        // Null here, where the real calendar provider returns its MIME types.
        return null;
    }
}
