/*
 * Decodes a list of subscriber documents from the lstSubscriberDocument JSON array, one
 * LstSubscriberDocument per element. Each entry carries a numeric document ID and type ID, the
 * file name, the saved unique file name and path, issue and expiry dates, and upload and active
 * flags. The list is null when the key is absent, and each field can be null for the same reason.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VendorCompanyDocResponse {

    @SerializedName("lstSubscriberDocument")
    @Expose
    private List<LstSubscriberDocument> lstSubscriberDocument = null;

    public List<LstSubscriberDocument> getLstSubscriberDocument() {
        return lstSubscriberDocument;
    }

    public void setLstSubscriberDocument(List<LstSubscriberDocument> lstSubscriberDocument) {
        this.lstSubscriberDocument = lstSubscriberDocument;
    }

    /**
     * A non-static inner class: manual creation needs an enclosing response, as in response.new
     * LstSubscriberDocument().
     */
    public class  LstSubscriberDocument{


        @SerializedName("subscriberDocumentID")
        @Expose
        private Integer subscriberDocumentID;
        /**
         * Object here, unlike the Integer subscriberID in SubscriberDataModel, so under default
         * Gson settings a numeric ID arrives as a Double, such as 12.0.
         */
        @SerializedName("subscriberID")
        @Expose
        private Object subscriberID;
        @SerializedName("documentFileName")
        @Expose
        private String documentFileName;
        /**
         * Read from its own JSON key, separate from documentFileName, so the file name and the
         * saved name are held independently.
         */
        @SerializedName("uniqueDocumentFileNameSaved")
        @Expose
        private String uniqueDocumentFileNameSaved;
        /**
         * The issue date is Object while the expiry date below is a String; neither one is parsed
         * into a date in this class.
         */
        @SerializedName("documentIssueDate")
        @Expose
        private Object documentIssueDate;
        @SerializedName("documentExpDate")
        @Expose
        private String documentExpDate;
        @SerializedName("documentFilePath")
        @Expose
        private String documentFilePath;
        /**
         * Boolean, so the flag is null when absent; use Boolean.TRUE.equals(...) before relying on
         * it.
         */
        @SerializedName("isFileUploadedOnAzureBlob")
        @Expose
        private Boolean isFileUploadedOnAzureBlob;
        @SerializedName("isActive")
        @Expose
        private Boolean isActive;
        @SerializedName("subscriberDocumentTypeID")
        @Expose
        private Integer subscriberDocumentTypeID;



        public Integer getSubscriberDocumentID() {
            return subscriberDocumentID;
        }

        public void setSubscriberDocumentID(Integer subscriberDocumentID) {
            this.subscriberDocumentID = subscriberDocumentID;
        }

        /**
         * Returns the raw Object; check instanceof Number before converting it to an int.
         */
        public Object getSubscriberID() {
            return subscriberID;
        }

        public void setSubscriberID(Object subscriberID) {
            this.subscriberID = subscriberID;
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



        public Object getDocumentIssueDate() {
            return documentIssueDate;
        }

        public void setDocumentIssueDate(Object documentIssueDate) {
            this.documentIssueDate = documentIssueDate;
        }

        public String getDocumentExpDate() {
            return documentExpDate;
        }

        public void setDocumentExpDate(String documentExpDate) {
            this.documentExpDate = documentExpDate;
        }

        public String getDocumentFilePath() {
            return documentFilePath;
        }

        public void setDocumentFilePath(String documentFilePath) {
            this.documentFilePath = documentFilePath;
        }

        public Boolean getIsFileUploadedOnAzureBlob() {
            return isFileUploadedOnAzureBlob;
        }

        public void setIsFileUploadedOnAzureBlob(Boolean isFileUploadedOnAzureBlob) {
            this.isFileUploadedOnAzureBlob = isFileUploadedOnAzureBlob;
        }

        public Boolean getIsActive() {
            return isActive;
        }

        public void setIsActive(Boolean isActive) {
            this.isActive = isActive;
        }

        /**
         * Returns null when the key is missing, so unboxing it into an int needs a prior null
         * check.
         */
        public Integer getSubscriberDocumentTypeID() {
            return subscriberDocumentTypeID;
        }

        public void setSubscriberDocumentTypeID(Integer subscriberDocumentTypeID) {
            this.subscriberDocumentTypeID = subscriberDocumentTypeID;
        }

    }


}
