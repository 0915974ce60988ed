/*
 * Describes a JSON body, read with Gson, that lists the documents of a bid request. The outer
 * class wraps one list, and each element carries one document's IDs, file names, storage location,
 * visibility flags, upload details and optional photo data. Nothing here computes anything: values
 * arrive only through Gson reflection or the setters, and the getters hand back the stored
 * references unchanged. Many fields are typed Object, so their runtime type depends on which JSON
 * value Gson meets.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class BidFilesDataModel {

    @SerializedName("bidRequestOrderDocumentDocuments")
    @Expose
    private List<BidRequestOrderDocuments> bidRequestOrderDocuments = null;

    /**
     * Returns null, not an empty list, when the key is missing from the JSON or no setter has run,
     * so callers must check before iterating.
     */
    public List<BidRequestOrderDocuments> getBidRequestOrderDocuments() {
        return bidRequestOrderDocuments;
    }

    /**
     * Named after the JSON key rather than the field, so it does not pair by name with
     * getBidRequestOrderDocuments, though it writes the same field.
     */
    public void setBidRequestOrderDocumentDocuments(List<BidRequestOrderDocuments> bidRequestOrderDocuments) {
        this.bidRequestOrderDocuments = bidRequestOrderDocuments;
    }

    /**
     * This is a non-static inner class, so creating one with new needs an enclosing
     * BidFilesDataModel instance, as in outer.new BidRequestOrderDocuments().
     */
    public class BidRequestOrderDocuments {

        /**
         * Boxed Integer IDs are null when the key is absent or the JSON value is null, and
         * unboxing such a value into an int throws NullPointerException.
         */
        @SerializedName("bidOrderDocumentID")
        @Expose
        private Integer bidOrderDocumentID;

        public Integer getBidOrderDocumentID() {
            return bidOrderDocumentID;
        }

        public void setBidOrderDocumentID(Integer bidOrderDocumentID) {
            this.bidOrderDocumentID = bidOrderDocumentID;
        }

        @SerializedName("bidRequestID")
        @Expose
        private Integer bidRequestID;

        public Integer getBidRequestID() {
            return bidRequestID;
        }

        public void setBidRequestID(Integer bidRequestID) {
            this.bidRequestID = bidRequestID;
        }

        @SerializedName("masterOrderDocumentTypeID")
        @Expose
        private Integer masterOrderDocumentTypeID;

        public Integer getMasterOrderDocumentTypeID() {
            return masterOrderDocumentTypeID;
        }

        public void setMasterOrderDocumentTypeID(Integer masterOrderDocumentTypeID) {
            this.masterOrderDocumentTypeID = masterOrderDocumentTypeID;
        }

        /**
         * This field is typed Object, so Gson picks the runtime type from the JSON value. A number
         * such as 42 arrives as the Double 42.0, a string as a String, null as null, and a nested
         * object as a Map. Code reading it must check the type before casting.
         */
        @SerializedName("orderDocumentID")
        @Expose
        private Object orderDocumentID;

        public Object getOrderDocumentID() {
            return orderDocumentID;
        }

        public void setOrderDocumentID(Object orderDocumentID) {
            this.orderDocumentID = orderDocumentID;
        }

        /**
         * Gson handles this the same way as orderDocumentID, so an order ID of 7 comes back as
         * 7.0, and comparing it with the Integer 7 through equals gives false.
         */
        @SerializedName("orderID")
        @Expose
        private Object orderID;

        public Object getOrderID() {
            return orderID;
        }

        public void setOrderID(Object orderID) {
            this.orderID = orderID;
        }

        @SerializedName("subscriberOrderDocumentTypeID")
        @Expose
        private Integer subscriberOrderDocumentTypeID;

        public Integer getSubscriberOrderDocumentTypeID() {
            return subscriberOrderDocumentTypeID;
        }

        public void setSubscriberOrderDocumentTypeID(Integer subscriberOrderDocumentTypeID) {
            this.subscriberOrderDocumentTypeID = subscriberOrderDocumentTypeID;
        }

        /**
         * Display text paired with subscriberOrderDocumentTypeID; the two are independent fields
         * and nothing here keeps them in step.
         */
        @SerializedName("subscriberOrderDocumentTypeName")
        @Expose
        private String subscriberOrderDocumentTypeName;

        public String getSubscriberOrderDocumentTypeName() {
            return subscriberOrderDocumentTypeName;
        }

        public void setSubscriberOrderDocumentTypeName(String subscriberOrderDocumentTypeName) {
            this.subscriberOrderDocumentTypeName = subscriberOrderDocumentTypeName;
        }

        @SerializedName("subscriberProductID")
        @Expose
        private Object subscriberProductID;

        public Object getSubscriberProductID() {
            return subscriberProductID;
        }

        public void setSubscriberProductID(Object subscriberProductID) {
            this.subscriberProductID = subscriberProductID;
        }

        @SerializedName("subscriberProductName")
        @Expose
        private String subscriberProductName;

        public String getSubscriberProductName() {
            return subscriberProductName;
        }

        public void setSubscriberProductName(String subscriberProductName) {
            this.subscriberProductName = subscriberProductName;
        }

        @SerializedName("masterDocumentTypeIdentifier")
        @Expose
        private Object masterDocumentTypeIdentifier;

        public Object getMasterDocumentTypeIdentifier() {
            return masterDocumentTypeIdentifier;
        }

        public void setMasterDocumentTypeIdentifier(Object masterDocumentTypeIdentifier) {
            this.masterDocumentTypeIdentifier = masterDocumentTypeIdentifier;
        }

        /**
         * Kept apart from uniqueDocumentFileNameSaved and documentFilePath; this class derives
         * none of these strings from the others.
         */
        @SerializedName("documentFileName")
        @Expose
        private String documentFileName;

        public String getDocumentFileName() {
            return documentFileName;
        }

        public void setDocumentFileName(String documentFileName) {
            this.documentFileName = documentFileName;
        }

        @SerializedName("uniqueDocumentFileNameSaved")
        @Expose
        private String uniqueDocumentFileNameSaved;

        public String getUniqueDocumentFileNameSaved() {
            return uniqueDocumentFileNameSaved;
        }

        public void setUniqueDocumentFileNameSaved(String uniqueDocumentFileNameSaved) {
            this.uniqueDocumentFileNameSaved = uniqueDocumentFileNameSaved;
        }

        /**
         * Boolean flags have three states: true, false, or null when the key is absent. A test
         * like if (getAccessibleByClient()) throws NullPointerException on null, while
         * Boolean.TRUE.equals(...) treats null as false.
         */
        @SerializedName("accessibleByClient")
        @Expose
        private Boolean accessibleByClient;

        public Boolean getAccessibleByClient() {
            return accessibleByClient;
        }

        public void setAccessibleByClient(Boolean accessibleByClient) {
            this.accessibleByClient = accessibleByClient;
        }

        @SerializedName("isFileUploadedOnAzureBlob")
        @Expose
        private Boolean isFileUploadedOnAzureBlob;

        public Boolean getIsFileUploadedOnAzureBlob() {
            return isFileUploadedOnAzureBlob;
        }

        public void setIsFileUploadedOnAzureBlob(Boolean isFileUploadedOnAzureBlob) {
            this.isFileUploadedOnAzureBlob = isFileUploadedOnAzureBlob;
        }

        /**
         * This URL is a plain String, whereas azureBlobFileThumbnailURL is declared Object, so the
         * thumbnail value needs a cast even when the JSON holds a string.
         */
        @SerializedName("azureBlobFileURL")
        @Expose
        private String azureBlobFileURL;

        public String getAzureBlobFileURL() {
            return azureBlobFileURL;
        }

        public void setAzureBlobFileURL(String azureBlobFileURL) {
            this.azureBlobFileURL = azureBlobFileURL;
        }

        @SerializedName("isUADReport")
        @Expose
        private Boolean isUADReport;

        public Boolean getIsUADReport() {
            return isUADReport;
        }

        public void setIsUADReport(Boolean isUADReport) {
            this.isUADReport = isUADReport;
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

        @SerializedName("documentFilePath")
        @Expose
        private String documentFilePath;

        public String getDocumentFilePath() {
            return documentFilePath;
        }

        public void setDocumentFilePath(String documentFilePath) {
            this.documentFilePath = documentFilePath;
        }

        /**
         * Gson parses this Date with the date settings of the Gson instance in use, since no
         * format is fixed on the field. A payload string that does not fit those settings makes
         * the parse fail.
         */
        @SerializedName("uploadedOn")
        @Expose
        private Date uploadedOn;

        public Date getUploadedOn() {
            return uploadedOn;
        }

        public void setUploadedOn(Date uploadedOn) {
            this.uploadedOn = uploadedOn;
        }

        @SerializedName("uploadedBy")
        @Expose
        private String uploadedBy;

        public String getUploadedBy() {
            return uploadedBy;
        }

        public void setUploadedBy(String uploadedBy) {
            this.uploadedBy = uploadedBy;
        }

        /**
         * photoTypeID, photoTypeName, photoComment, photoBase64 and photoThumbnailBase64 are all
         * Object. Each may therefore hold a String, a Double, a Map or null, depending on the
         * JSON.
         */
        @SerializedName("photoTypeID")
        @Expose
        private Object photoTypeID;

        public Object getPhotoTypeID() {
            return photoTypeID;
        }

        public void setPhotoTypeID(Object photoTypeID) {
            this.photoTypeID = photoTypeID;
        }

        @SerializedName("photoTypeName")
        @Expose
        private Object photoTypeName;

        public Object getPhotoTypeName() {
            return photoTypeName;
        }

        public void setPhotoTypeName(Object photoTypeName) {
            this.photoTypeName = photoTypeName;
        }

        @SerializedName("photoComment")
        @Expose
        private Object photoComment;

        public Object getPhotoComment() {
            return photoComment;
        }

        public void setPhotoComment(Object photoComment) {
            this.photoComment = photoComment;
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
         * Like the other loosely typed IDs, userID is Object, so a numeric JSON value arrives as a
         * Double.
         */
        @SerializedName("userID")
        @Expose
        private Object userID;

        public Object getUserID() {
            return userID;
        }

        public void setUserID(Object userID) {
            this.userID = userID;
        }

        @SerializedName("azureBlobFileThumbnailURL")
        @Expose
        private Object azureBlobFileThumbnailURL;

        public Object getAzureBlobFileThumbnailURL() {
            return azureBlobFileThumbnailURL;
        }

        public void setAzureBlobFileThumbnailURL(Object azureBlobFileThumbnailURL) {
            this.azureBlobFileThumbnailURL = azureBlobFileThumbnailURL;
        }

        /**
         * When present as a JSON string, the base64 text is held as a String inside this Object
         * field; the class does not decode it.
         */
        @SerializedName("photoBase64")
        @Expose
        private Object photoBase64;

        public Object getPhotoBase64() {
            return photoBase64;
        }

        public void setPhotoBase64(Object photoBase64) {
            this.photoBase64 = photoBase64;
        }

        @SerializedName("photoThumbnailBase64")
        @Expose
        private Object photoThumbnailBase64;

        public Object getPhotoThumbnailBase64() {
            return photoThumbnailBase64;
        }

        public void setPhotoThumbnailBase64(Object photoThumbnailBase64) {
            this.photoThumbnailBase64 = photoThumbnailBase64;
        }
    }
}
