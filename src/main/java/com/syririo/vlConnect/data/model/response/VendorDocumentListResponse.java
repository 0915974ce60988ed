/*
 * Holds the parsed JSON body of a vendor document list. Gson fills lstVendorDocument from the key
 * of the same name and builds one LstVendorDocument per array element, matching each field to its
 * JSON key through @SerializedName rather than the Java field name. Nothing here validates,
 * converts or copies anything: getters hand back exactly what Gson stored and setters overwrite
 * it. Every field is a boxed or reference type, so any key that is absent or null in the JSON
 * leaves null behind, and callers must check before unboxing or calling methods.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VendorDocumentListResponse {

    @SerializedName("lstVendorDocument")
    @Expose
    private List<LstVendorDocument> lstVendorDocument = null;

    public List<LstVendorDocument> getLstVendorDocument() {
        // Returns the stored list itself, so adding or removing elements through it changes this
        // response object.
        return lstVendorDocument;
    }

    public void setLstVendorDocument(List<LstVendorDocument> lstVendorDocument) {
        this.lstVendorDocument = lstVendorDocument;
    }

    /**
     * One element of lstVendorDocument, created by Gson while reading the array, in array order.
     */
    public class LstVendorDocument {

        @SerializedName("vendorDocumentID")
        @Expose
        private Integer vendorDocumentID;
        @SerializedName("vendorID")
        @Expose
        private Integer vendorID;
        @SerializedName("subscriberVendorDocumentTypeID")
        @Expose
        private Integer subscriberVendorDocumentTypeID;
        @SerializedName("masterVendorDocumentTypeID")
        @Expose
        private Integer masterVendorDocumentTypeID;
        /**
         * Boolean rather than boolean, so an absent key gives null, and writing if
         * (getIsDocumentShared()) would throw NullPointerException on unboxing.
         * Boolean.TRUE.equals(...) treats null as false.
         */
        @SerializedName("isDocumentShared")
        @Expose
        private Boolean isDocumentShared;
        @SerializedName("documentFileName")
        @Expose
        private String documentFileName;
        @SerializedName("uniqueDocumentFileNameSaved")
        @Expose
        private String uniqueDocumentFileNameSaved;
        /**
         * Typed Object, so Gson picks the runtime type from the JSON value: a string arrives as
         * String, a number as Double, an object as a map, and null stays null. Check with
         * instanceof before casting.
         */
        @SerializedName("documentFilePath")
        @Expose
        private Object documentFilePath;
        @SerializedName("subscriberVendorDocumentTypeName")
        @Expose
        private String subscriberVendorDocumentTypeName;
        /**
         * Dates are kept as the raw JSON text and nothing here parses them, so comparisons or
         * expiry checks must parse the string first.
         */
        @SerializedName("documentIssueDate")
        @Expose
        private String documentIssueDate;
        @SerializedName("documentExpiryDate")
        @Expose
        private String documentExpiryDate;
        /**
         * Same null rule as the other Boolean flags: an absent key leaves null, not false.
         */
        @SerializedName("isFileUploadedOnAzureBlob")
        @Expose
        private Boolean isFileUploadedOnAzureBlob;
        @SerializedName("deliverWithOrder")
        @Expose
        private Boolean deliverWithOrder;
        @SerializedName("allowVendorToDeleteDocument")
        @Expose
        private Boolean allowVendorToDeleteDocument;
        @SerializedName("allowVendorToViewDocument")
        @Expose
        private Boolean allowVendorToViewDocument;
        @SerializedName("isVisibleOnProfile")
        @Expose
        private Boolean isVisibleOnProfile;

        public Integer getVendorDocumentID() {
            return vendorDocumentID;
        }

        public void setVendorDocumentID(Integer vendorDocumentID) {
            this.vendorDocumentID = vendorDocumentID;
        }

        public Integer getVendorID() {
            return vendorID;
        }

        public void setVendorID(Integer vendorID) {
            this.vendorID = vendorID;
        }

        public Integer getSubscriberVendorDocumentTypeID() {
            return subscriberVendorDocumentTypeID;
        }

        public void setSubscriberVendorDocumentTypeID(Integer subscriberVendorDocumentTypeID) {
            this.subscriberVendorDocumentTypeID = subscriberVendorDocumentTypeID;
        }

        public Integer getMasterVendorDocumentTypeID() {
            return masterVendorDocumentTypeID;
        }

        public void setMasterVendorDocumentTypeID(Integer masterVendorDocumentTypeID) {
            this.masterVendorDocumentTypeID = masterVendorDocumentTypeID;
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

        public Object getDocumentFilePath() {
            return documentFilePath;
        }

        public void setDocumentFilePath(Object documentFilePath) {
            this.documentFilePath = documentFilePath;
        }

        public String getSubscriberVendorDocumentTypeName() {
            return subscriberVendorDocumentTypeName;
        }

        public void setSubscriberVendorDocumentTypeName(String subscriberVendorDocumentTypeName) {
            this.subscriberVendorDocumentTypeName = subscriberVendorDocumentTypeName;
        }

        public String getDocumentIssueDate() {
            return documentIssueDate;
        }

        public void setDocumentIssueDate(String documentIssueDate) {
            this.documentIssueDate = documentIssueDate;
        }

        public String getDocumentExpiryDate() {
            return documentExpiryDate;
        }

        public void setDocumentExpiryDate(String documentExpiryDate) {
            this.documentExpiryDate = documentExpiryDate;
        }

        public Boolean getIsFileUploadedOnAzureBlob() {
            return isFileUploadedOnAzureBlob;
        }

        public void setIsFileUploadedOnAzureBlob(Boolean isFileUploadedOnAzureBlob) {
            this.isFileUploadedOnAzureBlob = isFileUploadedOnAzureBlob;
        }

        public Boolean getDeliverWithOrder() {
            return deliverWithOrder;
        }

        public void setDeliverWithOrder(Boolean deliverWithOrder) {
            this.deliverWithOrder = deliverWithOrder;
        }

        public Boolean getAllowVendorToDeleteDocument() {
            return allowVendorToDeleteDocument;
        }

        public void setAllowVendorToDeleteDocument(Boolean allowVendorToDeleteDocument) {
            this.allowVendorToDeleteDocument = allowVendorToDeleteDocument;
        }

        public Boolean getAllowVendorToViewDocument() {
            return allowVendorToViewDocument;
        }

        public void setAllowVendorToViewDocument(Boolean allowVendorToViewDocument) {
            this.allowVendorToViewDocument = allowVendorToViewDocument;
        }

        public Boolean getIsVisibleOnProfile() {
            return isVisibleOnProfile;
        }

        public void setIsVisibleOnProfile(Boolean isVisibleOnProfile) {
            this.isVisibleOnProfile = isVisibleOnProfile;
        }

        public Boolean getIsDocumentShared() {
            return isDocumentShared;
        }

        public void setIsDocumentShared(Boolean isDocumentShared) {
            this.isDocumentShared = isDocumentShared;
        }

    }
}
