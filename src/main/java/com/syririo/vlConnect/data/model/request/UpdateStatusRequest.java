/*
 * Builds the JSON body for an order status change, pairing the current and new status IDs with
 * copy-to-client and copy-to-vendor flags, a revision flag, a comment and a mobile-origin flag.
 * All eight values come from the single constructor, and afterwards only orderID can be read or
 * replaced.
 */
package com.syririo.vlConnect.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateStatusRequest {
    @SerializedName("orderID")
    @Expose
    private Integer orderID;
    @SerializedName("currentStatusID")
    @Expose
    private Integer currentStatusID;
    @SerializedName("newStatusID")
    @Expose
    private Integer newStatusID;
    @SerializedName("copyToClient")
    @Expose
    private Boolean copyToClient;
    @SerializedName("copyToVendor")
    @Expose
    private Boolean copyToVendor;
    @SerializedName("isRevisionRequested")
    @Expose
    private Boolean isRevisionRequested;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("isStatusUpdateFromMobile")
    @Expose
    private Boolean isStatusUpdateFromMobile;

    /**
     * Arguments map one-to-one onto the fields in declaration order. Several Boolean parameters
     * sit next to each other, so swapped arguments still compile; match each position against the
     * field list.
     */
    public UpdateStatusRequest(Integer orderID, Integer currentStatusID, Integer newStatusID,
                               Boolean copyToClient, Boolean copyToVendor, Boolean isRevisionRequested,
                               String comment, Boolean isStatusUpdateFromMobile) {
        this.orderID = orderID;
        this.currentStatusID = currentStatusID;
        this.newStatusID = newStatusID;
        this.copyToClient = copyToClient;
        this.copyToVendor = copyToVendor;
        this.isRevisionRequested = isRevisionRequested;
        this.comment = comment;
        this.isStatusUpdateFromMobile = isStatusUpdateFromMobile;
    }

    public Integer getOrderID() {
        return orderID;
    }

    public void setOrderID(Integer orderID) {
        this.orderID = orderID;
    }
}
