/*
 * Describes one stored document of an order as it comes from JSON: file names and paths, its type
 * and product, who uploaded it and when, where a blob copy lives, photo details, a location and
 * who may see it. Gson fills each field from the key in its @SerializedName. The class implements
 * Serializable, so an instance can also be written to a byte stream or passed where a Serializable
 * is expected. All state sits in boxed or Object fields, each read and replaced by a plain getter
 * and setter pair with no checks or conversions.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID, Java derives one from the class's shape. Adding, removing or
 * retyping a field therefore makes bytes written under the earlier shape fail to read back, with
 * an InvalidClassException.
 */
public class OrderDocument implements Serializable {

    @SerializedName("index")
    @Expose
    private Integer index;
    @SerializedName("orderDocumentID")
    @Expose
    private Integer orderDocumentID;
    @SerializedName("orderID")
    @Expose
    private Integer orderID;
    @SerializedName("documentFileName")
    @Expose
    private String documentFileName;
    /**
     * The path and both file names are stored exactly as received, and nothing here joins or
     * validates them, so building a full location is up to the caller.
     */
    @SerializedName("documentFilePath")
    @Expose
    private String documentFilePath;
    @SerializedName("uniqueDocumentFileNameSaved")
    @Expose
    private String uniqueDocumentFileNameSaved;
    @SerializedName("subscriberOrderDocumentTypeID")
    @Expose
    private Integer subscriberOrderDocumentTypeID;
    @SerializedName("subscriberOrderDocumentTypeName")
    @Expose
    private String subscriberOrderDocumentTypeName;
    @SerializedName("subscriberProductID")
    @Expose
    private Integer subscriberProductID;
    @SerializedName("subscriberProductName")
    @Expose
    private String subscriberProductName;
    /**
     * Date and time arrive as two separate strings and are never parsed here. Comparing or sorting
     * uploads means combining and parsing both.
     */
    @SerializedName("uploadDate")
    @Expose
    private String uploadDate;
    @SerializedName("uploadTime")
    @Expose
    private String uploadTime;
    @SerializedName("uploadedBy")
    @Expose
    private String uploadedBy;
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    @SerializedName("isUadReport")
    @Expose
    private Boolean isUadReport;
    /**
     * Boxed flags are null when their key is missing, so unboxing one directly, as in if
     * (doc.getIsFileUploadedOnAzureBlob()), throws a NullPointerException.
     */
    @SerializedName("isFileUploadedOnAzureBlob")
    @Expose
    private Boolean isFileUploadedOnAzureBlob;
    @SerializedName("azureBlobFileName")
    @Expose
    private String azureBlobFileName;
    @SerializedName("azureBlobFileURL")
    @Expose
    private String azureBlobFileURL;
    /**
     * Object-typed, so Gson keeps the raw JSON value: a string arrives as a String, a number as a
     * Double, an object as a Map and a null as null. Because the class is Serializable, whatever
     * is stored here must also be Serializable, or writing the instance throws
     * NotSerializableException.
     */
    @SerializedName("azureBlobUploadOn")
    @Expose
    private Object azureBlobUploadOn;
    /**
     * The photo type ID is a String, unlike the Integer IDs above, so it is compared as text and
     * not as a number.
     */
    @SerializedName("photoTypeID")
    @Expose
    private String photoTypeID;
    @SerializedName("photoTypeName")
    @Expose
    private String photoTypeName;
    @SerializedName("photoComment")
    @Expose
    private String photoComment;
    @SerializedName("azureBlobFileThumbnailURL")
    @Expose
    private String azureBlobFileThumbnailURL;
    /**
     * Uses the same Object typing as azureBlobUploadOn, as does the thumbnail field below. Callers
     * must check the runtime type before casting, and any value set here must be Serializable.
     */
    @SerializedName("localFileURL")
    @Expose
    private Object localFileURL;
    @SerializedName("loccalFileThumbnailURL")
    @Expose
    private Object loccalFileThumbnailURL;
    /**
     * The coordinates are Object rather than a number type. A JSON number comes back as a Double
     * and a quoted one as a String, so read them with an instanceof check.
     */
    @SerializedName("latitude")
    @Expose
    private Object latitude;
    @SerializedName("longitude")
    @Expose
    private Object longitude;
    /**
     * Two independent visibility flags: nothing here makes one depend on the other, and either may
     * be null.
     */
    @SerializedName("accessibleByClient")
    @Expose
    private Boolean accessibleByClient;
    @SerializedName("accessibleByVendor")
    @Expose
    private Boolean accessibleByVendor;

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Integer getOrderDocumentID() {
        return orderDocumentID;
    }

