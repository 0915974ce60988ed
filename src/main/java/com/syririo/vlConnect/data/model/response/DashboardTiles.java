/*
 * Stores dashboard tile data in the local SQLite table DashboardMenus and reads it back as
 * DashboardTiles objects. parseGridData and parseListData take a JSON response and upsert one row
 * per array element, keyed by type or by subscriberOrderStatusName. Each row is stamped with its
 * array index and with a dashboardType read from an integer resource. Rows of that dashboardType
 * that are missing from the response are deleted, and the fresh rows are returned through getGrid
 * or getList. Both row kinds share the one table and are told apart only by dashboardType, and
 * getDashboardMenu reads both, grid rows first.
 */
package com.syririo.vlConnect.data.model.response;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.util.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class DashboardTiles {

    public static String DROP_DASHBOARD_MENU_TABLE = "DROP TABLE IF EXISTS DashboardMenus";


    /**
     * Filled by Gson from the dashboardSummaryDataCounts key; the static parse methods below walk
     * the JSON tree themselves and never touch this field.
     */
    @Expose
    @SerializedName("dashboardSummaryDataCounts")
    private List<DashboardSummaryDataCount> dashboardSummaryDataCounts = null;

    public List<DashboardSummaryDataCount> getDashboardSummaryDataCounts() {
        return dashboardSummaryDataCounts;
    }

    public void setDashboardSummaryDataCounts(List<DashboardSummaryDataCount> dashboardSummaryDataCounts) {
        this.dashboardSummaryDataCounts = dashboardSummaryDataCounts;
    }

    /**
     * Opens a readable database and returns the grid tiles (dashboardType equal to the gridMenu
     * resource) followed by the list tiles (gridList resource). Nothing is fetched from the
     * network, so the result is whatever the last parse calls stored.
     */
    public static ArrayList<DashboardTiles> getDashboardMenu(Activity mActivity) {
        ArrayList<DashboardTiles> list = new ArrayList<>();
        SQLiteDatabase db = DBHelper.getDBHelper(mActivity).getReadableDatabase();
        int grid = mActivity.getResources().getInteger(R.integer.gridMenu);
        list.addAll(getGrid(grid, db));
        list.addAll(getList(mActivity, mActivity.getResources().getInteger(R.integer.gridList), db));

        return list;
    }

    public static final String TABLE_DASHBOARD_MENU = "DashboardMenus";
    /**
     * Column names shared by the queries, the upserts and the CREATE statement; sortingOrder holds
     * each row's index in the last JSON array it came from.
     */
    static String MENU_COUNT = "count", MENU_TYPE = "type", MENU_FILTER = "filterParameter", DASHBOARD_TYPE = "dashboardType", DASHBOARD_ORDER = "sortingOrder";
    /**
     * getGrid reads columns by position 0 to 3, so this order must match its j++ sequence.
     */
    static String[] GRID_COLUMNS = new String[]{MENU_COUNT, MENU_TYPE, MENU_FILTER, DASHBOARD_TYPE};

    private static ArrayList<DashboardTiles> getGrid(int viewType, SQLiteDatabase db) {
        // The type filter is concatenated as an unquoted integer, and rows come back sorted by the
        // stored array index.
        Cursor cursor = db.query(TABLE_DASHBOARD_MENU, GRID_COLUMNS, DASHBOARD_TYPE + "=" + viewType, null, null, null, DASHBOARD_ORDER);
        ArrayList<DashboardTiles> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DashboardTiles tile = new DashboardTiles();
                int j = 0;
                tile.count = cursor.getInt(j++);
                tile.type = cursor.getString(j++);
                tile.filterParameter = cursor.getString(j++);
                tile.dashboardType = cursor.getInt(j++);

                // Passed-due tile goes right before the revision-request tile when present
                if (tile.type.equalsIgnoreCase("passedDueDateOrdersCount")) {
                    // Only tiles already added are searched. With rows A,
                    // revisionRequestOrdersCount, B and then passedDueDateOrdersCount, the list
                    // becomes A, passed-due, revision, B. If the revision tile comes later in the
                    // cursor, the passed-due tile stays at the end where it was appended.
                    boolean found = false;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getType().equalsIgnoreCase("revisionRequestOrdersCount")) {
                            list.add(i, tile);
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        list.add(tile);
                    }
                } else {
                    list.add(tile);
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Objects built by getGrid fill count, type, filterParameter and dashboardType, and objects
     * built by getList fill the subscriber-status fields, totalCount and dashboardType. Any field
     * not filled keeps its Java default of 0 or null.
     */
    int count, dashboardType, sortingOrder, totalCount, masterOrderStatusID, subscriberOrderStatusID, subscriberOrderStatusSortOrder;
    String type, filterParameter, subscriberOrderStatusName, subscriberOrderStatusDisplayName;

    public int getCount() {
        return count;
    }

    public int getDashboardType() {
        return dashboardType;
    }

    public int getSortingOrder() {
        return sortingOrder;
    }

    public String getType() {
        return type;
    }

    public String getFilterParameter() {
        return filterParameter;
    }

    static String MASTER_ORDER_STATUS_ID = "masterOrderStatusID", SUBSCRIBE_ORDER_STATUS_ID = "subscriberOrderStatusID", SUBSCRIBE_ORDER_STATUS_NAME = "subscriberOrderStatusName", SUBSCRIBER_ORDER_STATUS_DISPLAY_NAME = "subscriberOrderStatusDisplayName", SUBSCRIBE_ORDER_STATUS_SORT_ORDER = "subscriberOrderStatusSortOrder", TOTAL_COUNT = "totalCount";
    /**
     * getList reads these by position 0 to 6, so this order must match its j++ sequence.
     */
    static String[] LIST_COLUMNS = new String[]{MASTER_ORDER_STATUS_ID, SUBSCRIBE_ORDER_STATUS_ID, SUBSCRIBE_ORDER_STATUS_NAME, SUBSCRIBER_ORDER_STATUS_DISPLAY_NAME, SUBSCRIBE_ORDER_STATUS_SORT_ORDER, TOTAL_COUNT, DASHBOARD_TYPE};

    private static ArrayList<DashboardTiles> getList(Context c, int viewType, SQLiteDatabase db) {
        // Unlike getGrid, no orderBy is passed here.
        Cursor cursor = db.query(TABLE_DASHBOARD_MENU, LIST_COLUMNS, DASHBOARD_TYPE + "=" + viewType, null, null, null, null);
        ArrayList<DashboardTiles> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DashboardTiles tile = new DashboardTiles();
                int j = 0;
                tile.masterOrderStatusID = cursor.getInt(j++);
                tile.subscriberOrderStatusID = cursor.getInt(j++);
                tile.subscriberOrderStatusName = cursor.getString(j++);
                tile.subscriberOrderStatusDisplayName = cursor.getString(j++);
                tile.subscriberOrderStatusSortOrder = cursor.getInt(j++);
                tile.totalCount = cursor.getInt(j++);
                tile.dashboardType = cursor.getInt(j++);
                list.add(tile);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    public int getMasterOrderStatusID() {
        return masterOrderStatusID;
    }

    public int getSubscriberOrderStatusID() {
        return subscriberOrderStatusID;
    }

    public int getSubscriberOrderStatusSortOrder() {
        return subscriberOrderStatusSortOrder;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getSubscriberOrderStatusName() {
        return subscriberOrderStatusName;
    }

    public String getSubscriberOrderStatusDisplayName() {
        return subscriberOrderStatusDisplayName;
    }

    /**
     * Upserts each element of orderCountByStatuses as a list row and returns the stored list rows.
     * There is no try/catch, so a missing array or key makes Gson return null and the resulting
     * exception reaches the caller.
     */
    public static ArrayList<DashboardTiles> parseListData(JsonObject jsonObject, FragmentActivity activity) {
        int viewType = activity.getResources().getInteger(R.integer.gridList);
        JsonArray array = jsonObject.getAsJsonArray("orderCountByStatuses");
        SQLiteDatabase db = DBHelper.getDBHelper(activity).getWritableDatabase();
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            JsonObject object = array.get(i).getAsJsonObject();
            ContentValues cv = new ContentValues();
            String id = object.get(SUBSCRIBE_ORDER_STATUS_NAME).getAsString();
            names.add(id);
            // Values are stored in their string form; the getInt calls in getList rely on SQLite
            // converting numeric text back to an integer.
            cv.put(MASTER_ORDER_STATUS_ID, object.get(MASTER_ORDER_STATUS_ID).getAsString());
            cv.put(SUBSCRIBE_ORDER_STATUS_ID, object.get(SUBSCRIBE_ORDER_STATUS_ID).getAsString());
            cv.put(SUBSCRIBE_ORDER_STATUS_NAME, id);
            cv.put(SUBSCRIBER_ORDER_STATUS_DISPLAY_NAME, object.get(SUBSCRIBER_ORDER_STATUS_DISPLAY_NAME).getAsString());
            cv.put(SUBSCRIBE_ORDER_STATUS_SORT_ORDER, object.get(SUBSCRIBE_ORDER_STATUS_SORT_ORDER).getAsString());
            cv.put(TOTAL_COUNT, object.get(TOTAL_COUNT).getAsString());
            cv.put(DASHBOARD_ORDER, i);
            cv.put(DASHBOARD_TYPE, viewType);
            // The update matches on subscriberOrderStatusName alone, not on dashboardType, and a
            // new row is inserted only when no row changed. A name repeated in the array updates
            // the same row twice, so the later element's values remain.
            int effected = db.update(TABLE_DASHBOARD_MENU, cv, SUBSCRIBE_ORDER_STATUS_NAME + "=?", new String[]{id});
            if (effected <= 0) {
                db.insert(TABLE_DASHBOARD_MENU, null, cv);
            }

        }

        String[] menuClauses = new String[names.size()];
        names.toArray(menuClauses);
        // Removes list rows whose name is absent from the response; two names give
        // "subscriberOrderStatusName not in (?,?) and dashboardType=N". With an empty array no
        // delete runs, so the stored list rows remain.
        if (menuClauses.length != 0)
            db.delete(TABLE_DASHBOARD_MENU, SUBSCRIBE_ORDER_STATUS_NAME + " not in (" + makePlaceholders(menuClauses.length) + ") and " + DASHBOARD_TYPE + "=" + viewType, menuClauses);
        return getList(activity, viewType, db);
    }

    /**
     * Follows the same upsert-and-prune flow as parseListData, but keyed by type on
     * dashboardSummaryDataCounts. Any exception is printed and null is returned. Rows written
     * before the failure stay, because no transaction wraps the loop.
     */
    public static ArrayList<DashboardTiles> parseGridData(JsonObject jsonObject, FragmentActivity activity) {
        try {
            int viewType = activity.getResources().getInteger(R.integer.gridMenu);
            JsonArray array = jsonObject.getAsJsonArray("dashboardSummaryDataCounts");
            SQLiteDatabase db = DBHelper.getDBHelper(activity).getWritableDatabase();
            ArrayList<String> menuClauses = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                JsonObject object = array.get(i).getAsJsonObject();
                ContentValues cv = new ContentValues();
                String id = object.get(MENU_TYPE).getAsString();
                menuClauses.add(id);
                cv.put(MENU_COUNT, object.get(MENU_COUNT).getAsString());
                cv.put(MENU_TYPE, id);
                cv.put(MENU_FILTER, object.get(MENU_FILTER).getAsString());
                cv.put(DASHBOARD_TYPE, viewType);
                cv.put(DASHBOARD_ORDER, i);

                // The match is on type alone, so a repeated type leaves the later element's count
                // and filterParameter.
                int effected = db.update(TABLE_DASHBOARD_MENU, cv, MENU_TYPE + "=?", new String[]{id});
                if (effected <= 0) {
                    db.insert(TABLE_DASHBOARD_MENU, null, cv);
                }

            }


            String[] names = new String[menuClauses.size()];
            menuClauses.toArray(names);
            // With an empty array, all grid rows are removed instead, avoiding makePlaceholders(0).
            if (names.length != 0)
                db.delete(TABLE_DASHBOARD_MENU, MENU_TYPE + " not in (" + makePlaceholders(names.length) + ") and " + DASHBOARD_TYPE + "=" + viewType, names);
            else
                db.delete(TABLE_DASHBOARD_MENU, DASHBOARD_TYPE + "=?", new String[]{String.valueOf(viewType)});
            // Re-reads the table so the caller gets the sorted and reordered tiles rather than the
            // raw JSON order.
            return getGrid(viewType, db);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return null;
    }

    /**
     * One table holds both row kinds, so each row leaves the other kind's columns null.
     * dashboardType is declared TEXT although integers are written, and the unquoted comparisons
     * in getGrid and getList still match because SQLite applies the column's text affinity to the
     * literal.
     */
    public static String CREATE_DASHBOARD_MENU_TABLE = "CREATE TABLE " + TABLE_DASHBOARD_MENU + "(" +
            MENU_COUNT + " INTEGER ," +
            MENU_TYPE + " TEXT ," +
            MENU_FILTER + " TEXT , " +
            DASHBOARD_TYPE + " TEXT ," +
            DASHBOARD_ORDER + " TEXT , " +
            MASTER_ORDER_STATUS_ID + " TEXT , " +
            SUBSCRIBE_ORDER_STATUS_ID + " TEXT, " +
            SUBSCRIBE_ORDER_STATUS_NAME + " TEXT, " +
            SUBSCRIBER_ORDER_STATUS_DISPLAY_NAME + " TEXT, " +
            SUBSCRIBE_ORDER_STATUS_SORT_ORDER + " TEXT, " +
            TOTAL_COUNT + " TEXT " +
            ")";

    /**
     * Deletes every row of both kinds, grid and list alike.
     */
    public static void clearData(Context c) {
        SQLiteDatabase db = DBHelper.getDBHelper(c).getWritableDatabase();
        db.delete(TABLE_DASHBOARD_MENU, null, null);
    }

    /**
     * Builds the comma-separated bind markers for the "not in" clauses: len 3 gives "?,?,?" with
     * an initial capacity of 5. len must be at least 1, because len 0 makes the capacity -1 and
     * the StringBuilder constructor throws.
     */
    static String makePlaceholders(int len) {
        StringBuilder sb = new StringBuilder(len * 2 - 1);
        sb.append("?");
        for (int i = 1; i < len; i++) {
            sb.append(",?");
        }
        return sb.toString();
    }
}
