/*
 * Request body describing a vendor document: the vendor, the saved and original file names, the
 * file path, a type identifier, an expiry date string, and flags for active state, delivery with
 * an order and vendor view and delete rights. Gson writes each field under the key in its
 * @SerializedName, so renaming a field leaves the wire format unchanged while editing the
 * annotation string changes it. The two constructors differ only in whether vendorDocumentID is
 * supplied.
 */
package com.syririo.vlConnect.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddDocVendorRequest {

    /**
     * The JSON key comes from this annotation, not from the field name.
     */
    @SerializedName("vendorID")
    @Expose
    private Integer vendorID;

    /**
     * Filled only by the second constructor or its setter; the first constructor leaves it null.
     */
    @SerializedName("vendorDocumentID")
    @Expose
    private Integer vendorDocumentID;

    /**
     * Stored apart from documentFileName, so a request can carry both the saved name and the
     * original one.
     */
    @SerializedName("uniqueDocumentFileNameSaved")
    @Expose
    private String uniqueDocumentFileNameSaved;
    @SerializedName("masterDocumentTypeIdentifier")
    @Expose
    private String masterDocumentTypeIdentifier;
    /**
     * A boxed Boolean can be null as well as true or false, and the same holds for each Boolean
     * field in this class.
     */
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    @SerializedName("documentFilePath")
    @Expose
    private String documentFilePath;
    @SerializedName("documentFileName")
    @Expose
    private String documentFileName;
    @SerializedName("deliverWithOrder")
    @Expose
    private Boolean deliverWithOrder;
    @SerializedName("allowVendorToViewDocument")
    @Expose
    private Boolean allowVendorToViewDocument;
    @SerializedName("allowVendorToDeleteDocument")
    @Expose
    private Boolean allowVendorToDeleteDocument;
    /**
     * Kept as a String, so whatever date format the caller builds is sent as it is.
     */
    @SerializedName("documentExpDate")
    @Expose
    private String documentExpDate;

    /**
     * The expiry date sits between the file name and the three Boolean flags in this parameter
     * list, unlike the field order, so positional arguments must follow this signature.
     */
    public AddDocVendorRequest(Integer vendorID,
                               String uniqueDocumentFileNameSaved,
                               String masterDocumentTypeIdentifier,
                               Boolean isActive,
                               String documentFilePath,
                               String documentFileName,
                               String documentExpDate,
                               Boolean deliverWithOrder,
                               Boolean allowVendorToViewDocument,
                               Boolean allowVendorToDeleteDocument) {
        this.vendorID = vendorID;
        this.uniqueDocumentFileNameSaved = uniqueDocumentFileNameSaved;
        this.masterDocumentTypeIdentifier = masterDocumentTypeIdentifier;
        this.isActive = isActive;
        this.documentFilePath = documentFilePath;
        this.documentFileName = documentFileName;
        this.documentExpDate = documentExpDate;
        this.deliverWithOrder = deliverWithOrder;
        this.allowVendorToViewDocument = allowVendorToViewDocument;
        this.allowVendorToDeleteDocument = allowVendorToDeleteDocument;
    }

    /**
     * Same as the first constructor plus vendorDocumentID, passed second; it is assigned last, but
     * no other assignment depends on that order.
     */
    public AddDocVendorRequest(Integer vendorID, Integer vendorDocumentID,
                               String uniqueDocumentFileNameSaved,
                               String masterDocumentTypeIdentifier,
                               Boolean isActive,
                               String documentFilePath,
                               String documentFileName,
                               String documentExpDate,
                               Boolean deliverWithOrder,
                               Boolean allowVendorToViewDocument,
                               Boolean allowVendorToDeleteDocument) {
        this.vendorID = vendorID;
        this.uniqueDocumentFileNameSaved = uniqueDocumentFileNameSaved;
        this.masterDocumentTypeIdentifier = masterDocumentTypeIdentifier;
        this.isActive = isActive;
        this.documentFilePath = documentFilePath;
        this.documentFileName = documentFileName;
        this.documentExpDate = documentExpDate;
        this.deliverWithOrder = deliverWithOrder;
        this.allowVendorToViewDocument = allowVendorToViewDocument;
        this.allowVendorToDeleteDocument = allowVendorToDeleteDocument;
        this.vendorDocumentID = vendorDocumentID;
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

    public Boolean getDeliverWithOrder() {
        return deliverWithOrder;
    }

    public void setDeliverWithOrder(Boolean deliverWithOrder) {
        this.deliverWithOrder = deliverWithOrder;
    }


    public String getDocumentExpDate() {
        return documentExpDate;
    }

    public void setDocumentExpDate(String documentExpDate) {
        this.documentExpDate = documentExpDate;
    }

    public String getDocumentFileName() {
        return documentFileName;
    }

    public void setDocumentFileName(String documentFileName) {
        this.documentFileName = documentFileName;
    }

    public String getDocumentFilePath() {
        return documentFilePath;
    }

    public void setDocumentFilePath(String documentFilePath) {
        this.documentFilePath = documentFilePath;
    }

    /**
     * These accessors drop the is prefix while the JSON key stays isActive, because Gson reads the
     * field and its annotation rather than the method names.
     */
    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }


    public String getMasterDocumentTypeIdentifier() {
        return masterDocumentTypeIdentifier;
    }

    public void setMasterDocumentTypeIdentifier(String masterDocumentTypeIdentifier) {
        this.masterDocumentTypeIdentifier = masterDocumentTypeIdentifier;
    }

    public String getUniqueDocumentFileNameSaved() {
        return uniqueDocumentFileNameSaved;
    }

    public void setUniqueDocumentFileNameSaved(String uniqueDocumentFileNameSaved) {
        this.uniqueDocumentFileNameSaved = uniqueDocumentFileNameSaved;
    }

    public Integer getVendorID() {
        return vendorID;
    }

    public void setVendorID(Integer vendorID) {
        this.vendorID = vendorID;
    }

    public Integer getVendorDocumentID() {
        return vendorDocumentID;
    }

    public void setVendorDocumentID(Integer vendorDocumentID) {
        this.vendorDocumentID = vendorDocumentID;
    }
}
