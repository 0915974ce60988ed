/*
 * Models a JSON response that carries a cursor value and a list of document-type entries, and Gson
 * binds each entry to an instance of the inner class through the keys named in @SerializedName.
 * The outer object owns the list, and its getter hands back that same list. Every entry exposes
 * boxed IDs, names and flags, and any of them can be null.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDocTypesResponse {

    @SerializedName("cursor")
    @Expose
    private Object cursor;
    @SerializedName("subscriberOrderDocumentTypes")
    @Expose
    private List<SubscriberOrderDocumentType> subscriberOrderDocumentTypes = null;

    /**
     * Returns the field itself, so adding to or removing from the result changes this response.
     */
    public List<SubscriberOrderDocumentType> getSubscriberOrderDocumentTypes() {
        return subscriberOrderDocumentTypes;
    }

    public void setSubscriberOrderDocumentTypes(List<SubscriberOrderDocumentType> subscriberOrderDocumentTypes) {
        this.subscriberOrderDocumentTypes = subscriberOrderDocumentTypes;
    }

    public Object getCursor() {
        return cursor;
    }

    public void setCursor(Object cursor) {
        this.cursor = cursor;
    }

    /**
     * A non-static inner class, so creating one from Java code needs an enclosing instance, as in
     * response.new SubscriberOrderDocumentType().
     */
    public class SubscriberOrderDocumentType {

        /**
         * These Integer wrappers are null for a missing key. A JSON number with a fraction, such
         * as 3.5, cannot be read as an int, and Gson fails the whole parse.
         */
        @SerializedName("subscriberOrderDocumentTypeID")
        @Expose
        private Integer subscriberOrderDocumentTypeID;
        @SerializedName("masterOrderDocumentTypeID")
        @Expose
        private Integer masterOrderDocumentTypeID;
        @SerializedName("subscriberID")
        @Expose
        private Integer subscriberID;
        @SerializedName("subscriberOrderDocumentTypeName")
        @Expose
        private String subscriberOrderDocumentTypeName;
        @SerializedName("subscriberOrderDocumentTypeDescription")
        @Expose
        private String subscriberOrderDocumentTypeDescription;
        @SerializedName("shareWithVendor")
        @Expose
        private Boolean shareWithVendor;
        /**
         * A boxed Boolean that is null when the key is missing. Writing if
         * (getIsSelectedBySubscriber()) would then throw a NullPointerException on unboxing, so
         * compare with Boolean.TRUE.equals(...).
         */
        @SerializedName("isSelectedBySubscriber")
        @Expose
        private Boolean isSelectedBySubscriber;
        @SerializedName("isActive")
        @Expose
        private Boolean isActive;

        public Integer getSubscriberOrderDocumentTypeID() {
            return subscriberOrderDocumentTypeID;
        }

        public void setSubscriberOrderDocumentTypeID(Integer subscriberOrderDocumentTypeID) {
            this.subscriberOrderDocumentTypeID = subscriberOrderDocumentTypeID;
        }

        public Integer getMasterOrderDocumentTypeID() {
            return masterOrderDocumentTypeID;
        }

        public void setMasterOrderDocumentTypeID(Integer masterOrderDocumentTypeID) {
            this.masterOrderDocumentTypeID = masterOrderDocumentTypeID;
        }

        public Integer getSubscriberID() {
            return subscriberID;
        }

        public void setSubscriberID(Integer subscriberID) {
            this.subscriberID = subscriberID;
        }

        public String getSubscriberOrderDocumentTypeName() {
            return subscriberOrderDocumentTypeName;
        }

        public void setSubscriberOrderDocumentTypeName(String subscriberOrderDocumentTypeName) {
            this.subscriberOrderDocumentTypeName = subscriberOrderDocumentTypeName;
        }

        public String getSubscriberOrderDocumentTypeDescription() {
            return subscriberOrderDocumentTypeDescription;
        }

        public void setSubscriberOrderDocumentTypeDescription(String subscriberOrderDocumentTypeDescription) {
            this.subscriberOrderDocumentTypeDescription = subscriberOrderDocumentTypeDescription;
        }

        public Boolean getShareWithVendor() {
            return shareWithVendor;
        }

        public void setShareWithVendor(Boolean shareWithVendor) {
            this.shareWithVendor = shareWithVendor;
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
