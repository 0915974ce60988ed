/*
 * Gson mapping for a paged order response that holds three order lists under "orders",
 * "broadcastOrders" and "bidOrders", plus a nested cursor and three row totals. Gson writes each
 * private field straight from the JSON key named in its @SerializedName, and the accessors only
 * expose the results afterwards. The cursor is two levels deep: Cursor wraps a Cursor_ under a
 * second "cursor" key, and Cursor_ holds the paging values. Lists, totals and the cursor are each
 * null when their key is missing or null.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImperativeOrdersNewModel {

    /**
     * Null when "orders" is absent or null, but an empty list for an empty JSON array, so callers
     * need to handle both cases.
     */
    @SerializedName("orders")
    @Expose
    private List<Order> orders = null;
    @SerializedName("broadcastOrders")
    @Expose
    private List<BroadcastOrder> broadcastOrders = null;
    @SerializedName("bidOrders")
    @Expose
    private List<BidOrder> bidOrders = null;
    /**
     * Expects a JSON object shaped like {"cursor": {...}}; the outer Cursor only holds the inner
     * Cursor_, so reading paging data takes getCursor().getCursor(), and either step can return
     * null.
     */
    @SerializedName("cursor")
    @Expose
    private Cursor cursor;
    /**
     * Integer rather than int, so an absent total reads as null rather than 0; nothing here checks
     * the three totals against the sizes of the lists.
     */
    @SerializedName("totalOrderRows")
    @Expose
    private Integer totalOrderRows;
    /**
     * Read from "totalBidRows" and, like the other totals, null when the key is missing; unboxing
     * it for arithmetic without a check throws NullPointerException.
     */
    @SerializedName("totalBidRows")
    @Expose
    private Integer totalBidRows;
    @SerializedName("totalBrdRows")
    @Expose
    private Integer totalBrdRows;

    /**
     * Returns the stored reference, so changes a caller makes to the list are seen by every later
     * caller of this getter.
     */
    public List<Order> getOrders() {
        return orders;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }

    public List<BroadcastOrder> getBroadcastOrders() {
        return broadcastOrders;
    }

    public void setBroadcastOrders(List<BroadcastOrder> broadcastOrders) {
        this.broadcastOrders = broadcastOrders;
    }

    public List<BidOrder> getBidOrders() {
        return bidOrders;
    }

    public void setBidOrders(List<BidOrder> bidOrders) {
        this.bidOrders = bidOrders;
    }

    /**
     * Returns the wrapper, not the paging values; call getCursor() on the result to reach prev,
     * next, hasPrev, hasNext and totalRows.
     */
    public Cursor getCursor() {
        return cursor;
    }

    public void setCursor(Cursor cursor) {
        this.cursor = cursor;
    }

    public Integer getTotalOrderRows() {
        return totalOrderRows;
    }

    public void setTotalOrderRows(Integer totalOrderRows) {
        this.totalOrderRows = totalOrderRows;
    }

    public Integer getTotalBidRows() {
        return totalBidRows;
    }

    public void setTotalBidRows(Integer totalBidRows) {
        this.totalBidRows = totalBidRows;
    }

    public Integer getTotalBrdRows() {
        return totalBrdRows;
    }

    public void setTotalBrdRows(Integer totalBrdRows) {
        this.totalBrdRows = totalBrdRows;
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing ImperativeOrdersNewModel
     * instance; during parsing Gson creates the elements itself.
     */
    public class BidOrder {

        /**
         * Typed Object, so with Gson's default mapping a JSON number arrives as a Double (orderID
         * 42 reads back as 42.0), a string as a String, and null as null; check the type before
         * casting.
         */
        @SerializedName("orderID")
        @Expose
        private Object orderID;
        @SerializedName("bidRequestOrderID")
        @Expose
        private Integer bidRequestOrderID;
        @SerializedName("bidRequestID")
        @Expose
        private Integer bidRequestID;
        @SerializedName("orderNumber")
        @Expose
        private String orderNumber;
        /**
         * Object here, but Order and BroadcastOrder in this class declare the same key as String,
         * so each element class returns a different type for the due date.
         */
        @SerializedName("orderDueDate")
        @Expose
        private Object orderDueDate;
        @SerializedName("propertyAddress1")
        @Expose
        private String propertyAddress1;
        @SerializedName("subscriberProductFee")
        @Expose
        private String subscriberProductFee;
        @SerializedName("subscriberProductName")
        @Expose
        private String subscriberProductName;
        @SerializedName("engagementInstructions")
        @Expose
        private String engagementInstructions;
        /**
         * Boxed Boolean with three states: true, false, or null when "isBidExpired" is missing;
         * using a null value in a condition unboxes it and throws NullPointerException.
         */
        @SerializedName("isBidExpired")
        @Expose
        private Boolean isBidExpired;

        public Object getOrderID() {
            return orderID;
        }

        public void setOrderID(Object orderID) {
            this.orderID = orderID;
        }

        public Integer getBidRequestOrderID() {
            return bidRequestOrderID;
        }

        public void setBidRequestOrderID(Integer bidRequestOrderID) {
            this.bidRequestOrderID = bidRequestOrderID;
        }

        public Integer getBidRequestID() {
            return bidRequestID;
        }

        public void setBidRequestID(Integer bidRequestID) {
            this.bidRequestID = bidRequestID;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public Object getOrderDueDate() {
            return orderDueDate;
        }

        public void setOrderDueDate(Object orderDueDate) {
            this.orderDueDate = orderDueDate;
        }

        public String getPropertyAddress1() {
            return propertyAddress1;
        }

        public void setPropertyAddress1(String propertyAddress1) {
            this.propertyAddress1 = propertyAddress1;
        }

        public String getSubscriberProductFee() {
            return subscriberProductFee;
        }

        public void setSubscriberProductFee(String subscriberProductFee) {
            this.subscriberProductFee = subscriberProductFee;
        }

        public String getSubscriberProductName() {
            return subscriberProductName;
        }

        public void setSubscriberProductName(String subscriberProductName) {
            this.subscriberProductName = subscriberProductName;
        }

        public String getEngagementInstructions() {
            return engagementInstructions;
        }

        public void setEngagementInstructions(String engagementInstructions) {
            this.engagementInstructions = engagementInstructions;
        }

        /**
         * The getter keeps the "Is" from the field name; the JSON key comes from the annotation,
         * so renaming the accessor does not affect parsing.
         */
        public Boolean getIsBidExpired() {
            return isBidExpired;
        }

        public void setIsBidExpired(Boolean isBidExpired) {
            this.isBidExpired = isBidExpired;
        }

    }

    /**
     * Broadcast element: orderID is Object, orderDueDate is String, and every getter returns a
     * boxed or reference type, so keys that are absent come back as null.
     */
    public class BroadcastOrder {

        /**
         * Object, so a JSON number lands as a Double and a string lands as a String; callers must
         * check which type they got before converting.
         */
        @SerializedName("orderID")
        @Expose
        private Object orderID;
        @SerializedName("broadcastRequestOrderID")
        @Expose
        private Integer broadcastRequestOrderID;
        @SerializedName("broadcastRequestID")
        @Expose
        private Integer broadcastRequestID;
        @SerializedName("orderNumber")
        @Expose
        private String orderNumber;
        @SerializedName("orderDueDate")
        @Expose
        private String orderDueDate;
        @SerializedName("propertyAddress1")
        @Expose
        private String propertyAddress1;
        @SerializedName("subscriberProductFee")
        @Expose
        private String subscriberProductFee;
        @SerializedName("subscriberProductName")
        @Expose
        private String subscriberProductName;
        @SerializedName("engagementInstructions")
        @Expose
        private String engagementInstructions;

        public Object getOrderID() {
            return orderID;
        }

        public void setOrderID(Object orderID) {
            this.orderID = orderID;
        }

        public Integer getBroadcastRequestOrderID() {
            return broadcastRequestOrderID;
        }

        public void setBroadcastRequestOrderID(Integer broadcastRequestOrderID) {
            this.broadcastRequestOrderID = broadcastRequestOrderID;
        }

        /**
         * Returns Integer, so an absent broadcastRequestID yields null here rather than an
         * exception.
         */
        public Integer getBroadcastRequestID() {
            return broadcastRequestID;
        }

        public void setBroadcastRequestID(Integer broadcastRequestID) {
            this.broadcastRequestID = broadcastRequestID;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getOrderDueDate() {
            return orderDueDate;
        }

        public void setOrderDueDate(String orderDueDate) {
            this.orderDueDate = orderDueDate;
        }

        public String getPropertyAddress1() {
            return propertyAddress1;
        }

        public void setPropertyAddress1(String propertyAddress1) {
            this.propertyAddress1 = propertyAddress1;
        }

        public String getSubscriberProductName() {
            return subscriberProductName;
        }

        public void setSubscriberProductName(String subscriberProductName) {
            this.subscriberProductName = subscriberProductName;
        }

        public String getSubscriberProductFee() {
            return subscriberProductFee;
        }

        public void setSubscriberProductFee(String subscriberProductFee) {
            this.subscriberProductFee = subscriberProductFee;
        }

        public String getEngagementInstructions() {
            return engagementInstructions;
        }

        public void setEngagementInstructions(String engagementInstructions) {
            this.engagementInstructions = engagementInstructions;
        }

    }

    /**
     * Matches the extra nesting level in the JSON and carries no paging data itself; if the inner
     * "cursor" key is missing, getCursor() returns null.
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
     * Holds the paging values; prev is Object while next is String, so a JSON null prev reads as
     * null and a string prev reads as a String, and callers must not assume the two share a type.
     */
    public class Cursor_ {

        /**
         * Object, so its Java type depends on the JSON token: null stays null, a string becomes a
         * String, and a number becomes a Double under Gson's defaults.
         */
        @SerializedName("prev")
        @Expose
        private Object prev;
        /**
         * String, so a JSON string is stored unchanged; it is null when the key is missing or
         * null.
         */
        @SerializedName("next")
        @Expose
        private String next;
        /**
         * Boxed Boolean, like hasNext below, so either can be null when its key is missing; using
         * a null one in a condition unboxes it and throws NullPointerException.
         */
        @SerializedName("hasPrev")
        @Expose
        private Boolean hasPrev;
        @SerializedName("hasNext")
        @Expose
        private Boolean hasNext;
        /**
         * A separate key from the three totals on the outer class; nothing in this code links or
         * compares them.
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
     * Order element: orderID is Integer, orderDueDate is String, and the conditional-acceptance
     * flag is a boxed Boolean.
     */
    public class Order {

        @SerializedName("orderID")
        @Expose
        private Integer orderID;
        @SerializedName("orderNumber")
        @Expose
        private String orderNumber;
        /**
         * String here, so a JSON string comes back unchanged from getOrderDueDate(), unlike
         * BidOrder, which returns an Object for the same key.
         */
        @SerializedName("orderDueDate")
        @Expose
        private String orderDueDate;
        @SerializedName("propertyAddress1")
        @Expose
        private String propertyAddress1;
        @SerializedName("vendorFirstName")
        @Expose
        private String vendorFirstName;
        @SerializedName("vendorLastName")
        @Expose
        private String vendorLastName;
        @SerializedName("subscriberProductName")
        @Expose
        private String subscriberProductName;
        @SerializedName("engagementInstructions")
        @Expose
        private String engagementInstructions;
        @SerializedName("subscriberProductFee")
        @Expose
        private String subscriberProductFee;
        /**
         * Boxed Boolean, so a missing key reads as null rather than false; unboxing a null value
         * in a condition throws NullPointerException.
         */
        @SerializedName("isConditionalAcceptance")
        @Expose
        private Boolean isConditionalAcceptance;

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

        public String getOrderDueDate() {
            return orderDueDate;
        }

        public void setOrderDueDate(String orderDueDate) {
            this.orderDueDate = orderDueDate;
        }

        public String getPropertyAddress1() {
            return propertyAddress1;
        }

        public void setPropertyAddress1(String propertyAddress1) {
            this.propertyAddress1 = propertyAddress1;
        }

        public String getVendorFirstName() {
            return vendorFirstName;
        }

        public void setVendorFirstName(String vendorFirstName) {
            this.vendorFirstName = vendorFirstName;
        }

        public String getVendorLastName() {
            return vendorLastName;
        }

        public void setVendorLastName(String vendorLastName) {
            this.vendorLastName = vendorLastName;
        }

        public String getSubscriberProductFee() {
            return subscriberProductFee;
        }

        public void setSubscriberProductFee(String subscriberProductFee) {
            this.subscriberProductFee = subscriberProductFee;
        }

        public String getSubscriberProductName() {
            return subscriberProductName;
        }

        public void setSubscriberProductName(String subscriberProductName) {
            this.subscriberProductName = subscriberProductName;
        }

        public String getEngagementInstructions() {
            return engagementInstructions;
        }

        public void setEngagementInstructions(String engagementInstructions) {
            this.engagementInstructions = engagementInstructions;
        }

        /**
         * The accessor names keep the "Is" prefix of the field, while the JSON key comes only from
         * the annotation.
         */
        public Boolean getIsConditionalAcceptance() {
            return isConditionalAcceptance;
        }

        public void setIsConditionalAcceptance(Boolean isConditionalAcceptance) {
            this.isConditionalAcceptance = isConditionalAcceptance;
        }

    }
}
