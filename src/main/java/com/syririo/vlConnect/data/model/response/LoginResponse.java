/*
 * Parses the sign-in reply with Gson and keeps the signed-in user as a single row of an all-TEXT
 * SQLite table whose columns are COLUMNS. Instances are the Gson model, and the static methods
 * read and write that table. saveUser clears the table and inserts the reply, update copies a
 * UserDetails user and a token onto the row, and the column getters read the first row. Conversion
 * both ways goes through Gson's JSON tree, so serialized field names and column names must stay
 * the same strings. The two-factor fields are not columns, so they live only on a freshly parsed
 * reply.
 */
package com.syririo.vlConnect.data.model.response;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syririo.vlConnect.data.source.local.PersistenceContract.TableEntry;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.DBHelper;

import java.util.Arrays;
import java.util.Map;

/**
 * The sign-in reply, and the signed-in user kept as the one row of the "user" table. JSON keys
 * are the column names, so a reply maps onto the row as it is. Profile fields read back "" when
 * empty. Helpers go through the DBHelper singleton, so a context never attached still works once
 * it exists.
 */
public class LoginResponse {
    /**
     * Each name is both a JSON key and a column name.
     */
    static final String USER_ID = "userID", SUBSCRIBER_ID = "subscriberID", TOKEN = "token";
    /**
     * Order matters: CREATE_LOGIN_USER_TABLE declares the columns in this order, and getLoginUser
     * reads cursor index i as COLUMNS[i]. A field whose key is not listed here is never stored.
     */
    static final String[] COLUMNS = {USER_ID, SUBSCRIBER_ID, TOKEN, TableEntry.COLUMN_NAME_USER_LOGIN,
            TableEntry.COLUMN_NAME_USER_FIRST_NAME, TableEntry.COLUMN_NAME_USER_LAST_NAME, TableEntry.COLUMN_NAME_USER_ROLE_ID,
            TableEntry.COLUMN_NAME_USER_ROLE, TableEntry.COLUMN_NAME_EMAIL, TableEntry.COLUMN_NAME_HOMEPHONE,
            TableEntry.COLUMN_NAME_CELLPHONE, TableEntry.COLUMN_NAME_WORKPHONE, TableEntry.COLUMN_NAME_FAX,
            TableEntry.COLUMN_NAME_COMPANY_NAME, TableEntry.COLUMN_NAME_ADDRESS, TableEntry.COLUMN_NAME_CITY,
            TableEntry.COLUMN_NAME_COMPANY_STATE, TableEntry.COLUMN_NAME_STATECODE, TableEntry.COLUMN_NAME_ZIP,
            TableEntry.COLUMN_NAME_LATITUDE, TableEntry.COLUMN_NAME_LONGITUDE};
    /**
     * Joins the names with " TEXT," and appends " TEXT", so every column is TEXT; for columns a
     * and b this gives "a TEXT,b TEXT". Numbers are therefore stored as text and parsed back by
     * the readers.
     */
    public static String CREATE_LOGIN_USER_TABLE = "CREATE TABLE " + TableEntry.TABLE_NAME + "(" + TextUtils.join(" TEXT,", COLUMNS) + " TEXT)";
    public static String DROP_LOGIN_USER_TABLE = "DROP TABLE IF EXISTS " + TableEntry.TABLE_NAME;

