/*
 * Gson model of the current user's profile reply, split into a vendor object (ID, name, email) and
 * a user object. The user object's JSON keys are the local table's column-name constants, so one
 * set of names serves both the reply and the stored columns. Only the user login has a getter;
 * Gson fills the other user fields by reflection.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syririo.vlConnect.data.source.local.PersistenceContract.TableEntry;

/** Reply of GET /api/v1/User/me. */
public class UserDetails {
    @SerializedName("vendor") @Expose private Vendor vendor;
    @SerializedName("user") @Expose private User user;

    public Vendor getVendor() { return vendor; }
    public User getUser() { return user; }

    /**
     * Inside UserDetails the name Vendor means this nested class, so the vendor is parsed with
     * only the id, firstName, lastName and email keys.
     */
    public static class Vendor {
        @SerializedName("id") @Expose private Integer id;
        @SerializedName("firstName") @Expose private String firstName;
        @SerializedName("lastName") @Expose private String lastName;
        @SerializedName("email") @Expose private String email;

        public Integer getId() { return id; }
        public String getFirstName() { return firstName; }
        public String getLastName() { return lastName; }
        public String getEmail() { return email; }
    }

    /** Keys as LoginResponse's: LoginResponse.updateUser copies every field into the stored user. */
    public static class User {
        @SerializedName(TableEntry.COLUMN_NAME_USER_LOGIN) @Expose private String userLogin;
        @SerializedName(TableEntry.COLUMN_NAME_USER_FIRST_NAME) @Expose private String userFirstName;
        @SerializedName(TableEntry.COLUMN_NAME_USER_LAST_NAME) @Expose private String userLastName;
        @SerializedName(TableEntry.COLUMN_NAME_USER_ROLE_ID) @Expose private Integer userRoleID;
        @SerializedName(TableEntry.COLUMN_NAME_USER_ROLE) @Expose private String userRole;
        @SerializedName(TableEntry.COLUMN_NAME_EMAIL) @Expose private String email;
        @SerializedName(TableEntry.COLUMN_NAME_HOMEPHONE) @Expose private String homePhone;
        @SerializedName(TableEntry.COLUMN_NAME_CELLPHONE) @Expose private String cellPhone;
        @SerializedName(TableEntry.COLUMN_NAME_WORKPHONE) @Expose private String workPhone;
        @SerializedName(TableEntry.COLUMN_NAME_FAX) @Expose private String fax;
        @SerializedName(TableEntry.COLUMN_NAME_COMPANY_NAME) @Expose private String name;
        @SerializedName(TableEntry.COLUMN_NAME_ADDRESS) @Expose private String address;
        @SerializedName(TableEntry.COLUMN_NAME_CITY) @Expose private String city;
        @SerializedName(TableEntry.COLUMN_NAME_COMPANY_STATE) @Expose private String state;
        @SerializedName(TableEntry.COLUMN_NAME_STATECODE) @Expose private String stateCode;
        @SerializedName(TableEntry.COLUMN_NAME_ZIP) @Expose private String zip;
        /**
         * Coordinates are kept as Strings: a JSON number such as 12.5 arrives as the text "12.5",
         * so use Double.parseDouble before doing any arithmetic.
         */
        @SerializedName(TableEntry.COLUMN_NAME_LATITUDE) @Expose private String latitude;
        @SerializedName(TableEntry.COLUMN_NAME_LONGITUDE) @Expose private String longitude;

        public String getUserLogin() { return userLogin; }
    }
}
