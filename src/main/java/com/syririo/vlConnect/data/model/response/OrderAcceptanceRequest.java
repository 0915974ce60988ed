/*
 * Gson-mapped request holding an order ID, a comment and a reassignment mapping ID, usually filled
 * through its one constructor.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderAcceptanceRequest {

    @SerializedName("orderID")
    @Expose
    private Integer orderID;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("orderReassignmentMappingID")
    @Expose
    private Integer orderReassignmentMappingID;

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

    /**
     * The accessor names say OrderMappingID, but the field and JSON key are
     * orderReassignmentMappingID; Gson uses the field, so the key stays
     * "orderReassignmentMappingID".
     */
    public Integer getOrderMappingID() {
        return orderReassignmentMappingID;
    }

    public void setOrderMappingID(Integer orderReassignmentMappingID) {
        this.orderReassignmentMappingID = orderReassignmentMappingID;
    }



    /**
     * Parameter order is orderID, mapping ID, then comment, which differs from the field order;
     * passing the two Integers the wrong way round still compiles, but each value ends up under
     * the other's key.
     */
    public OrderAcceptanceRequest(Integer orderID, Integer orderReassignmentMappingID, String comment) {
        this.orderID = orderID;
        this.comment = comment;
        this.orderReassignmentMappingID = orderReassignmentMappingID;
    }
}
