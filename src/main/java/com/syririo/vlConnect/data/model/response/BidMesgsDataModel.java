/*
 * Describes a JSON body, read with Gson, that lists the messages of a bid request. The outer class
 * wraps one list, and each element is one message with its IDs, text, visibility and read flags,
 * author and timestamps. Values arrive only through Gson reflection or the setters, and the
 * getters return the stored references unchanged. Field types vary between boxed, primitive,
 * Object, Date and String, and the type decides what a missing or null JSON value turns into.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class BidMesgsDataModel {

    /**
     * This stays null until the key is present or the setter runs, so callers must check before
     * iterating. An empty JSON array gives an empty list instead.
     */
    @SerializedName("bidRequestOrderMessages")
    @Expose
    private List<BidRequestOrderMessage> bidRequestOrderMessages = null;

    public List<BidRequestOrderMessage> getBidRequestOrderMessages() {
        return bidRequestOrderMessages;
    }

    public void setBidRequestOrderMessages(List<BidRequestOrderMessage> bidRequestOrderMessages) {
        this.bidRequestOrderMessages = bidRequestOrderMessages;
    }

    /**
     * This is a non-static inner class, so building one directly needs an enclosing
     * BidMesgsDataModel, as in outer.new BidRequestOrderMessage().
     */
    public class BidRequestOrderMessage {

        /**
         * The ID fields are Object, so Gson turns a JSON number such as 15 into the Double 15.0
         * and a string into a String, and any cast must match that type.
         */
        @SerializedName("bidRequestOrderMessageID")
        @Expose
        private Object bidRequestOrderMessageID;

        public Object getBidRequestOrderMessageID() {
            return bidRequestOrderMessageID;
        }

        public void setBidRequestOrderMessageID(Object bidRequestOrderMessageID) {
            this.bidRequestOrderMessageID = bidRequestOrderMessageID;
        }

        @SerializedName("bidRequestID")
        @Expose
        private Object bidRequestID;

        public Object getBidRequestID() {
            return bidRequestID;
        }

        public void setBidRequestID(Object bidRequestID) {
            this.bidRequestID = bidRequestID;
        }

        @SerializedName("orderMessageID")
        @Expose
        private Object orderMessageID;

        public Object getOrderMessageID() {
            return orderMessageID;
        }

        public void setOrderMessageID(Object orderMessageID) {
            this.orderMessageID = orderMessageID;
        }

        @SerializedName("orderID")
        @Expose
        private Object orderID;

        public Object getOrderID() {
            return orderID;
        }

        public void setOrderID(Object orderID) {
            this.orderID = orderID;
        }

        /**
         * Unlike the other IDs, this is a primitive int. A missing key or a JSON null leaves it at
         * 0, so 0 cannot be told apart from an absent role.
         */
        @SerializedName("userRoleID")
        @Expose
        private int userRoleID;

        public int getUserRoleID() {
            return userRoleID;
        }

        public void setUserRoleID(int userRoleID) {
            this.userRoleID = userRoleID;
        }


        @SerializedName("subscriberTagID")
        @Expose
        private Object subscriberTagID;

        public Object getSubscriberTagID() {
            return subscriberTagID;
        }

        public void setSubscriberTagID(Object subscriberTagID) {
            this.subscriberTagID = subscriberTagID;
        }

        /**
         * Message text; null when the key is missing.
         */
        @SerializedName("comment")
        @Expose
        private String comment;

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }


        @SerializedName("accessibleByClient")
        @Expose
        private Boolean accessibleByClient;

        public Boolean getAccessibleByClient() {
            return accessibleByClient;
        }

        public void setAccessibleByClient(Boolean accessibleByClient) {
            this.accessibleByClient = accessibleByClient;
        }


        @SerializedName("accessibleByVendor")
        @Expose
        private Boolean accessibleByVendor;

        public Boolean getAccessibleByVendor() {
            return accessibleByVendor;
        }

        public void setAccessibleByVendor(Boolean accessibleByVendor) {
            this.accessibleByVendor = accessibleByVendor;
        }


        /**
         * Boolean flags have three states, and unboxing a null one in an if test throws
         * NullPointerException.
         */
        @SerializedName("isSystemGeneratedComment")
        @Expose
        private Boolean isSystemGeneratedComment;

        public Boolean getIsSystemGeneratedComment() {
            return isSystemGeneratedComment;
        }

        public void setIsSystemGeneratedComment(Boolean isSystemGeneratedComment) {
            this.isSystemGeneratedComment = isSystemGeneratedComment;
        }


        /**
         * markedReadOn and markedReadBy are Object, so a timestamp sent as a JSON string stays a
         * String and is not parsed into a date here.
         */
        @SerializedName("markedReadOn")
        @Expose
        private Object markedReadOn;

        public Object getMarkedReadOn() {
            return markedReadOn;
        }

        public void setMarkedReadOn(Object markedReadOn) {
            this.markedReadOn = markedReadOn;
        }


        @SerializedName("markedReadBy")
        @Expose
        private Object markedReadBy;

        public Object getMarkedReadBy() {
            return markedReadBy;
        }

        public void setMarkedReadBy(Object markedReadBy) {
            this.markedReadBy = markedReadBy;
        }

        @SerializedName("isImportant")
        @Expose
        private Boolean isImportant;

        public Boolean getIsImportant() {
            return isImportant;
        }

        public void setIsImportant(Boolean isImportant) {
            this.isImportant = isImportant;
        }

        @SerializedName("isActive")
        @Expose
        private Boolean isActive;

        public Boolean getIsActive() {
            return isActive;
        }

        public void setIsActive(Boolean isActive) {
            this.isActive = isActive;
        }


        /**
         * Gson parses this as a Date under the Gson instance's date settings, and a string that
         * does not match them makes the whole parse fail.
         */
        @SerializedName("createdOn")
        @Expose
        private Date createdOn;

        public Date getCreatedOn() {
            return createdOn;
        }

        public void setCreatedOn(Date createdOn) {
            this.createdOn = createdOn;
        }

        @SerializedName("createdBy")
        @Expose
        private String createdBy;

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        /**
         * Unlike createdOn, this timestamp is kept as raw String text, and the getter widens it to
         * Object. Callers therefore get the String or null and must cast it to use it as text.
         */
        @SerializedName("lastModifiedOn")
        @Expose
        private String lastModifiedOn;

        public Object getLastModifiedOn() {
            return lastModifiedOn;
        }

        public void setLastModifiedOn(String lastModifiedOn) {
            this.lastModifiedOn = lastModifiedOn;
        }

        @SerializedName("lastModifiedBy")
        @Expose
        private String lastModifiedBy;

        public String getLastModifiedBy() {
            return lastModifiedBy;
        }

        public void setLastModifiedBy(String lastModifiedBy) {
            this.lastModifiedBy = lastModifiedBy;
        }

        /**
         * creatorName is a display string separate from createdBy, and nothing here links the two.
         */
        @SerializedName("creatorName")
        @Expose
        private String creatorName;

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }


        /**
         * userRole is Object and independent of the int userRoleID; the class keeps no link
         * between them.
         */
        @SerializedName("userRole")
        @Expose
        private Object userRole;

        public Object getUserRole() {
            return userRole;
        }

        public void setUserRole(Object userRole) {
            this.userRole = userRole;
        }


        /**
         * Like the other flags, isIncomingMessage and isReadMessage can be null, so null must be
         * handled separately from false.
         */
        @SerializedName("isIncomingMessage")
        @Expose
        private Boolean isIncomingMessage;

        public Boolean getIsIncomingMessage() {
            return isIncomingMessage;
        }

        public void setIsIncomingMessage(Boolean isIncomingMessage) {
            this.isIncomingMessage = isIncomingMessage;
        }

        @SerializedName("isReadMessage")
        @Expose
        private Boolean isReadMessage;

        public Boolean getIsReadMessage() {
            return isReadMessage;
        }

        public void setIsReadMessage(Boolean isReadMessage) {
            this.isReadMessage = isReadMessage;
        }

    }
}