    /**
     * userID and userRoleID are Integer, so they stay null when absent, unlike the profile strings
     * below.
     */
    @SerializedName(USER_ID) @Expose private Integer userID;
    @SerializedName(SUBSCRIBER_ID) @Expose private String subscriberID;
    @SerializedName(TOKEN) @Expose private String token;
    @SerializedName(TableEntry.COLUMN_NAME_USER_ROLE_ID) @Expose private Integer userRoleID;
    /**
     * The "" initializers survive when Gson finds no key. getLoginUser leaves null columns out of
     * its JSON, and that is how empty profile fields come back as "".
     */
    @SerializedName(TableEntry.COLUMN_NAME_USER_LOGIN) @Expose private String userLogin = "";
    @SerializedName(TableEntry.COLUMN_NAME_USER_FIRST_NAME) @Expose private String userFirstName = "";
    @SerializedName(TableEntry.COLUMN_NAME_USER_LAST_NAME) @Expose private String userLastName = "";
    @SerializedName(TableEntry.COLUMN_NAME_USER_ROLE) @Expose private String userRole = "";
    @SerializedName(TableEntry.COLUMN_NAME_EMAIL) @Expose private String email = "";
    @SerializedName(TableEntry.COLUMN_NAME_HOMEPHONE) @Expose private String homePhone = "";
    @SerializedName(TableEntry.COLUMN_NAME_CELLPHONE) @Expose private String cellPhone = "";
    @SerializedName(TableEntry.COLUMN_NAME_WORKPHONE) @Expose private String workPhone = "";
    @SerializedName(TableEntry.COLUMN_NAME_FAX) @Expose private String fax = "";
    @SerializedName(TableEntry.COLUMN_NAME_COMPANY_NAME) @Expose private String name = "";
    /** Company and user share address, city, zip, latitude and longitude (see TableEntry). */
    @SerializedName(TableEntry.COLUMN_NAME_ADDRESS) @Expose private String address = "";
    @SerializedName(TableEntry.COLUMN_NAME_CITY) @Expose private String city = "";
    /**
     * state is the company state column and stateCode the user's; getCompanyState and getUserState
     * read them separately.
     */
    @SerializedName(TableEntry.COLUMN_NAME_COMPANY_STATE) @Expose private String state = "";
    @SerializedName(TableEntry.COLUMN_NAME_STATECODE) @Expose private String stateCode = "";
    @SerializedName(TableEntry.COLUMN_NAME_ZIP) @Expose private String zip = "";
    @SerializedName(TableEntry.COLUMN_NAME_LATITUDE) @Expose private String latitude = "";
    @SerializedName(TableEntry.COLUMN_NAME_LONGITUDE) @Expose private String longitude = "";
    /**
     * The two-factor keys are not in COLUMNS, so values() drops them, and a user read back from
     * the table has them null.
     */
    @SerializedName(Constants.MFA_ENABLED_ON_LOGIN) @Expose private Boolean enable2FA;
    @SerializedName(Constants.ENABLE_2FA_BY_NUMBER) @Expose private Boolean enable2FABySMS;
    @SerializedName(Constants.ENABLE_2FA_BY_EMAIL) @Expose private Boolean enable2FAByEmail;
    @SerializedName(Constants.MFA_USER_NUMBER) @Expose private String userNumber;
    @SerializedName(Constants.MFA_USER_EMAIL) @Expose private String userEmail;

    public Boolean getEnable2FA() { return enable2FA; }
    public Boolean getEnable2FABySMS() { return enable2FABySMS; }
    public Boolean getEnable2FAByEmail() { return enable2FAByEmail; }
    public String getUserNumber() { return userNumber; }
    public String getUserEmail() { return userEmail; }
    public Integer getUserID() { return userID; }
    public String getToken() { return token; }
    /** 1 and 2 are the privileged roles, 3 the vendor. */
    public Integer getUserRoleID() { return userRoleID; }
    public String getUserLogin() { return userLogin; }
    public String getUserFirstName() { return userFirstName; }
    public String getUserLastName() { return userLastName; }
    public String getRole() { return userRole; }
    public String getEmail() { return email; }
    public String getHomePhone() { return homePhone; }
    public String getCellPhone() { return cellPhone; }
    public String getWorkPhone() { return workPhone; }
    public String getFax() { return fax; }
    public String getCompanyName() { return name; }
    public String getCompanyAddress() { return address; }
    public String getCompanyCity() { return city; }
    public String getCompanyState() { return state; }
    public String getCompanyZip() { return zip; }
    public String getUserAddress() { return address; }
    public String getUserCity() { return city; }
    public String getUserState() { return stateCode; }
    public String getUserZip() { return zip; }
    public String getUserLatitude() { return latitude; }
    public String getUserLongitude() { return longitude; }

    private static SQLiteDatabase db(Context context) {
        // Each call asks the DBHelper singleton for its writable database; nothing is cached in
        // this class.
        return DBHelper.getDBHelper(context).getWritableDatabase();
    }

    /** The object's non-null JSON fields that are columns, as column values. */
    private static ContentValues values(Object model) {
        ContentValues cv = new ContentValues();
        // Gson's toJsonTree leaves out null fields by default, so only fields that are set become
        // column values.
        for (Map.Entry<String, JsonElement> e : new Gson().toJsonTree(model).getAsJsonObject().entrySet())
            if (Arrays.asList(COLUMNS).contains(e.getKey())) cv.put(e.getKey(), e.getValue().getAsString());
        return cv;
    }

