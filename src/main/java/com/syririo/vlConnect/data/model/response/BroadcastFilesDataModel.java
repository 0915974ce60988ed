/*
 * Holds the Gson-mapped shape of a JSON response whose single key,
 * broadcastRequestOrderDocumentDocuments, carries an array of document records. Gson fills the
 * outer list and builds one inner-class object per array element, matching each JSON key to a
 * field through @SerializedName. The getters and setters only read and write those fields and do
 * no checking or conversion. Values the JSON omits or sends as null stay null, so callers should
 * treat every field as possibly null.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * Outer wrapper whose only state is the list of document records; it lets the JSON object around
 * the array be mapped as a whole.
 */
public class BroadcastFilesDataModel {

    @SerializedName("broadcastRequestOrderDocumentDocuments")
    @Expose
    private List<BroadcastRequestOrderDocumentDocuments> bidRequestOrderDocuments = null;

    /**
     * Returns the list that Gson built, not a copy, so changes made through it are seen by every
     * holder of this object.
     */
    public List<BroadcastRequestOrderDocumentDocuments> getBroadcastRequestOrderDocumentDocuments() {
        return bidRequestOrderDocuments;
    }

    /**
     * Stores the given reference as is, including null; a later getter call returns that same
     * list.
     */
    public void setBroadcastRequestOrderDocumentDocuments(List<BroadcastRequestOrderDocumentDocuments> bidRequestOrderDocuments) {
        this.bidRequestOrderDocuments = bidRequestOrderDocuments;
    }

    /**
     * Declared without static, so each instance is tied to an outer BroadcastFilesDataModel; code
     * outside Gson has to create one as outer.new BroadcastRequestOrderDocumentDocuments().
     */
    public class BroadcastRequestOrderDocumentDocuments {

        /**
         * Integer rather than int, so an absent key leaves null rather than 0.
         */
        @SerializedName("broadcastOrderDocumentID")
        @Expose
        private Integer broadcastOrderDocumentID;
        @SerializedName("broadcastRequestID")
        @Expose
        private Integer broadcastRequestID;
        @SerializedName("masterOrderDocumentTypeID")
        @Expose
        private Integer masterOrderDocumentTypeID;
        /**
         * Typed Object, so Gson picks the Java type from the JSON value itself. A number arrives
         * as a Double (42 becomes 42.0), a string as a String, a nested object as a map, and null
         * as null, so callers must check the type before casting. The same holds for each Object
         * field in this class.
         */
        @SerializedName("orderDocumentID")
        @Expose
        private Object orderDocumentID;
        @SerializedName("orderID")
        @Expose
        private Object orderID;
        @SerializedName("subscriberOrderDocumentTypeID")
        @Expose
        private Integer subscriberOrderDocumentTypeID;
        @SerializedName("subscriberOrderDocumentTypeName")
        @Expose
        private String subscriberOrderDocumentTypeName;
        @SerializedName("subscriberProductID")
        @Expose
        private Object subscriberProductID;
        @SerializedName("subscriberProductName")
        @Expose
        private String subscriberProductName;
        @SerializedName("masterDocumentTypeIdentifier")
        @Expose
        private Object masterDocumentTypeIdentifier;
        @SerializedName("documentFileName")
        @Expose
        private String documentFileName;
        @SerializedName("uniqueDocumentFileNameSaved")
        @Expose
        private String uniqueDocumentFileNameSaved;
        /**
         * Boolean wrapper rather than boolean, so a missing key gives null, and using it directly
         * in a condition throws a NullPointerException on unboxing; compare it with Boolean.TRUE
         * instead.
         */
        @SerializedName("accessibleByClient")
        @Expose
        private Boolean accessibleByClient;
        @SerializedName("isFileUploadedOnAzureBlob")
        @Expose
        private Boolean isFileUploadedOnAzureBlob;
        @SerializedName("azureBlobFileURL")
        @Expose
        private String azureBlobFileURL;
        @SerializedName("isUADReport")
        @Expose
        private Boolean isUADReport;
        @SerializedName("accessibleByVendor")
        @Expose
        private Boolean accessibleByVendor;
        @SerializedName("documentFilePath")
        @Expose
        private String documentFilePath;
        /**
         * Gson turns the JSON text into a Date using the date handling of the Gson instance that
         * parses the response. Text it cannot parse makes the whole deserialization fail, not just
         * this field.
         */
        @SerializedName("uploadedOn")
        @Expose
        private Date uploadedOn;
        @SerializedName("uploadedBy")
        @Expose
        private String uploadedBy;
        @SerializedName("photoTypeID")
        @Expose
        private Object photoTypeID;
        @SerializedName("photoTypeName")
        @Expose
        private Object photoTypeName;
        @SerializedName("photoComment")
        @Expose
        private Object photoComment;
        @SerializedName("isActive")
        @Expose
        private Boolean isActive;
        @SerializedName("userID")
        @Expose
        private Object userID;
        /**
         * Unlike azureBlobFileURL, this field is typed Object, so a URL string arrives as a String
         * but must be cast before use.
         */
        @SerializedName("azureBlobFileThumbnailURL")
        @Expose
        private Object azureBlobFileThumbnailURL;

