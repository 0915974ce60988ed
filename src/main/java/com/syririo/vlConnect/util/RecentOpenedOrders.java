/*
 * Keeps a per-user list of recently opened orders in a SQLite table, and each instance holds one
 * row of that table. addRecentOrder is the entry point. It counts the current user's rows, then
 * either calls addOrder directly or first removes the row with the oldest createdOn through
 * deleteOrder, which finds that row with getLastRecordOrderID. addOrder inserts a new row, or
 * calls updateRecordById to restamp createdOn when the order is already stored. getRecentOrder
 * reads the rows back newest first. The user ID is fetched from LoginResponse on every call, so
 * every query except deleteOrderById is limited to the logged-in user.
 */
package com.syririo.vlConnect.util;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.FragmentActivity;

import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrdersList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class RecentOpenedOrders {
    /**
     * Table name shared by the create and drop statements and by every query below.
     */
    public static final String TABLE_RECENT_ORDER = "recentOpenedOrders";

    /**
     * Column names for the table. The address column is stored as "propertyAddress1".
     */
    static String USERID = "userID", ORDERID = "orderID", ORDERNUMBER = "orderNumber", PROPERTYADDRESS = "propertyAddress1", PROPERTYCITY = "propertyCity",
            PROPERTYSTATE = "propertyState", PROPERTYZIP = "propertyZip", FLAG = "flag", ISRUSH = "isRush", ISACTIVE = "isActive",
            MASTERORDERSTATUSID = "masterOrderStatusID", ISINTEGRATIONORDER = "isIntegrationOrder", DUEDATE = "orderDueDate", CLIENTNAME = "clientName",
            SUBSCRIBERORDERSTATUSNAME = "subscriberOrderStatusName", CREATED_ON = "createdOn";

    /**
     * Formats and parses every createdOn value. Its zero-padded, year-first pattern lets text
     * sorting on CREATED_ON follow time order, which the ORDER BY clauses rely on.
     */
    static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * The order of these columns fixes the cursor indices read in getRecentOrder and
     * getLastRecordOrderID. ISINTEGRATIONORDER is index 10 and MASTERORDERSTATUSID is index 11,
     * which is not the order used in the CREATE statement.
     */
    static String LIST_COLUMNS[] = new String[]{USERID, ORDERID, ORDERNUMBER, PROPERTYADDRESS, PROPERTYCITY, PROPERTYSTATE, PROPERTYZIP,
            FLAG, ISRUSH, ISACTIVE, ISINTEGRATIONORDER, MASTERORDERSTATUSID, DUEDATE, CLIENTNAME, SUBSCRIBERORDERSTATUSNAME, CREATED_ON};

    public static String DROP_RECENT_OPENED_ORDERS_TABLE = "DROP TABLE IF EXISTS " + TABLE_RECENT_ORDER;

    /**
     * There is no primary key or unique constraint, so duplicate rows are prevented only by the
     * checkIfOrderExists test in addOrder.
     */
    public static String CREATE_RECENT_OPENED_ORDERS_TABLE = "CREATE TABLE " + TABLE_RECENT_ORDER + "("
            + USERID + " INTEGER ,"
            + ORDERID + " INTEGER ,"
            + ORDERNUMBER + " TEXT ,"
            + PROPERTYADDRESS + " TEXT,"
            + PROPERTYCITY + " TEXT,"
            + PROPERTYSTATE + " TEXT,"
            + PROPERTYZIP + " TEXT , "
            + MASTERORDERSTATUSID + " INTEGER,"
            + FLAG + " INTEGER,"
            + ISRUSH + " INTEGER,"
            + ISACTIVE + " INTEGER,"
            + ISINTEGRATIONORDER + " INTEGER,"
            + DUEDATE + " TEXT,"
            + CLIENTNAME + " TEXT,"
            + SUBSCRIBERORDERSTATUSNAME + " TEXT,"
            + CREATED_ON + " TEXT )";

    /**
     * Instance fields mirror one row as filled in by getRecentOrder. The four flag fields hold 0
     * or 1, as written by addOrder.
     */
    int userId;
    int orderId;
    String orderNumber;
    String propertyAddress;
    String city;
    String state;
    String zip;
    int masterOrderStatusId;
    int flag;
    int isRush;
    int isActive;
    int isIntegratedOrder;
    String dueDate;
    String clientName;
    String susbcriberOrderStatusName;
    /**
     * Null when the stored text could not be parsed.
     */
    Date createdOn;

    // Keeps at most 10 recent orders per user, evicting the oldest one first
    public static void addRecentOrder(FragmentActivity activity, OrdersList.Order order) {
        // Rows are counted for the current user only. When the cap is reached, a new order is
        // inserted only if the eviction reports success; an order already kept evicts nothing.
        if (RecentOpenedOrders.getRecentOrderCount(activity) < 10 || checkIfOrderExists(activity, order.getOrderID())) {
            // Below the cap, or for an order already stored, addOrder either inserts the order or
            // only restamps its timestamp, so the count never grows past 10 on this path.
            addOrder(activity, order);
        } else {
            // deleteOrder returns true whenever it does not throw, even if no row matched. With 10
            // rows and a new order, the oldest row is removed and the insert brings the count back
            // to 10.
            if (deleteOrder(activity)) {
                addOrder(activity, order);
            }
        }
    }

    /**
     * Applies no cap of its own, so a direct call can take the user past 10 rows. It still avoids
     * a duplicate because of the existence check.
     */
    public static void addOrder(FragmentActivity activity, OrdersList.Order order) {
        if(!checkIfOrderExists(activity, order.getOrderID()))
        {
            try {
                //get reference of the DBHelper to write
                SQLiteDatabase db = DBHelper.getDBHelper(activity).getWritableDatabase();
                // Captured once so that createdOn marks the moment of insertion.
                Date date = new Date();
                //put order attributes against respective column in values object
                ContentValues values = new ContentValues();

                // Ties the row to whoever is logged in now; every read filters on this value.
                values.put(USERID, LoginResponse.getUserId(activity));
                values.put(ORDERID, order.getOrderID());
                values.put(ORDERNUMBER, order.getOrderNumber());
                values.put(PROPERTYADDRESS, order.getPropertyAddress1());
                values.put(PROPERTYCITY, order.getPropertyCity());
                values.put(PROPERTYSTATE, order.getPropertyState());
                values.put(PROPERTYZIP, order.getPropertyZip());
                // Boolean flags are stored as 1 or 0 in INTEGER columns.
                values.put(FLAG, order.getFlag() ? 1 : 0);
                values.put(ISRUSH, order.getIsRush() ? 1 : 0);
                values.put(ISACTIVE, order.getIsActive() ? 1 : 0);
                values.put(ISINTEGRATIONORDER, order.getIsIntegrationOrder() ? 1 : 0);
                values.put(MASTERORDERSTATUSID, order.getMasterOrderStatusID());
                // A missing due date is stored as "N/A"; otherwise the value's toString is stored.
                // If getOrderDates() is null, the exception is caught below and no row is
                // inserted.
                values.put(DUEDATE, order.getOrderDates().getOrderDueDate() == null ? "N/A" : order.getOrderDates().getOrderDueDate().toString());
                values.put(CLIENTNAME, order.getClientName());
                values.put(SUBSCRIBERORDERSTATUSNAME, order.getSubscriberOrderStatusName());
                values.put(CREATED_ON, dateFormat.format(date));
                //insert row
                db.insert(TABLE_RECENT_ORDER, null, values);
                db.close();
                System.out.println("Order added with order number =>" + order.getOrderNumber());
            } catch (Exception e) {
                // Any failure is only logged, and the order is not recorded.
                e.printStackTrace();
            }
        }
        else
        {
            // For an order already present, only createdOn moves forward, which makes it the
            // newest entry.
            updateRecordById(activity, order.getOrderID());
        }


    }

    /**
     * Returns the current user's rows newest first, or an empty list when the user has none.
     */
    public static ArrayList<RecentOpenedOrders> getRecentOrder(FragmentActivity activity) {
        int userId = LoginResponse.getUserId(activity);

        SQLiteDatabase db = DBHelper.getDBHelper(activity).getReadableDatabase();
        Cursor cursor = db.query(TABLE_RECENT_ORDER, LIST_COLUMNS, USERID + " = ?", new String[]{String.valueOf(userId)},
                null, null, CREATED_ON + " DESC");

        ArrayList<RecentOpenedOrders> orderList = new ArrayList<RecentOpenedOrders>();
        if (cursor.moveToFirst()) {
            do {
                RecentOpenedOrders order = new RecentOpenedOrders();
                // Indices follow LIST_COLUMNS: 7 to 10 are flag, isRush, isActive and
                // isIntegrationOrder, 11 is masterOrderStatusID and 15 is createdOn.
                order.userId = cursor.getInt(0);
                order.orderId = cursor.getInt(1);
                order.orderNumber = cursor.getString(2);
                order.propertyAddress = cursor.getString(3);
                order.city = cursor.getString(4);
                order.state = cursor.getString(5);
                order.zip = cursor.getString(6);
                order.masterOrderStatusId = cursor.getInt(11);
                order.flag = cursor.getInt(7);
                order.isRush = cursor.getInt(8);
                order.isActive = cursor.getInt(9);
                order.isIntegratedOrder = cursor.getInt(10);
                order.dueDate = cursor.getString(12);
                order.clientName = cursor.getString(13);
                order.susbcriberOrderStatusName = cursor.getString(14);
                try {
                    // On a parse failure createdOn stays null, but the row is still added to the
                    // list.
                    order.createdOn = dateFormat.parse(cursor.getString(15));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                orderList.add(order);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return orderList;
    }


    /**
     * Returns the order ID of the user's row with the earliest createdOn, or 0 when the user has
     * no rows. Ascending order with a limit of 1 makes the loop run at most once.
     */
    public static int getLastRecordOrderID(FragmentActivity activity) {
        int ordId = 0;
        int userId = LoginResponse.getUserId(activity);

        SQLiteDatabase db = DBHelper.getDBHelper(activity).getReadableDatabase();
        Cursor cursor = db.query(TABLE_RECENT_ORDER, LIST_COLUMNS, USERID + " = ?", new String[]{String.valueOf(userId)},
                null, null,CREATED_ON + " ASC", String.valueOf(1));

        if (cursor.moveToFirst()) {
            do {

                // Index 1 is ORDERID in LIST_COLUMNS.
                ordId = cursor.getInt(1);

            } while (cursor.moveToNext());
        }
        cursor.close();
        System.out.println("Order Last Record ID =>" + ordId);

        return ordId;
    }

    public static boolean deleteOrder(FragmentActivity activity) {
        try {
            // Picks the row with the oldest createdOn as the one to evict.
            int ordId = RecentOpenedOrders.getLastRecordOrderID(activity);
            //get the reference to writable DB
            SQLiteDatabase db = DBHelper.getDBHelper(activity).getWritableDatabase();
            // Rows are matched by order ID and the current user. When getLastRecordOrderID
            // returned 0, this matches nothing.
            db.delete(TABLE_RECENT_ORDER, ORDERID + " = " + ordId + " AND " + USERID + " = ?",
                    new String[]{String.valueOf(LoginResponse.getUserId(activity))});

            System.out.println("Delete Order having ID =>" + ordId);
            // Reports success even when the delete removed nothing.
            return true;
        } catch (Exception ex) {
            System.out.println("Cannot delete order =>" + ex.getMessage());

            ex.printStackTrace();

            return false;
        }
    }

    /**
     * Counts by fetching every row for the current user and reading the cursor's row count.
     */
    public static int getRecentOrderCount(FragmentActivity activity) {
        String userId = String.valueOf(LoginResponse.getUserId(activity));
        int count = 0;
        SQLiteDatabase db = DBHelper.getDBHelper(activity).getReadableDatabase();
        String countQuery = "SELECT  * FROM " + TABLE_RECENT_ORDER + " WHERE " + USERID + " = " + userId;
        Cursor cursor = db.rawQuery(countQuery, null);
        count = cursor.getCount();
        cursor.close();

        System.out.println("Order Count =>" + count);
        // return count
        return count;
    }

    /**
     * True when at least one row matches this order ID for the current user.
     */
    public static boolean checkIfOrderExists(FragmentActivity activity, int ordId){
        SQLiteDatabase db = DBHelper.getDBHelper(activity).getReadableDatabase();
        String userId = String.valueOf(LoginResponse.getUserId(activity));
        String query = "SELECT * FROM " + TABLE_RECENT_ORDER + " WHERE " + ORDERID + " = " + ordId + " AND " + USERID + " = " + userId;

        Cursor cursor = db.rawQuery(query, null);

        int count = cursor.getCount();
        cursor.close();

        System.out.println("Order Count =>" + count);

        return count > 0;

    }

    public static void updateRecordById(FragmentActivity activity, int ordId) {
        try {
            SQLiteDatabase db = DBHelper.getDBHelper(activity).getWritableDatabase();
            Date date = new Date();
            ContentValues values = new ContentValues();
            // The new timestamp is taken from the same formatter as on insert, so text ordering
            // stays consistent.
            values.put(CREATED_ON, dateFormat.format(date));
            // Only createdOn changes, so the order becomes the newest entry. Rows are matched by
            // order ID and the current user.
            db.update(TABLE_RECENT_ORDER, values, ORDERID + " = ? AND " + USERID + " = ?", new String[] {
                    String.valueOf(ordId), String.valueOf(LoginResponse.getUserId(activity))
            });
            db.close();
            System.out.println("Order Updated Successfully with Order Number => " + String.valueOf(ordId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches on order ID alone, so rows for that order are removed for every user. Returns true
     * unless the delete throws.
     */
    public static boolean deleteOrderById(FragmentActivity activity, int ordId) {
        try {
            //get the reference to writable DB
            SQLiteDatabase db = DBHelper.getDBHelper(activity).getWritableDatabase();

            db.delete(TABLE_RECENT_ORDER, ORDERID + " = " + ordId, null);

            System.out.println("Delete Order having ID =>" + ordId);

            return true;
        } catch (Exception e) {
            e.printStackTrace();

            return false;
        }
    }

    /**
     * Removes every row of the logged-in user; rows of other users stay.
     */
    public static void clearRecentOrdersAgainstUser(FragmentActivity activity)
    {
        String userId = String.valueOf(LoginResponse.getUserId(activity));
        try {
            //get the reference to writable DB
            SQLiteDatabase db = DBHelper.getDBHelper(activity).getWritableDatabase();


            db.delete(TABLE_RECENT_ORDER, USERID + " = ?", new String[] {
                    userId
            });

            System.out.println("Table Recent Orders Deleted Successfully!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Plain accessors for one row; the flag getters return 0 or 1 ints, not booleans.
     */
    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getMasterOrderStatusId() {
        return masterOrderStatusId;
    }

    public void setMasterOrderStatusId(int masterOrderStatusId) {
        this.masterOrderStatusId = masterOrderStatusId;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getIsRush() {
        return isRush;
    }

    public void setIsRush(int isRush) {
        this.isRush = isRush;
    }

    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public int getIsIntegratedOrder() {
        return isIntegratedOrder;
    }

    public void setIsIntegratedOrder(int isIntegratedOrder) {
        this.isIntegratedOrder = isIntegratedOrder;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getPropertyAddress() {
        return propertyAddress;
    }

    public void setPropertyAddress(String propertyAddress) {
        this.propertyAddress = propertyAddress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getSusbcriberOrderStatusName() {
        return susbcriberOrderStatusName;
    }

    public void setSusbcriberOrderStatusName(String susbcriberOrderStatusName) {
        this.susbcriberOrderStatusName = susbcriberOrderStatusName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public Date getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }
}
