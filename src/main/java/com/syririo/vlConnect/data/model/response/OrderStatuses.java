/*
 * Maps a JSON response holding a list of order statuses and a cursor, using Gson annotations. Each
 * @SerializedName gives the JSON key a field is read from and written to. @Expose keeps the field
 * when Gson is built to exclude unannotated fields. The outer object holds the OrderStatus
 * entries, and each entry carries status IDs, names and flags behind plain getters and setters
 * with no logic. Every field is a boxed or reference type, so any key missing from the JSON leaves
 * that field null.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderStatuses {

    /**
     * Stays null when the response has no "orderStatuses" key, so callers must null-check before
     * iterating or sizing it. An empty JSON array gives an empty list instead.
     */
    @SerializedName("orderStatuses")
    @Expose
    private List<OrderStatus> orderStatuses = null;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives: a map for a JSON object, a
     * String, a Double for a number, a Boolean, or null. Callers must check the runtime type
     * before casting.
     */
    @SerializedName("cursor")
    @Expose
    private Object cursor;

    public List<OrderStatus> getOrderStatuses() {
        return orderStatuses;
    }

    public void setOrderStatuses(List<OrderStatus> orderStatuses) {
        this.orderStatuses = orderStatuses;
    }

    public Object getCursor() {
        return cursor;
    }

    public void setCursor(Object cursor) {
        this.cursor = cursor;
    }


    /**
     * One entry of the "orderStatuses" array. It has no behaviour beyond its accessors.
     */
    public class OrderStatus {

        /**
         * A status is identified by this subscriber-level ID together with masterOrderStatusID
         * below. OrdersList.Order carries both IDs under the same JSON keys, so an order's status
         * can be compared against these entries.
         */
        @SerializedName("subscriberOrderStatusID")
        @Expose
        private Integer subscriberOrderStatusID;
        @SerializedName("masterOrderStatusID")
        @Expose
        private Integer masterOrderStatusID;
        @SerializedName("subscriberID")
        @Expose
        private Integer subscriberID;
        @SerializedName("subscriberOrderStatusName")
        @Expose
        private String subscriberOrderStatusName;
        @SerializedName("subscriberOrderStatusDisplayName")
        @Expose
        private String subscriberOrderStatusDisplayName;
        /**
         * The Boolean flags are boxed, so a missing key leaves null. Unboxing that null in an if
         * condition throws NullPointerException, so compare with Boolean.TRUE.equals(...) or
         * null-check first.
         */
        @SerializedName("subscriberIsImportantStatus")
        @Expose
        private Boolean subscriberIsImportantStatus;
        @SerializedName("subscriberExcludeFromVendorDueList")
        @Expose
        private Boolean subscriberExcludeFromVendorDueList;
        @SerializedName("subscriberExcludeFromClientDueList")
        @Expose
        private Boolean subscriberExcludeFromClientDueList;
        @SerializedName("isSelectedBySubscriber")
        @Expose
        private Boolean isSelectedBySubscriber;
        @SerializedName("isActive")
        @Expose
        private Boolean isActive;
        @SerializedName("subscriberIsManuallySet")
        @Expose
        private Boolean SubscriberIsManuallySet;

        public Boolean getSubscriberIsManuallySet() {
            return SubscriberIsManuallySet;
        }

        public void setSubscriberIsManuallySet(Boolean subscriberIsManuallySet) {
            SubscriberIsManuallySet = subscriberIsManuallySet;
        }


        public Integer getSubscriberOrderStatusID() {
            return subscriberOrderStatusID;
        }

        public void setSubscriberOrderStatusID(Integer subscriberOrderStatusID) {
            this.subscriberOrderStatusID = subscriberOrderStatusID;
        }

        public Integer getMasterOrderStatusID() {
            return masterOrderStatusID;
        }

        public void setMasterOrderStatusID(Integer masterOrderStatusID) {
            this.masterOrderStatusID = masterOrderStatusID;
        }

        public Integer getSubscriberID() {
            return subscriberID;
        }

        public void setSubscriberID(Integer subscriberID) {
            this.subscriberID = subscriberID;
        }

        public String getSubscriberOrderStatusName() {
            return subscriberOrderStatusName;
        }

        public void setSubscriberOrderStatusName(String subscriberOrderStatusName) {
            this.subscriberOrderStatusName = subscriberOrderStatusName;
        }

        public String getSubscriberOrderStatusDisplayName() {
            return subscriberOrderStatusDisplayName;
        }

        public void setSubscriberOrderStatusDisplayName(String subscriberOrderStatusDisplayName) {
            this.subscriberOrderStatusDisplayName = subscriberOrderStatusDisplayName;
        }

        public Boolean getSubscriberIsImportantStatus() {
            return subscriberIsImportantStatus;
        }

        public void setSubscriberIsImportantStatus(Boolean subscriberIsImportantStatus) {
            this.subscriberIsImportantStatus = subscriberIsImportantStatus;
        }

        public Boolean getSubscriberExcludeFromVendorDueList() {
            return subscriberExcludeFromVendorDueList;
        }

        public void setSubscriberExcludeFromVendorDueList(Boolean subscriberExcludeFromVendorDueList) {
            this.subscriberExcludeFromVendorDueList = subscriberExcludeFromVendorDueList;
        }

        public Boolean getSubscriberExcludeFromClientDueList() {
            return subscriberExcludeFromClientDueList;
        }

        public void setSubscriberExcludeFromClientDueList(Boolean subscriberExcludeFromClientDueList) {
            this.subscriberExcludeFromClientDueList = subscriberExcludeFromClientDueList;
        }

        public Boolean getIsSelectedBySubscriber() {
            return isSelectedBySubscriber;
        }

        public void setIsSelectedBySubscriber(Boolean isSelectedBySubscriber) {
            this.isSelectedBySubscriber = isSelectedBySubscriber;
        }

        public Boolean getIsActive() {
            return isActive;
        }

        public void setIsActive(Boolean isActive) {
            this.isActive = isActive;
        }

    }
}