        @SerializedName("photoBase64")
        @Expose
        private Object photoBase64;
        @SerializedName("photoThumbnailBase64")
        @Expose
        private Object photoThumbnailBase64;

        public Integer getBroadcastOrderDocumentID() {
            return broadcastOrderDocumentID;
        }

        public void setBroadcastOrderDocumentID(Integer broadcastOrderDocumentID) {
            this.broadcastOrderDocumentID = broadcastOrderDocumentID;
        }

        public Integer getBroadcastRequestID() {
            return broadcastRequestID;
        }

        public void setBroadcastRequestID(Integer broadcastRequestID) {
            this.broadcastRequestID = broadcastRequestID;
        }

        public Integer getMasterOrderDocumentTypeID() {
            return masterOrderDocumentTypeID;
        }

        public void setMasterOrderDocumentTypeID(Integer masterOrderDocumentTypeID) {
            this.masterOrderDocumentTypeID = masterOrderDocumentTypeID;
        }

        public Object getOrderDocumentID() {
            return orderDocumentID;
        }

        public void setOrderDocumentID(Object orderDocumentID) {
            this.orderDocumentID = orderDocumentID;
        }

        public Object getOrderID() {
            return orderID;
        }

        public void setOrderID(Object orderID) {
            this.orderID = orderID;
        }

        public Integer getSubscriberOrderDocumentTypeID() {
            return subscriberOrderDocumentTypeID;
        }

        public void setSubscriberOrderDocumentTypeID(Integer subscriberOrderDocumentTypeID) {
            this.subscriberOrderDocumentTypeID = subscriberOrderDocumentTypeID;
        }


        public String getSubscriberOrderDocumentTypeName() {
            return subscriberOrderDocumentTypeName;
        }

        public void setSubscriberOrderDocumentTypeName(String subscriberOrderDocumentTypeName) {
            this.subscriberOrderDocumentTypeName = subscriberOrderDocumentTypeName;
        }

        public Object getSubscriberProductID() {
            return subscriberProductID;
        }

        public void setSubscriberProductID(Object subscriberProductID) {
            this.subscriberProductID = subscriberProductID;
        }

        public String getSubscriberProductName() {
            return subscriberProductName;
        }

        public void setSubscriberProductName(String subscriberProductName) {
            this.subscriberProductName = subscriberProductName;
        }

        public Object getMasterDocumentTypeIdentifier() {
            return masterDocumentTypeIdentifier;
        }

        public void setMasterDocumentTypeIdentifier(Object masterDocumentTypeIdentifier) {
            this.masterDocumentTypeIdentifier = masterDocumentTypeIdentifier;
        }

