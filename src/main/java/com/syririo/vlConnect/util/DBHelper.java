/*
 * Manages the app's SQLite database through SQLiteOpenHelper, handing out one shared instance via
 * getDBHelper. On first open, onCreate runs the three table-creation statements that other classes
 * supply. When DATABASE_VERSION is above the stored version, onUpgrade drops those tables and
 * recreates them, so cached local data is discarded rather than migrated.
 */
package com.syririo.vlConnect.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.syririo.vlConnect.data.model.response.DashboardTiles;
import com.syririo.vlConnect.data.model.response.LoginResponse;

public class DBHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "VLConnect.db";
    /**
     * Raising this number triggers onUpgrade on existing installs, which wipes all three tables.
     */
    public static final int DATABASE_VERSION = 14;
    private static DBHelper dbHelper;

    /**
     * Lazily creates the shared instance; the context from the first call is the one kept for
     * every later call.
     */
    public static DBHelper getDBHelper(Context context) {
        if (dbHelper == null) {
            dbHelper = new DBHelper(context);
        }
        return dbHelper;
    }

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(LoginResponse.CREATE_LOGIN_USER_TABLE);
        db.execSQL(DashboardTiles.CREATE_DASHBOARD_MENU_TABLE);
        db.execSQL(RecentOpenedOrders.CREATE_RECENT_OPENED_ORDERS_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        // Dropping before onCreate avoids clashes with existing tables; the drops run whatever the
        // old and new versions are.
        db.execSQL(LoginResponse.DROP_LOGIN_USER_TABLE);
        db.execSQL(DashboardTiles.DROP_DASHBOARD_MENU_TABLE);
        db.execSQL(RecentOpenedOrders.DROP_RECENT_OPENED_ORDERS_TABLE);
        onCreate(db);
    }
}
