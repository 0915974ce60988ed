/*
 * Request body for attaching a document to an order: ids for the order, document type, product and
 * order document, the file names and path, access and copy flags, a report marker held as a
 * String, and an optional photo type and comment. The two constructors set the same fields except
 * the photo pair, which the shorter one leaves null. Gson reads field values directly and writes
 * them under the keys in @SerializedName.
 */
package com.syririo.vlConnect.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddDocsRequest {


    @SerializedName("orderID")
    @Expose
    private Integer orderID;

    /**
     * Boxed Integers, so any id here may be left null.
     */
    @SerializedName("subscriberDocumentTypeID")
    @Expose
    private Integer subscriberDocumentTypeID;

    @SerializedName("subscriberProductID")
    @Expose
    private Integer subscriberProductID;

    /**
     * A free-form String identifier passed through as given.
     */
    @SerializedName("masterDocumentTypeIdentifier")
    @Expose
    private String masterDocumentTypeIdentifier;

    @SerializedName("documentFileName")
    @Expose
    private String documentFileName;

    /**
     * Kept beside documentFileName, so the request carries both the saved name and the original
     * one.
     */
    @SerializedName("uniqueDocumentFileNameSaved")
    @Expose
    private String uniqueDocumentFileNameSaved;

    /**
     * Both access flags are boxed Booleans and may be null as well as true or false.
     */
    @SerializedName("accessibleByClient")
    @Expose
    private Boolean accessibleByClient;

    @SerializedName("accessibleByVendor")
    @Expose
    private Boolean accessibleByVendor;

    /**
     * Typed as a String rather than a Boolean, so whatever text the caller passes is sent as a
     * JSON string.
     */
    @SerializedName("isUADReport")
    @Expose
    private String isUADReport;

    @SerializedName("documentFilePath")
    @Expose
    private String documentFilePath;

    /**
     * A boxed Boolean like the access flags, so it may also be null.
     */
    @SerializedName("copyToClient")
    @Expose
    private Boolean copyToClient;

    @SerializedName("isActive")
    @Expose
    private Boolean isActive;

    /**
     * Supplied by both constructors as their last shared argument.
     */
    @SerializedName("orderDocumentID")
    @Expose
    private Integer orderDocumentID;

    /**
     * Null after the shorter constructor until setPhotoTypeID is called.
     */
    @SerializedName("photoTypeID")
    @Expose
    private Integer photoTypeID;

    /**
     * Null after the shorter constructor until setPhotoComment is called.
     */
    @SerializedName("photoComment")
    @Expose
    private String photoComment;

    /**
     * Full constructor with photoTypeID and photoComment as the last two arguments; the parameter
     * order matches the field order above, which makes positional calls easy to check.
     */
    public AddDocsRequest(Integer orderID,
                          Integer subscriberDocumentTypeID,
                          Integer subscriberProductID,
                          String masterDocumentTypeIdentifier,
                          String documentFileName,
                          String uniqueDocumentFileNameSaved,
                          Boolean accessibleByClient,
                          Boolean accessibleByVendor,
                          String isUADReport,
                          String documentFilePath,
                          Boolean copyToClient,
                          Boolean isActive,
                          Integer orderDocumentID,
                          Integer photoTypeID,
                          String photoComment) {
        this.orderID = orderID;
        this.subscriberDocumentTypeID = subscriberDocumentTypeID;
        this.subscriberProductID = subscriberProductID;
        this.masterDocumentTypeIdentifier = masterDocumentTypeIdentifier;
        this.documentFileName = documentFileName;
        this.uniqueDocumentFileNameSaved = uniqueDocumentFileNameSaved;
        this.accessibleByClient = accessibleByClient;
        this.accessibleByVendor = accessibleByVendor;
        this.isUADReport = isUADReport;
        this.documentFilePath = documentFilePath;
        this.copyToClient = copyToClient;
        this.isActive = isActive;
        this.orderDocumentID = orderDocumentID;
        this.photoTypeID = photoTypeID;
        this.photoComment = photoComment;
    }

    /**
     * Same as the first constructor without the photo pair, which stays null until its setters
     * run.
     */
    public AddDocsRequest(Integer orderID,
                          Integer subscriberDocumentTypeID,
                          Integer subscriberProductID,
                          String masterDocumentTypeIdentifier,
                          String documentFileName,
                          String uniqueDocumentFileNameSaved,
                          Boolean accessibleByClient,
                          Boolean accessibleByVendor,
                          String isUADReport,
                          String documentFilePath,
                          Boolean copyToClient, Boolean isActive, Integer orderDocumentID) {
        this.orderID = orderID;
        this.subscriberDocumentTypeID = subscriberDocumentTypeID;
        this.subscriberProductID = subscriberProductID;
        this.masterDocumentTypeIdentifier = masterDocumentTypeIdentifier;
        this.documentFileName = documentFileName;
        this.uniqueDocumentFileNameSaved = uniqueDocumentFileNameSaved;
        this.accessibleByClient = accessibleByClient;
        this.accessibleByVendor = accessibleByVendor;
        this.isUADReport = isUADReport;
        this.documentFilePath = documentFilePath;
        this.copyToClient = copyToClient;
        this.isActive = isActive;
        this.orderDocumentID = orderDocumentID;
    }

    public Integer getPhotoTypeID() {
        return photoTypeID;
    }

    public void setPhotoTypeID(Integer photoTypeID) {
        this.photoTypeID = photoTypeID;
    }

    public String getPhotoComment() {
        return photoComment;
    }

    public void setPhotoComment(String photoComment) {
        this.photoComment = photoComment;
    }

    public Integer getOrderID() {
        return orderID;
    }

    public void setOrderID(Integer orderID) {
        this.orderID = orderID;
    }

    public Integer getSubscriberDocumentTypeID() {
        return subscriberDocumentTypeID;
    }

    public void setSubscriberDocumentTypeID(Integer subscriberDocumentTypeID) {
        this.subscriberDocumentTypeID = subscriberDocumentTypeID;
    }

    public Integer getSubscriberProductID() {
        return subscriberProductID;
    }

    public void setSubscriberProductID(Integer subscriberProductID) {
        this.subscriberProductID = subscriberProductID;
    }

    public String getMasterDocumentTypeIdentifier() {
        return masterDocumentTypeIdentifier;
    }

    public void setMasterDocumentTypeIdentifier(String masterDocumentTypeIdentifier) {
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
    }

    public Boolean getAccessibleByVendor() {
        return accessibleByVendor;
    }

    public void setAccessibleByVendor(Boolean accessibleByVendor) {
    }

    public String getIsUADReport() {
        return isUADReport;
    }

    public void setIsUADReport(String isUADReport) {
        this.isUADReport = isUADReport;
    }

    public String getDocumentFilePath() {
        return documentFilePath;
    }

    public void setDocumentFilePath(String documentFilePath) {
        this.documentFilePath = documentFilePath;
    }

    public Boolean getCopyToClient() {
        return copyToClient;
    }

    public void setCopyToClient(Boolean copyToClient) {
        this.copyToClient = copyToClient;
    }

    /**
     * getActive and setActive work on isActive, and the JSON key isActive comes from the
     * annotation, not from these names.
     */
    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public Integer getOrderDocumentID() {
        return orderDocumentID;
    }

    public void setOrderDocumentID(Integer orderDocumentID) {
        this.orderDocumentID = orderDocumentID;
    }
}