    public void setOrderDocumentID(Integer orderDocumentID) {
        this.orderDocumentID = orderDocumentID;
    }

    public Integer getOrderID() {
        return orderID;
    }

    public void setOrderID(Integer orderID) {
        this.orderID = orderID;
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

    public String getUniqueDocumentFileNameSaved() {
        return uniqueDocumentFileNameSaved;
    }

    public void setUniqueDocumentFileNameSaved(String uniqueDocumentFileNameSaved) {
        this.uniqueDocumentFileNameSaved = uniqueDocumentFileNameSaved;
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

    public Integer getSubscriberProductID() {
        return subscriberProductID;
    }

    public void setSubscriberProductID(Integer subscriberProductID) {
        this.subscriberProductID = subscriberProductID;
    }

    public String getSubscriberProductName() {
        return subscriberProductName;
    }

    public void setSubscriberProductName(String subscriberProductName) {
        this.subscriberProductName = subscriberProductName;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getUploadedBy() {
        return uploadedBy;
    }

    public void setUploadedBy(String uploadedBy) {
        this.uploadedBy = uploadedBy;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Boolean getIsUadReport() {
        return isUadReport;
    }

    public void setIsUadReport(Boolean isUadReport) {
        this.isUadReport = isUadReport;
    }

    public Boolean getIsFileUploadedOnAzureBlob() {
        return isFileUploadedOnAzureBlob;
    }

    public void setIsFileUploadedOnAzureBlob(Boolean isFileUploadedOnAzureBlob) {
        this.isFileUploadedOnAzureBlob = isFileUploadedOnAzureBlob;
    }

    public String getAzureBlobFileName() {
        return azureBlobFileName;
    }

    public void setAzureBlobFileName(String azureBlobFileName) {
        this.azureBlobFileName = azureBlobFileName;
    }

    public String getAzureBlobFileURL() {
        return azureBlobFileURL;
    }

    public void setAzureBlobFileURL(String azureBlobFileURL) {
        this.azureBlobFileURL = azureBlobFileURL;
    }

    public Object getAzureBlobUploadOn() {
        return azureBlobUploadOn;
    }

    public void setAzureBlobUploadOn(Object azureBlobUploadOn) {
        this.azureBlobUploadOn = azureBlobUploadOn;
    }

    public String getPhotoTypeID() {
        return photoTypeID;
    }

    public void setPhotoTypeID(String photoTypeID) {
        this.photoTypeID = photoTypeID;
    }

    public String getPhotoTypeName() {
        return photoTypeName;
    }

    public void setPhotoTypeName(String photoTypeName) {
        this.photoTypeName = photoTypeName;
    }

    public String getPhotoComment() {
        return photoComment;
    }

    public void setPhotoComment(String photoComment) {
        this.photoComment = photoComment;
    }

    public String getAzureBlobFileThumbnailURL() {
        return azureBlobFileThumbnailURL;
    }

    public void setAzureBlobFileThumbnailURL(String azureBlobFileThumbnailURL) {
        this.azureBlobFileThumbnailURL = azureBlobFileThumbnailURL;
    }

    /**
     * Returns Object, so a cast to String fails with a ClassCastException if Gson stored some
     * other type for this key.
     */
    public Object getLocalFileURL() {
        return localFileURL;
    }

    public void setLocalFileURL(Object localFileURL) {
        this.localFileURL = localFileURL;
    }

    public Object getLoccalFileThumbnailURL() {
        return loccalFileThumbnailURL;
    }

    public void setLoccalFileThumbnailURL(Object loccalFileThumbnailURL) {
        this.loccalFileThumbnailURL = loccalFileThumbnailURL;
    }

    public Object getLatitude() {
        return latitude;
    }

    public void setLatitude(Object latitude) {
        this.latitude = latitude;
    }

    public Object getLongitude() {
        return longitude;
    }

    public void setLongitude(Object longitude) {
        this.longitude = longitude;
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

}
