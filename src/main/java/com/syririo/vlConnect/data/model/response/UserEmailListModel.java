/*
 * Decodes a paged list of users: the users array becomes User entries, and the cursor object
 * carries the paging state two levels deep. The expected JSON shape is
 * {"users":[...],"cursor":{"cursor":{"prev":..,"next":..,"hasPrev":..,"hasNext":..,"totalRows":..}}},
 * so the paging fields are reached as getCursor().getCursor().getNext(). The users list and either
 * level of cursor are null when their key is missing, so each step of that chain needs a null
 * check. Every scalar uses a boxed or Object type for the same reason.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserEmailListModel {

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
     * A non-static inner class that wraps one more cursor object; creating it by hand needs an
     * enclosing model instance, as in model.new Cursor().
     */
    public class Cursor {

        @SerializedName("cursor")
        @Expose
        private Cursor__1 cursor;


        public Cursor__1 getCursor() {
            return cursor;
        }

        public void setCursor(Cursor__1 cursor) {
            this.cursor = cursor;
        }


        /**
         * Holds the actual paging values. Because it is an inner class of Cursor, manual creation
         * needs a Cursor instance, as in cursor.new Cursor__1().
         */
        public class Cursor__1 {

            /**
             * prev and next are kept as strings exactly as sent; nothing in this class parses
             * them.
             */
            @SerializedName("prev")
            @Expose
            private String prev;
            @SerializedName("next")
            @Expose
            private String next;
            /**
             * hasPrev and hasNext are Boolean, so a response that lacks them yields null;
             * Boolean.TRUE.equals(getHasNext()) treats that case as having no further page.
             */
            @SerializedName("hasPrev")
            @Expose
            private Boolean hasPrev;
            @SerializedName("hasNext")
            @Expose
            private Boolean hasNext;
            /**
             * The page size is not part of this model, so any page count needs it from the caller.
             * For example, totalRows 45 with 20 per page gives (45 + 20 - 1) / 20 = 3 pages.
             */
            @SerializedName("totalRows")
            @Expose
            private Integer totalRows;



            public String getPrev() {
                return prev;
            }

            public void setPrev(String prev) {
                this.prev = prev;
            }

            public String getNext() {
                return next;
            }

            public void setNext(String next) {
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

            /**
             * Returns null when the key was missing; unboxing it for arithmetic without a check
             * throws NullPointerException.
             */
            public Integer getTotalRows() {
                return totalRows;
            }

            public void setTotalRows(Integer totalRows) {
                this.totalRows = totalRows;
            }


        }
    }

    /**
     * Static nested, so it can be created without a model instance; its fields mirror one element
     * of the users array.
     */
    public static class User {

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
        /**
         * Several fields in this class are Object. With default Gson settings a numeric value
         * arrives as a Double (5 becomes 5.0), so convert with ((Number) value).intValue() after
         * an instanceof Number check.
         */
        @SerializedName("userRoleID")
        @Expose
        private Object userRoleID;
        /**
         * Integer here, so the same numeric key decodes to an Integer, unlike the Object-typed
         * userRoleID above.
         */
        @SerializedName("subscriberID")
        @Expose
        private Integer subscriberID;
        @SerializedName("vendorID")
        @Expose
        private Integer vendorID;
        /**
         * Object-typed, so the same Double rule applies when a number is sent.
         */
        @SerializedName("clientID")
        @Expose
        private Object clientID;
        @SerializedName("subscriberName")
        @Expose
        private Object subscriberName;
        @SerializedName("userRoleName")
        @Expose
        private Object userRoleName;

        @SerializedName("password")
        @Expose
        private Object password;
        @SerializedName("lastLoggedIn")
        @Expose
        private Object lastLoggedIn;
        @SerializedName("isPrimary")
        @Expose
        private Boolean isPrimary;
        @SerializedName("isLocked")
        @Expose
        private Boolean isLocked;
        @SerializedName("isUserLoginVerified")
        @Expose
        private Boolean isUserLoginVerified;
        /**
         * Object-typed, so under default settings a count of 3 arrives as the Double 3.0, not as
         * an Integer.
         */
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
        /**
         * Object-typed, so its runtime class depends on the JSON token and no date parsing happens
         * here.
         */
        @SerializedName("createdOn")
        @Expose
        private Object createdOn;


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

        public Object getUserRoleID() {
            return userRoleID;
        }

        public void setUserRoleID(Object userRoleID) {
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

        public Object getSubscriberName() {
            return subscriberName;
        }

        public void setSubscriberName(Object subscriberName) {
            this.subscriberName = subscriberName;
        }

        public Object getUserRoleName() {
            return userRoleName;
        }

        public void setUserRoleName(Object userRoleName) {
            this.userRoleName = userRoleName;
        }

        public Object getPassword() {
            return password;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public Object getLastLoggedIn() {
            return lastLoggedIn;
        }

        public void setLastLoggedIn(Object lastLoggedIn) {
            this.lastLoggedIn = lastLoggedIn;
        }

        /**
         * Returns the boxed flag, which is null when the key is absent; unboxing that value
         * directly throws NullPointerException.
         */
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

        /**
         * Returns the raw Object; callers must check its runtime type before using it as a number.
         */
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

        public Object getCreatedOn() {
            return createdOn;
        }

        public void setCreatedOn(Object createdOn) {
            this.createdOn = createdOn;
        }

    }

}
