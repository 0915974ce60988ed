/*
 * Request body with an order id, an inspection date and time zone as Strings, a comment and two
 * copy flags, all set once in the constructor. Accessors exist for the order id, date and comment,
 * so the time zone and flags can only be given at construction.
 */
package com.syririo.vlConnect.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InspectionDateRequest {


    @Expose
    @SerializedName("orderID")
    private Integer orderID;
    /**
     * Kept as a String, so its format is whatever the caller builds; the key is the lowercase
     * inspectionDate.
     */
    @Expose
    @SerializedName("inspectionDate")
    private String inspectionDate;
    @Expose
    @SerializedName("inspectionTimeZone")
    private String inspectionTimeZone;
    @Expose
    @SerializedName("comment")
    private String comment;
    /**
     * Boxed Booleans, so either flag may be null as well as true or false.
     */
    @Expose
    @SerializedName("copyToVendor")
    private Boolean copyToVendor;
    @Expose
    @SerializedName("copyToClient")
    private Boolean copyToClient;

    public InspectionDateRequest(
            Integer orderID,
            String inspectionDate,
            String inspectionTimeZone,
            String comment,
            Boolean copyToVendor,
            Boolean copyToClient) {
        this.orderID = orderID;
        this.inspectionDate = inspectionDate;
        this.inspectionTimeZone = inspectionTimeZone;
        this.comment = comment;
        this.copyToVendor = copyToVendor;
        this.copyToClient = copyToClient;
    }

    public Integer getOrderID() {
        return orderID;
    }

    public void setOrderID(Integer orderID) {
        this.orderID = orderID;
    }

    public String getInspectionDate() {
        return inspectionDate;
    }

    public void setInspectionDate(String inspectionDate) {
        this.inspectionDate = inspectionDate;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
