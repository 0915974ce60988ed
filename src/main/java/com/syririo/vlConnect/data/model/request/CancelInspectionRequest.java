/*
 * Request body pairing an order id with a comment, written by Gson under the keys orderID and
 * comment; both values come from the constructor and can be replaced through setters.
 */
package com.syririo.vlConnect.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelInspectionRequest {


    @Expose
    @SerializedName("orderID")
    private Integer orderID;

    @Expose
    @SerializedName("comment")
    private String comment;

    public Integer getOrderID() {
        return orderID;
    }

    public CancelInspectionRequest(
            Integer orderID,
            String comment) {
        this.orderID = orderID;
        this.comment = comment;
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
