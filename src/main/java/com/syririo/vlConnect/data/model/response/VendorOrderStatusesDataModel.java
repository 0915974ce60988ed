/*
 * Holds a parsed JSON response of order statuses. Gson fills orderStatuses with one OrderStatus
 * per array element and stores cursor as an untyped value, matching each field to its JSON key by
 * @SerializedName. No logic runs here: getters return stored values and setters replace them.
 * Every OrderStatus field is boxed, so any key that is absent or null leaves null, and code that
 * reads the flags must handle null before unboxing.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VendorOrderStatusesDataModel {

    @SerializedName("orderStatuses")
    @Expose
    private List<OrderStatus> orderStatuses = null;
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

    public class OrderStatus {

        @SerializedName("subscriberOrderStatusID")
        @Expose
        private Integer subscriberOrderStatusID;
        /**
         * Integer wrapper: an id missing from the JSON is null, not 0. Comparing two Integer
         * values with == compares references outside the small cached range (-128 to 127), so use
         * equals.
         */
        @SerializedName("masterOrderStatusID")
        @Expose
        private Integer masterOrderStatusID;
        @SerializedName("subscriberID")
        @Expose
        private Integer subscriberID;
        /**
         * The name and the display name come from separate keys and are stored independently;
         * neither falls back to the other here.
         */
        @SerializedName("subscriberOrderStatusName")
        @Expose
        private String subscriberOrderStatusName;
        @SerializedName("subscriberOrderStatusDisplayName")
        @Expose
        private String subscriberOrderStatusDisplayName;
        @SerializedName("subscriberIsImportantStatus")
        @Expose
        private Boolean subscriberIsImportantStatus;
        /**
         * Each Boolean flag is null when its key is absent. Boolean.TRUE.equals(flag) reads null
         * as false, whereas unboxing it in a condition throws NullPointerException.
         */
        @SerializedName("subscriberExcludeFromVendorDueList")
        @Expose
        private Boolean subscriberExcludeFromVendorDueList;
        @SerializedName("subscriberExcludeFromClientDueList")
        @Expose
        private Boolean subscriberExcludeFromClientDueList;
        @SerializedName("allowVendorToUseStatus")
        @Expose
        private Boolean allowVendorToUseStatus;
        @SerializedName("isSystemStatus")
        @Expose
        private Boolean isSystemStatus;
        @SerializedName("isSelectedBySubscriber")
        @Expose
        private Boolean isSelectedBySubscriber;
        /**
         * Mapped only from the key isActive, so a JSON field spelled active would leave this null.
         */
        @SerializedName("isActive")
        @Expose
        private Boolean isActive;
        @SerializedName("subscriberIsManuallySet")
        @Expose
        private Boolean subscriberIsManuallySet;

        /**
         * Returns the boxed id as stored, which may be null.
         */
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

        public Boolean getAllowVendorToUseStatus() {
            return allowVendorToUseStatus;
        }

        public void setAllowVendorToUseStatus(Boolean allowVendorToUseStatus) {
            this.allowVendorToUseStatus = allowVendorToUseStatus;
        }

        public Boolean getIsSystemStatus() {
            return isSystemStatus;
        }

        public void setIsSystemStatus(Boolean isSystemStatus) {
            this.isSystemStatus = isSystemStatus;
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

        public Boolean getSubscriberIsManuallySet() {
            return subscriberIsManuallySet;
        }

        public void setSubscriberIsManuallySet(Boolean subscriberIsManuallySet) {
            this.subscriberIsManuallySet = subscriberIsManuallySet;
        }

    }
}
