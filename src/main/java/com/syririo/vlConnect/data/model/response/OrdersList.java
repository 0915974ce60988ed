/*
 * Maps one page of an order-list response with Gson: the top-level object holds a list of Order
 * records and a two-level cursor that carries the paging state. Each Order holds identifiers, a
 * property address and coordinates, status IDs and names, a type, message data and flags. It also
 * nests an OrderDates object read from "orderDates". The paging values sit one level deeper than
 * the outer "cursor" key: they live in Cursor_, under a second "cursor" key inside it. Every
 * member is a plain field with a getter and setter, so nothing is computed and missing values are
 * left null for the caller to handle.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrdersList {

    /**
     * Left null when "orders" is absent from the response, while an empty JSON array yields an
     * empty list. Callers must null-check before iterating.
     */
    @SerializedName("orders")
    @Expose
    private List<Order> orders = null;
    /**
     * Holds only the wrapper. Reading the next-page token takes getCursor().getCursor().getNext(),
     * and each step can return null if that level is missing from the JSON.
     */
    @SerializedName("cursor")
    @Expose
    private Cursor cursor;

    public List<Order> getOrders() {
        return orders;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }

    public Cursor getCursor() {
        return cursor;
    }

    public void setCursor(Cursor cursor) {
        this.cursor = cursor;
    }


    /**
     * Wrapper matching JSON of the form {"cursor": {"cursor": {...}}}. Its single field reads the
     * inner "cursor" object into Cursor_, and it adds no data of its own.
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

    }
    /**
     * Paging state for the list. Take an inner cursor of {"prev": null, "next": "abc", "hasPrev":
     * false, "hasNext": true, "totalRows": 57}: getNext() gives "abc", getHasNext() gives true,
     * getTotalRows() gives 57, and prev stays null.
     */
    public class Cursor_ {

        /**
         * Typed as Object while next is a String, so prev takes any JSON value Gson reads (null,
         * String, Double or map). It needs a type check before use.
         */
        @SerializedName("prev")
        @Expose
        private Object prev;
        @SerializedName("next")
        @Expose
        private String next;
        @SerializedName("hasPrev")
        @Expose
        private Boolean hasPrev;
        /**
         * Boxed, so a missing "hasNext" gives null rather than false. A paging loop that tests it
         * directly would unbox the null and throw NullPointerException.
         */
        @SerializedName("hasNext")
        @Expose
        private Boolean hasNext;
        /**
         * The total as reported in the JSON. Nothing here relates it to the size of orders on this
         * page.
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

        public Integer getTotalRows() {
            return totalRows;
        }

        public void setTotalRows(Integer totalRows) {
            this.totalRows = totalRows;
        }

    }

    /**
     * Dates of one order, read from its "orderDates" object. Four fields are typed Object and hold
     * whatever JSON type Gson finds, so they must be type-checked before use. The two String
     * fields are kept as raw text with no parsing here.
     */
    public class OrderDates implements Serializable {

        @SerializedName("orderDueDate")
        @Expose
        private Object orderDueDate;
        @SerializedName("inspectionDate")
        @Expose
        private Object inspectionDate;
        @SerializedName("inspectedDate")
        @Expose
        private Object inspectedDate;
        @SerializedName("completedDate")
        @Expose
        private Object completedDate;
        /**
         * Kept as the raw string from the JSON. Turning it into a date is left to callers, who
         * must know its format.
         */
        @SerializedName("createdOn")
        @Expose
        private String createdOn;
        @SerializedName("cancellationDate")
        @Expose
        private String cancellationDate;

        public Object getOrderDueDate() {
            return orderDueDate;
        }

        public void setOrderDueDate(Object orderDueDate) {
            this.orderDueDate = orderDueDate;
        }

        public Object getInspectionDate() {
            return inspectionDate;
        }

        public void setInspectionDate(Object inspectionDate) {
            this.inspectionDate = inspectionDate;
        }

        public Object getInspectedDate() {
            return inspectedDate;
        }

        public void setInspectedDate(Object inspectedDate) {
            this.inspectedDate = inspectedDate;
        }

        public Object getCompletedDate() {
            return completedDate;
        }

        public void setCompletedDate(Object completedDate) {
            this.completedDate = completedDate;
        }

        public String getCreatedOn() {
            return createdOn;
        }

        public void setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
        }

        public String getCancellationDate() {
            return cancellationDate;
        }

        public void setCancellationDate(String cancellationDate) {
            this.cancellationDate = cancellationDate;
        }

    }

    /**
     * One order record from the "orders" array. Fields map one-to-one onto JSON keys, and nothing
     * is computed, validated or defaulted, so any missing key leaves its field null.
     */
    public class Order implements Serializable {

        @SerializedName("orderID")
        @Expose
        private Integer orderID;
        @SerializedName("orderNumber")
        @Expose
        private String orderNumber;
        @SerializedName("clientOrderNumber")
        @Expose
        private String clientOrderNumber;

        /**
         * Declared among the other fields with its accessors right after it. Gson maps fields by
         * annotation, so member order has no effect on reading or writing.
         */
        @SerializedName("clientName")
        @Expose
        private String clientName;


         public void setClientName(String clientName) {
                this.clientName = clientName;
            }
            public String getClientName() {
                return clientName;
            }


        @SerializedName("propertyAddress1")
        @Expose
        private String propertyAddress1;
        @SerializedName("propertyAddress2")
        @Expose
        private String propertyAddress2;
        @SerializedName("propertyCity")
        @Expose
        private String propertyCity;
        @SerializedName("propertyState")
        @Expose
        private String propertyState;
        @SerializedName("propertyZip")
        @Expose
        private String propertyZip;
        @SerializedName("countyName")
        @Expose
        private String countyName;
        /**
         * Status is held as both a master ID and a subscriber ID with its names. These are the
         * same keys OrderStatuses.OrderStatus uses, so an order's status can be looked up by
         * comparing IDs against that list.
         */
        @SerializedName("masterOrderStatusID")
        @Expose
        private Integer masterOrderStatusID;
        @SerializedName("subscriberOrderStatusID")
        @Expose
        private Integer subscriberOrderStatusID;
        @SerializedName("subscriberOrderStatusName")
        @Expose
        private String subscriberOrderStatusName;
        @SerializedName("subscriberOrderStatusDisplayName")
        @Expose
        private String subscriberOrderStatusDisplayName;
        @SerializedName("orderTypeID")
        @Expose
        private Integer orderTypeID;
        @SerializedName("orderTypeName")
        @Expose
        private String orderTypeName;
        /**
         * A Float keeps only about seven significant digits. A value such as 37.7749295 is
         * therefore stored only to within a few millionths of a degree. It is null when the key is
         * missing, which must be handled before unboxing to float.
         */
        @SerializedName("propertyAddressLatitude")
        @Expose
        private Float propertyAddressLatitude;
        @SerializedName("propertyAddressLongitude")
        @Expose
        private Float propertyAddressLongitude;
        /**
         * Nested object read from "orderDates". It is null when the key is absent or JSON null, so
         * callers must null-check getOrderDates() before reading any date.
         */
        @SerializedName("orderDates")
        @Expose
        private OrderDates orderDates;

        /**
         * Separate from isIntegrationOrder below, which reads a different key. Its accessors drop
         * the "Is" prefix (getActiveIntegrationOrder), while the other field uses
         * getIsIntegrationOrder, so the two are easy to confuse.
         */
        @SerializedName("isActiveIntegrationOrder")
        @Expose
        private Boolean isActiveIntegrationOrder;
        public Boolean getActiveIntegrationOrder() {
            return isActiveIntegrationOrder;
        }

        public void setActiveIntegrationOrder(Boolean activeIntegrationOrder) {
            isActiveIntegrationOrder = activeIntegrationOrder;
        }


        @SerializedName("createdBy")
        @Expose
        private String createdBy;
        @SerializedName("flag")
        @Expose
        private Boolean flag;
        @SerializedName("isRush")
        @Expose
        private Boolean isRush;

        /**
         * Boxed Integer, so a missing count gives null. Arithmetic or a comparison with an int
         * unboxes it and throws NullPointerException on null.
         */
        @SerializedName("unreadMessageCount")
        @Expose
        private Integer unreadMessageCount;
        /**
         * Typed Object like the unstructured dates in OrderDates, so it holds whatever JSON type
         * arrives and needs a type check before use.
         */
        @SerializedName("lastMessageDate")
        @Expose
        private Object lastMessageDate;
        @SerializedName("isIntegrationOrder")
        @Expose
        private Boolean isIntegrationOrder;
        /**
         * Reads the same "isActive" key that OrderStatuses.OrderStatus uses, but here the value
         * comes from each order record.
         */
        @SerializedName("isActive")
        @Expose
        private Boolean isActive;


        public Integer getOrderID() {
            return orderID;
        }

        public void setOrderID(Integer orderID) {
            this.orderID = orderID;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getClientOrderNumber() {
            return clientOrderNumber;
        }

        public void setClientOrderNumber(String clientOrderNumber) {
            this.clientOrderNumber = clientOrderNumber;
        }

        public String getPropertyAddress1() {
            return propertyAddress1;
        }

        public void setPropertyAddress1(String propertyAddress1) {
            this.propertyAddress1 = propertyAddress1;
        }

        public String getPropertyAddress2() {
            return propertyAddress2;
        }

        public void setPropertyAddress2(String propertyAddress2) {
            this.propertyAddress2 = propertyAddress2;
        }

        public String getPropertyCity() {
            return propertyCity;
        }

        public void setPropertyCity(String propertyCity) {
            this.propertyCity = propertyCity;
        }

        public String getPropertyState() {
            return propertyState;
        }

        public void setPropertyState(String propertyState) {
            this.propertyState = propertyState;
        }

        public String getPropertyZip() {
            return propertyZip;
        }

        public void setPropertyZip(String propertyZip) {
            this.propertyZip = propertyZip;
        }

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public Integer getMasterOrderStatusID() {
            return masterOrderStatusID;
        }

        public void setMasterOrderStatusID(Integer masterOrderStatusID) {
            this.masterOrderStatusID = masterOrderStatusID;
        }

        public Integer getSubscriberOrderStatusID() {
            return subscriberOrderStatusID;
        }

        public void setSubscriberOrderStatusID(Integer subscriberOrderStatusID) {
            this.subscriberOrderStatusID = subscriberOrderStatusID;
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

        public Integer getOrderTypeID() {
            return orderTypeID;
        }

        public void setOrderTypeID(Integer orderTypeID) {
            this.orderTypeID = orderTypeID;
        }

        public String getOrderTypeName() {
            return orderTypeName;
        }

        public void setOrderTypeName(String orderTypeName) {
            this.orderTypeName = orderTypeName;
        }

        public Float getPropertyAddressLatitude() {
            return propertyAddressLatitude;
        }

        public void setPropertyAddressLatitude(Float propertyAddressLatitude) {
            this.propertyAddressLatitude = propertyAddressLatitude;
        }

        public Float getPropertyAddressLongitude() {
            return propertyAddressLongitude;
        }

        public void setPropertyAddressLongitude(Float propertyAddressLongitude) {
            this.propertyAddressLongitude = propertyAddressLongitude;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public Boolean getFlag() {
            return flag;
        }

        public void setFlag(Boolean flag) {
            this.flag = flag;
        }

        /**
         * Returns the boxed value, possibly null. Use Boolean.TRUE.equals(getIsRush()) where a
         * missing flag should count as false.
         */
        public Boolean getIsRush() {
            return isRush;
        }

        public void setIsRush(Boolean isRush) {
            this.isRush = isRush;
        }

        public Integer getUnreadMessageCount() {
            return unreadMessageCount;
        }

        public void setUnreadMessageCount(Integer unreadMessageCount) {
            this.unreadMessageCount = unreadMessageCount;
        }

        public Object getLastMessageDate() {
            return lastMessageDate;
        }

        public void setLastMessageDate(Object lastMessageDate) {
            this.lastMessageDate = lastMessageDate;
        }

        public Boolean getIsIntegrationOrder() {
            return isIntegrationOrder;
        }

        public void setIsIntegrationOrder(Boolean isIntegrationOrder) {
            this.isIntegrationOrder = isIntegrationOrder;
        }

        public Boolean getIsActive() {
            return isActive;
        }

        public void setIsActive(Boolean isActive) {
            this.isActive = isActive;
        }

        public OrderDates getOrderDates() {
            return orderDates;
        }

        public void setOrderDates(OrderDates orderDates) {
            this.orderDates = orderDates;
        }
    }
}
