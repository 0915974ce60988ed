/*
 * Maps a JSON response holding a broadcastRequestOrderMessages array, turning each element into
 * one inner-class message object through Gson and the @SerializedName keys. Gson writes the fields
 * directly, and the accessors only read and write them with no checks. Values the JSON leaves out
 * stay at their Java defaults: null for object types and 0 for the one primitive field.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class BroadcastMesgsDataModel {

    @SerializedName("broadcastRequestOrderMessages")
    @Expose
    private List<broadcastRequestOrderMessage> broadcastRequestOrderMessages = null;

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<broadcastRequestOrderMessage> getbroadcastRequestOrderMessages() {
        return broadcastRequestOrderMessages;
    }

    public void setBroadcastRequestOrderMessages(List<broadcastRequestOrderMessage> broadcastRequestOrderMessages) {
        this.broadcastRequestOrderMessages = broadcastRequestOrderMessages;
    }


    /**
     * Non-static inner class, so outside Gson an instance needs an enclosing
     * BroadcastMesgsDataModel, created as outer.new broadcastRequestOrderMessage().
     */
    public class broadcastRequestOrderMessage {

        /**
         * Object-typed identifiers take whatever value Gson reads. A JSON number becomes a Double,
         * so an ID of 7 comes back as 7.0 and must be converted before it is compared with an int.
         */
        @SerializedName("broadcastRequestOrderMessageID")
        @Expose
        private Object broadcastRequestOrderMessageID;
        @SerializedName("broadcastRequestID")
        @Expose
        private Object broadcastRequestID;
        @SerializedName("orderMessageID")
        @Expose
        private Object orderMessageID;
        @SerializedName("orderID")
        @Expose
        private Object orderID;
        /**
         * Primitive int, so a missing or null key leaves 0 rather than null, and that 0 cannot be
         * told apart from a real role ID of 0.
         */
        @SerializedName("userRoleID")
        @Expose
        private int userRoleID;
        @SerializedName("subscriberTagID")
        @Expose
        private Object subscriberTagID;
        @SerializedName("comment")
        @Expose
        private String comment;
        @SerializedName("accessibleByClient")
        @Expose
        private Boolean accessibleByClient;
        @SerializedName("accessibleByVendor")
        @Expose
        private Boolean accessibleByVendor;
        @SerializedName("isSystemGeneratedComment")
        @Expose
        private Boolean isSystemGeneratedComment;
        /**
         * Object rather than Date, so a JSON string here stays a String and is not parsed as a
         * date.
         */
        @SerializedName("markedReadOn")
        @Expose
        private Object markedReadOn;
        @SerializedName("markedReadBy")
        @Expose
        private Object markedReadBy;
        @SerializedName("isImportant")
        @Expose
        private Boolean isImportant;
        @SerializedName("isActive")
        @Expose
        private Boolean isActive;
        /**
         * Filled by the Gson instance's date handling, and text it cannot parse fails the whole
         * response. By contrast, lastModifiedOn below is a plain String and is never parsed.
         */
        @SerializedName("createdOn")
        @Expose
        private Date createdOn;
        @SerializedName("createdBy")
        @Expose
        private String createdBy;
        @SerializedName("lastModifiedOn")
        @Expose
        private String lastModifiedOn;
        @SerializedName("lastModifiedBy")
        @Expose
        private String lastModifiedBy;
        @SerializedName("creatorName")
        @Expose
        private String creatorName;
        @SerializedName("userRole")
        @Expose
        private Object userRole;
        /**
         * Boolean wrapper, so an absent flag is null and must not be unboxed without a check.
         */
        @SerializedName("isIncomingMessage")
        @Expose
        private Boolean isIncomingMessage;
        @SerializedName("isReadMessage")
        @Expose
        private Boolean isReadMessage;

        public Object getBroadcastRequestOrderMessageID() {
            return broadcastRequestOrderMessageID;
        }

        public void setBroadcastRequestOrderMessageID(Object broadcastRequestOrderMessageID) {
            this.broadcastRequestOrderMessageID = broadcastRequestOrderMessageID;
        }

        public Object getBroadcastRequestID() {
            return broadcastRequestID;
        }

        public void setBroadcastRequestID(Object broadcastRequestID) {
            this.broadcastRequestID = broadcastRequestID;
        }

        public Object getOrderMessageID() {
            return orderMessageID;
        }

        public void setOrderMessageID(Object orderMessageID) {
            this.orderMessageID = orderMessageID;
        }

        public Object getOrderID() {
            return orderID;
        }

        public void setOrderID(Object orderID) {
            this.orderID = orderID;
        }

        public int getUserRoleID() {
            return userRoleID;
        }

        public void setUserRoleID(int userRoleID) {
            this.userRoleID = userRoleID;
        }

        public Object getSubscriberTagID() {
            return subscriberTagID;
        }

        public void setSubscriberTagID(Object subscriberTagID) {
            this.subscriberTagID = subscriberTagID;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public Boolean getAccessibleByClient() {
            return accessibleByClient;
        }

        public void setAccessibleByClient(Boolean accessibleByClient) {
            this.accessibleByClient = accessibleByClient;
        }

        public Boolean getAccessibleByVendor() {
            return accessibleByVendor;
        }

        public void setAccessibleByVendor(Boolean accessibleByVendor) {
            this.accessibleByVendor = accessibleByVendor;
        }

        public Boolean getIsSystemGeneratedComment() {
            return isSystemGeneratedComment;
        }

        public void setIsSystemGeneratedComment(Boolean isSystemGeneratedComment) {
            this.isSystemGeneratedComment = isSystemGeneratedComment;
        }

        public Object getMarkedReadOn() {
            return markedReadOn;
        }

        public void setMarkedReadOn(Object markedReadOn) {
            this.markedReadOn = markedReadOn;
        }

        public Object getMarkedReadBy() {
            return markedReadBy;
        }

        public void setMarkedReadBy(Object markedReadBy) {
            this.markedReadBy = markedReadBy;
        }

        public Boolean getIsImportant() {
            return isImportant;
        }

        public void setIsImportant(Boolean isImportant) {
            this.isImportant = isImportant;
        }

        public Boolean getIsActive() {
            return isActive;
        }

        public void setIsActive(Boolean isActive) {
            this.isActive = isActive;
        }

        public Date getCreatedOn() {
            return createdOn;
        }

        public void setCreatedOn(Date createdOn) {
            this.createdOn = createdOn;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        /**
         * Declared to return Object although the field is a String, so callers get a String at run
         * time but must cast it to use String methods; the setter accepts only a String.
         */
        public Object getLastModifiedOn() {
            return lastModifiedOn;
        }

        public void setLastModifiedOn(String lastModifiedOn) {
            this.lastModifiedOn = lastModifiedOn;
        }

        public String getLastModifiedBy() {
            return lastModifiedBy;
        }

        public void setLastModifiedBy(String lastModifiedBy) {
            this.lastModifiedBy = lastModifiedBy;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public Object getUserRole() {
            return userRole;
        }

        public void setUserRole(Object userRole) {
            this.userRole = userRole;
        }

        public Boolean getIsIncomingMessage() {
            return isIncomingMessage;
        }

        public void setIsIncomingMessage(Boolean isIncomingMessage) {
            this.isIncomingMessage = isIncomingMessage;
        }

        public Boolean getIsReadMessage() {
            return isReadMessage;
        }

        public void setIsReadMessage(Boolean isReadMessage) {
            this.isReadMessage = isReadMessage;
        }
    }
}
