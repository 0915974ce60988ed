/*
 * Builds the JSON body for a document upload: a list of per-document entries plus an optional
 * order-completion flag, each written under the key named in its @SerializedName. Callers create
 * docsMessageRequest items, put them in a List and pass that list to one of the two constructors.
 * Only the two-argument constructor sets the flag.
 */
package com.syririo.vlConnect.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class  PostDocsUploadRequest {
    /**
     * Holds the per-document entries. It starts null and is set only through a constructor or
     * setlstdoc. The list is stored by reference, so later changes the caller makes to it show up
     * when the body is serialized.
     */
    @Expose
    @SerializedName("lstdoc")
    private List<docsMessageRequest> lstdoc = null;
    /**
     * Boxed so it can be absent: the one-argument constructor leaves it null, and Gson by default
     * omits null fields from the JSON it writes. There is no getter or setter for it.
     */
    @Expose
    @SerializedName("IsOrderComplete")
    private Boolean isOrderComplete;

    public List<docsMessageRequest> getlstdoc() {
        return lstdoc;
    }

    public void setlstdoc(List<docsMessageRequest> lstdoc) {
        this.lstdoc = lstdoc;
    }

    /**
     * Use this when no completion status should be sent; isOrderComplete stays null.
     */
    public PostDocsUploadRequest(List<PostDocsUploadRequest.docsMessageRequest> lstdoc) {
        this.lstdoc = lstdoc;
    }
    /**
     * Also sets the completion flag; passing null here has the same effect as the one-argument
     * form.
     */
    public PostDocsUploadRequest(List<PostDocsUploadRequest.docsMessageRequest> lstdoc, Boolean IsOrderComplete) {
        this.lstdoc = lstdoc;
        this.isOrderComplete = IsOrderComplete;
    }

    /**
     * Static nested, so entries can be built as new PostDocsUploadRequest.docsMessageRequest(...)
     * with no outer instance. Each instance becomes one element of lstdoc.
     */
    public static class docsMessageRequest {
        @Expose
        @SerializedName("orderID")
        private Integer orderID;
        @Expose
        @SerializedName("subscriberProductID")
        private String subscriberProductID;
        @Expose
        @SerializedName("documentTypeID")
        private Integer documentTypeID;
        @Expose
        @SerializedName("documentFileName")
        private String documentFileName;
        @Expose
        @SerializedName("isUAD")
        private Boolean isUAD;
        @Expose
        @SerializedName("isOrderReport")
        private Boolean isOrderReport;
        @Expose
        @SerializedName("shareWithVendor")
        private Boolean shareWithVendor;
        @Expose
        @SerializedName("isAddCall")
        private Boolean isAddCall;

        /**
         * Arguments follow the field order above. All are boxed, so any of them can be null, and
         * Gson's default settings then leave that key out.
         */
        public docsMessageRequest(Integer orderID,String subscriberProductID,Integer documentTypeID,String documentFileName,Boolean isUAD,Boolean isOrderReport,Boolean shareWithVendor,Boolean isAddCall) {
            this.orderID = orderID;
            this.subscriberProductID = subscriberProductID;
            this.documentTypeID = documentTypeID;
            this.documentFileName = documentFileName;
            this.isUAD = isUAD;
            this.isOrderReport = isOrderReport;
            this.shareWithVendor = shareWithVendor;
            this.isAddCall = isAddCall;
        }

        public Integer getOrderID() {
            return orderID;
        }

        public void setOrderID(Integer orderID) {
            this.orderID = orderID;
        }

        public String getSubscriberProductID() {
            return subscriberProductID;
        }

        public void setSubscriberProductID(String subscriberProductID) {
            this.subscriberProductID = subscriberProductID;
        }

        public Integer getDocumentTypeID() {
            return documentTypeID;
        }

        public void setDocumentTypeID(Integer documentTypeID) {
            this.documentTypeID = documentTypeID;
        }

        public String getDocumentFileName() {
            return documentFileName;
        }

        public void setDocumentFileName(String documentFileName) {
            this.documentFileName = documentFileName;
        }

        public Boolean getIsUAD() {
            return isUAD;
        }

        public void setIsUAD(Boolean isUAD) {
            this.isUAD = isUAD;
        }

        public Boolean getIsAddCall() {
            return isAddCall;
        }

        public void setIsAddCall(Boolean isAddCall) {
            this.isAddCall = isAddCall;
        }

        /**
         * Reads the isOrderReport field, written under the JSON key isOrderReport, although this
         * accessor drops the Is prefix that the other flag accessors keep.
         */
        public Boolean getOrderReport() {
            return isOrderReport;
        }

        public void setOrderReport(Boolean orderReport) {
            isOrderReport = orderReport;
        }

        public Boolean getShareWithVendor() {
            return shareWithVendor;
        }

        public void setShareWithVendor(Boolean shareWithVendor) {
            this.shareWithVendor = shareWithVendor;
        }
    }


}