        public String getDocumentFileName() {
            return documentFileName;
        }

        public void setDocumentFileName(String documentFileName) {
            this.documentFileName = documentFileName;
        }

        public String getUniqueDocumentFileNameSaved() {
            return uniqueDocumentFileNameSaved;
        }

        public void setUniqueDocumentFileNameSaved(String uniqueDocumentFileNameSaved) {
            this.uniqueDocumentFileNameSaved = uniqueDocumentFileNameSaved;
        }

        public Boolean getAccessibleByClient() {
            return accessibleByClient;
        }

        public void setAccessibleByClient(Boolean accessibleByClient) {
            this.accessibleByClient = accessibleByClient;
        }

        /**
         * Returns the raw wrapper, where null means the response did not say, which is distinct
         * from false.
         */
        public Boolean getIsFileUploadedOnAzureBlob() {
            return isFileUploadedOnAzureBlob;
        }

        public void setIsFileUploadedOnAzureBlob(Boolean isFileUploadedOnAzureBlob) {
            this.isFileUploadedOnAzureBlob = isFileUploadedOnAzureBlob;
        }

        public String getAzureBlobFileURL() {
            return azureBlobFileURL;
        }

        public void setAzureBlobFileURL(String azureBlobFileURL) {
            this.azureBlobFileURL = azureBlobFileURL;
        }

        public Boolean getIsUADReport() {
            return isUADReport;
        }

        public void setIsUADReport(Boolean isUADReport) {
            this.isUADReport = isUADReport;
        }

        public Boolean getAccessibleByVendor() {
            return accessibleByVendor;
        }

        public void setAccessibleByVendor(Boolean accessibleByVendor) {
            this.accessibleByVendor = accessibleByVendor;
        }

        public String getDocumentFilePath() {
            return documentFilePath;
        }

        public void setDocumentFilePath(String documentFilePath) {
            this.documentFilePath = documentFilePath;
        }

        public Date getUploadedOn() {
            return uploadedOn;
        }

        public void setUploadedOn(Date uploadedOn) {
            this.uploadedOn = uploadedOn;
        }

        public String getUploadedBy() {
            return uploadedBy;
        }

        public void setUploadedBy(String uploadedBy) {
            this.uploadedBy = uploadedBy;
        }

        public Object getPhotoTypeID() {
            return photoTypeID;
        }

        public void setPhotoTypeID(Object photoTypeID) {
            this.photoTypeID = photoTypeID;
        }

        public Object getPhotoTypeName() {
            return photoTypeName;
        }

        public void setPhotoTypeName(Object photoTypeName) {
            this.photoTypeName = photoTypeName;
        }

        public Object getPhotoComment() {
            return photoComment;
        }

        public void setPhotoComment(Object photoComment) {
            this.photoComment = photoComment;
        }

        public Boolean getIsActive() {
            return isActive;
        }

        public void setIsActive(Boolean isActive) {
            this.isActive = isActive;
        }

        public Object getUserID() {
            return userID;
        }

        public void setUserID(Object userID) {
            this.userID = userID;
        }

        public Object getAzureBlobFileThumbnailURL() {
            return azureBlobFileThumbnailURL;
        }

        public void setAzureBlobFileThumbnailURL(Object azureBlobFileThumbnailURL) {
            this.azureBlobFileThumbnailURL = azureBlobFileThumbnailURL;
        }

        public Object getPhotoBase64() {
            return photoBase64;
        }

        public void setPhotoBase64(Object photoBase64) {
            this.photoBase64 = photoBase64;
        }

        public Object getPhotoThumbnailBase64() {
            return photoThumbnailBase64;
        }

        public void setPhotoThumbnailBase64(Object photoThumbnailBase64) {
            this.photoThumbnailBase64 = photoThumbnailBase64;
        }
    }
}