    /** One column of the stored user, or null when nobody is stored. */
    private static String column(Context context, String column) {
        // The limit of "1" reads the first row, which with a single-row table is the stored user.
        Cursor c = db(context).query(TableEntry.TABLE_NAME, new String[]{column}, null, null, null, null, null, "1");
        String value = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        return value;
    }

    /** Replaces any stored user with this one, token included. */
    public static void saveUser(Context context, LoginResponse user) {
        // Clearing first keeps the table at one row. An insert alone would add a second row, and
        // the readers, which take the first row, could then read the old user.
        clearUser(context);
        db(context).insert(TableEntry.TABLE_NAME, null, values(user));
    }

    public static LoginResponse getLoginUser(Context context) {
        // The projection is COLUMNS, so cursor column i is COLUMNS[i].
        Cursor c = db(context).query(TableEntry.TABLE_NAME, COLUMNS, null, null, null, null, null, "1");
        LoginResponse user = null;
        if (c.moveToFirst()) {
            JsonObject json = new JsonObject();
            for (int i = 0; i < COLUMNS.length; i++)
                if (!c.isNull(i)) json.addProperty(COLUMNS[i], c.getString(i));
            user = new Gson().fromJson(json, LoginResponse.class);
        }
        c.close();
        return user;
    }

    /** Copies the /User/me details and the token into the stored user; false when none was written. */
    public static boolean updateUser(Context context, String token, UserDetails userDetail) {
        // A null where clause changes every row, which here is the single stored user; the result
        // is false when the table is empty.
        return update(context, userDetail, token, null, null);
    }

    /** As updateUser, for the stored user with this id, after a token refresh. */
    public static boolean updateUserRefreshed(Context context, String userId, UserDetails userDetail, String newToken) {
        // Only the row whose userID equals userId changes, so a refresh for a different user
        // writes nothing and returns false.
        return update(context, userDetail, newToken, USER_ID + "=?", new String[]{userId});
    }

    private static boolean update(Context context, UserDetails userDetail, String token, String where, String[] args) {
        if (userDetail == null) return false;
        ContentValues cv = values(userDetail.getUser());
        // Put after values(), so this token replaces any token the user object carried. A null
        // token clears the column, and getUser then reports nobody signed in.
        cv.put(TOKEN, token);
        // update returns the number of rows changed, and any count above zero means the row was
        // written.
        return db(context).update(TableEntry.TABLE_NAME, cv, where, args) > 0;
    }

    public static void clearUser(Context context) {
        // A null where clause deletes every row.
        db(context).delete(TableEntry.TABLE_NAME, null, null);
    }

    /** The stored token, "" when nobody is signed in. */
    public static String getUserToken(Context context) {
        String token = column(context, TOKEN);
        return token == null ? "" : token;
    }

    /** Whether a user is signed in: stored with a token. */
    public static boolean getUser(Context context) {
        // True only for a non-empty stored token, so a row saved without a token counts as signed
        // out.
        return getUserToken(context).length() > 0;
    }

    public static boolean isUserIdExist(Context context, Integer userID) {
        // Compares as text because the column is TEXT, so userID 42 matches a stored "42". With
        // nobody stored the column is null and the result is false.
        return String.valueOf(userID).equals(column(context, USER_ID));
    }

    public static int getUserId(Context context) {
        String id = column(context, USER_ID);
        // Returns 0 when nobody is stored; otherwise the stored text is parsed back to an int.
        return id == null ? 0 : Integer.parseInt(id);
    }

    /** The subscriber id as stored, "0" when none. */
    public static String getSubscriberId(Context context) {
        String id = column(context, SUBSCRIBER_ID);
        return id == null ? "0" : id;
    }

    public static int getUserRole(Context context) {
        String role = column(context, TableEntry.COLUMN_NAME_USER_ROLE_ID);
        // Returns 0 when nobody is stored, so both role checks below are false then.
        return role == null ? 0 : Integer.parseInt(role);
    }

    public static boolean isUsermanager(Context context) {
        return getUserRole(context) == 1;
    }

    public static boolean isUserStaff(Context context) {
        return getUserRole(context) == 2;
    }
}
