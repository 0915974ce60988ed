/*
 * Maps a paged user-list response to Java objects through Gson, as a list of user records and a
 * doubly nested cursor that carries paging state. The expected JSON is an object with a users
 * array and a cursor object. That cursor object has its own cursor key, which holds prev, next,
 * hasPrev, hasNext and totalRows. Gson fills the private fields by reflection from the
 * SerializedName keys, and every getter and setter only returns or stores its field, with no
 * checks. Cursor, Cursor_ and User are non-static inner classes, so each belongs to an enclosing
 * VendorUsersModel.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VendorUsersModel {

    @SerializedName("users")
    @Expose
    private List<User> users = null;
    @SerializedName("cursor")
    @Expose
    private Cursor cursor;

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    public Cursor getCursor() {
        return cursor;
    }

    public void setCursor(Cursor cursor) {
        this.cursor = cursor;
    }

    /**
     * This class exists only to match the extra cursor level in the JSON, where the outer cursor
     * object contains a second cursor object that holds the paging keys.
     */
    public class Cursor {

        @SerializedName("cursor")
        @Expose
        private Cursor_ cursor;

        public Cursor_ getCursor() {
            return cursor;
        }

        public void setCursor(Cursor_ cursor) {
            this.cursor = cursor;
        }

        /**
         * Holds the paging state for the current page. The Boolean and Integer fields are boxed,
         * so any key the server omits stays null and must be checked before unboxing.
         */
        public class Cursor_ {

            @SerializedName("prev")
            @Expose
            private Object prev;
            @SerializedName("next")
            @Expose
            private Object next;
            @SerializedName("hasPrev")
            @Expose
            private Boolean hasPrev;
            @SerializedName("hasNext")
            @Expose
            private Boolean hasNext;
            /**
             * This count is read separately from users, and nothing here ties it to the size of
             * that list.
             */
            @SerializedName("totalRows")
            @Expose
            private Integer totalRows;

            public Object getPrev() {
                return prev;
            }

            public void setPrev(Object prev) {
                this.prev = prev;
            }

            public Object getNext() {
                return next;
            }

            public void setNext(Object next) {
                this.next = next;
            }

            public Boolean getHasPrev() {
                return hasPrev;
            }

            public void setHasPrev(Boolean hasPrev) {
                this.hasPrev = hasPrev;
            }

            public Boolean getHasNext() {
                return hasNext;
            }

            public void setHasNext(Boolean hasNext) {
                this.hasNext = hasNext;
            }

            public Integer getTotalRows() {
                return totalRows;
            }

            public void setTotalRows(Integer totalRows) {
                this.totalRows = totalRows;
            }

        }
    }

/**
 * Holds one account record. Its identifiers are boxed Integers, several fields are typed as
 * Object, and timestamps such as lastLoggedIn and createdOn stay as raw strings with no date
 * parsing.
 */
public class User {

    @SerializedName("userID")
    @Expose
    private Integer userID;
    @SerializedName("userLogin")
    @Expose
    private String userLogin;
    @SerializedName("userEmail")
    @Expose
    private String userEmail;
    @SerializedName("shortName")
    @Expose
    private String shortName;
    @SerializedName("userFirstName")
    @Expose
    private String userFirstName;
    @SerializedName("userLastName")
    @Expose
    private String userLastName;
    @SerializedName("userRoleID")
    @Expose
    private Integer userRoleID;
    @SerializedName("subscriberID")
    @Expose
    private Integer subscriberID;
    @SerializedName("vendorID")
    @Expose
    private Integer vendorID;
    @SerializedName("clientID")
    @Expose
    private Object clientID;
    @SerializedName("subscriberName")
    @Expose
    private String subscriberName;
    @SerializedName("userRoleName")
    @Expose
    private String userRoleName;
    @SerializedName("password")
    @Expose
    private Object password;
    @SerializedName("lastLoggedIn")
    @Expose
    private String lastLoggedIn;
    @SerializedName("isPrimary")
    @Expose
    private Boolean isPrimary;
    /**
     * This and the other Boolean flags are boxed, so writing if (user.getIsLocked()) throws when
     * the key was absent; comparing with Boolean.TRUE avoids that.
     */
    @SerializedName("isLocked")
    @Expose
    private Boolean isLocked;
    @SerializedName("isUserLoginVerified")
    @Expose
    private Boolean isUserLoginVerified;
    @SerializedName("loginAttempts")
    @Expose
    private Object loginAttempts;
    @SerializedName("isFirstLogin")
    @Expose
    private Boolean isFirstLogin;
    @SerializedName("isSubscriberProfileCreater")
    @Expose
    private Boolean isSubscriberProfileCreater;
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    @SerializedName("createdOn")
    @Expose
    private String createdOn;

    public Integer getUserID() {
        return userID;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    public String getUserLogin() {
        return userLogin;
    }

    public void setUserLogin(String userLogin) {
        this.userLogin = userLogin;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public Integer getUserRoleID() {
        return userRoleID;
    }

    public void setUserRoleID(Integer userRoleID) {
        this.userRoleID = userRoleID;
    }

    public Integer getSubscriberID() {
        return subscriberID;
    }

    public void setSubscriberID(Integer subscriberID) {
        this.subscriberID = subscriberID;
    }

    public Integer getVendorID() {
        return vendorID;
    }

    public void setVendorID(Integer vendorID) {
        this.vendorID = vendorID;
    }

    public Object getClientID() {
        return clientID;
    }

    public void setClientID(Object clientID) {
        this.clientID = clientID;
    }

    public String getSubscriberName() {
        return subscriberName;
    }

    public void setSubscriberName(String subscriberName) {
        this.subscriberName = subscriberName;
    }

    public String getUserRoleName() {
        return userRoleName;
    }

    public void setUserRoleName(String userRoleName) {
        this.userRoleName = userRoleName;
    }

    public Object getPassword() {
        return password;
    }

    public void setPassword(Object password) {
        this.password = password;
    }

    public String getLastLoggedIn() {
        return lastLoggedIn;
    }

    public void setLastLoggedIn(String lastLoggedIn) {
        this.lastLoggedIn = lastLoggedIn;
    }

    public Boolean getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    public Boolean getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(Boolean isLocked) {
        this.isLocked = isLocked;
    }

    public Boolean getIsUserLoginVerified() {
        return isUserLoginVerified;
    }

    public void setIsUserLoginVerified(Boolean isUserLoginVerified) {
        this.isUserLoginVerified = isUserLoginVerified;
    }

    public Object getLoginAttempts() {
        return loginAttempts;
    }

    public void setLoginAttempts(Object loginAttempts) {
        this.loginAttempts = loginAttempts;
    }

    public Boolean getIsFirstLogin() {
        return isFirstLogin;
    }

    public void setIsFirstLogin(Boolean isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public Boolean getIsSubscriberProfileCreater() {
        return isSubscriberProfileCreater;
    }

    public void setIsSubscriberProfileCreater(Boolean isSubscriberProfileCreater) {
        this.isSubscriberProfileCreater = isSubscriberProfileCreater;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }


}
}
