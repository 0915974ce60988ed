/*
 * Request body with an order id, an inspected date and time zone as Strings, a comment and two
 * copy flags, all set in the constructor. Only the order id and comment have accessors, so the
 * other values are fixed once built.
 */
package com.syririo.vlConnect.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InspectedDateRequest {


    @Expose
    @SerializedName("orderID")
    private Integer orderID;
    /**
     * The JSON key begins with a capital I, unlike the field name and the lowercase
     * inspectedTimeZone key, so the body carries InspectedDate.
     */
    @Expose
    @SerializedName("InspectedDate")
    private String inspectedDate;
    @Expose
    @SerializedName("inspectedTimeZone")
    private String inspectedTimeZone;
    @Expose
    @SerializedName("comment")
    private String comment;
    /**
     * Boxed Booleans, so either copy flag may be null as well as true or false.
     */
    @Expose
    @SerializedName("copyToVendor")
    private Boolean copyToVendor;
    @Expose
    @SerializedName("copyToClient")
    private Boolean copyToClient;

    public InspectedDateRequest(
            Integer orderID,
            String inspectedDate,
            String inspectedTimeZone,
            String comment,
            Boolean copyToVendor,
            Boolean copyToClient) {
        this.orderID = orderID;
        this.inspectedDate = inspectedDate;
        this.inspectedTimeZone = inspectedTimeZone;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
