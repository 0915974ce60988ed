/*
 * Gson mapping for a response that carries three separate order lists under the JSON keys
 * "orders", "broadcastOrders" and "bidOrders", each parsed into its own inner class. Gson fills
 * the private fields directly from the key named in each @SerializedName, so the getters and
 * setters play no part in parsing and only give callers access afterwards. The three lists share
 * no state, and each element is an independent object. Any list whose key is absent or null in the
 * JSON stays null, so callers must check before iterating.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImperativeOrdersModel {

    /**
     * Starts as null and stays null when "orders" is missing or null, while an empty JSON array
     * gives an empty list, so null and empty mean different things to callers.
     */
    @SerializedName("orders")
    @Expose
    private List<ImperativeOrdersModel.Order> orders = null;
    /**
     * The field name brdOrders differs from the JSON key "broadcastOrders"; only the annotation
     * string decides which key is read, so renaming the field is harmless but editing the string
     * stops this list from being filled.
     */
    @SerializedName("broadcastOrders")
    @Expose
    private List<ImperativeOrdersModel.BrdOrder> brdOrders = null;
    @SerializedName("bidOrders")
    @Expose
    private List<ImperativeOrdersModel.Bidorder> bidorders = null;

    /**
     * Hands back the stored reference itself, so changes a caller makes to the returned list are
     * seen by every later caller of this getter.
     */
    public List<ImperativeOrdersModel.Order> getOrders() {
        return orders;
    }

    /**
     * Stores the given reference as-is, null included; nothing checks or copies the list.
     */
    public void setOrders(List<ImperativeOrdersModel.Order> orders) {
        this.orders = orders;
    }

    public List<ImperativeOrdersModel.BrdOrder> getBrdOrders() {
        return brdOrders;
    }

    public void setBrdOrders(List<ImperativeOrdersModel.BrdOrder> brdOrders) {
        this.brdOrders = brdOrders;
    }

    public List<ImperativeOrdersModel.Bidorder> getBidorders() {
        return bidorders;
    }

    public void setBidorders(List<ImperativeOrdersModel.Bidorder> bidorders) {
        this.bidorders = bidorders;
    }


    /**
     * Non-static inner class, so creating one with new needs an enclosing ImperativeOrdersModel
     * instance; during parsing Gson creates the elements itself.
     */
    public class Bidorder {

        /**
         * Typed Object, so Gson's default mapping picks the Java type from the JSON token: a
         * number arrives as a Double (orderID 42 reads back as 42.0), a string as a String, and
         * null as null; callers must check the type before casting.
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
         * Also Object, so a date sent as a JSON string comes back as a String; BrdOrder declares
         * the same key as String, so the two classes return different types for it.
         */
        @SerializedName("orderDueDate")
        @Expose
        private Object orderDueDate;
        @SerializedName("propertyAddress1")
        @Expose
        private String propertyAddress1;
        /**
         * Kept as a String; no numeric parsing happens here, so any arithmetic or formatting of
         * the fee is left to the caller.
         */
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
         * Returns whatever runtime type Gson chose for the field, not a fixed numeric type.
         */
        public Object getOrderID() {
            return orderID;
        }

        public void setOrderID(Object orderID) {
            this.orderID = orderID;
        }

        /**
         * Boxed Integer, so an absent bidRequestOrderID comes back as null rather than 0.
         */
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

    }

    /**
     * Same keys as Bidorder except that the two broadcast identifiers replace the bid identifiers
     * and orderDueDate is typed String rather than Object.
     */
    public class BrdOrder {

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
        /**
         * Declared String, so a JSON string is stored unchanged; Bidorder and Order map the same
         * key to Object, which changes what their getters return.
         */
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
         * Returns primitive int, so the Integer field is auto-unboxed; when broadcastRequestID was
         * absent or null in the JSON this call throws NullPointerException, unlike the other
         * Integer getters here, which return null.
         */
        public int getBroadcastRequestID() {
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
     * Unlike the other two element classes it has no request identifiers and instead carries
     * vendor first and last names plus a conditional-acceptance flag.
     */
    public class Order {

        /**
         * Declared Integer, so a JSON number parses straight to an Integer here, while Bidorder
         * and BrdOrder map the same key to Object.
         */
        @SerializedName("orderID")
        @Expose
        private Integer orderID;
        @SerializedName("orderNumber")
        @Expose
        private String orderNumber;
        @SerializedName("orderDueDate")
        @Expose
        private Object orderDueDate;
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
         * Primitive boolean, so a missing key or a JSON null leaves it false, and false cannot be
         * told apart from no value at all.
         */
        @SerializedName("isConditionalAcceptance")
        @Expose
        private boolean isConditionalAcceptance;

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

        public String getSubscriberProductFee() {
            return subscriberProductFee;
        }

        public void setSubscriberProductFee(String subscriberProductFee) {
            this.subscriberProductFee = subscriberProductFee;
        }

        /**
         * The accessor names drop the "is" prefix from the setter, but the JSON key stays
         * "isConditionalAcceptance" because Gson reads and writes the field, not these methods.
         */
        public boolean isConditionalAcceptance() {
            return isConditionalAcceptance;
        }

        public void setConditionalAcceptance(boolean conditionalAcceptance) {
            isConditionalAcceptance = conditionalAcceptance;
        }
    }
}
