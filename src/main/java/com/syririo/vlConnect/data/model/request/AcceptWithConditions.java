/*
 * Request body carrying an order id, a fee, a due date string, a comment and a reassignment
 * mapping id. Gson writes each field under the JSON key named in its @SerializedName, so changing
 * a Java field name leaves the wire format as it is.
 */
package com.syririo.vlConnect.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AcceptWithConditions {

    @SerializedName("orderID")
    @Expose
    private Integer orderID;
    @SerializedName("orderDueDate")
    @Expose
    private String orderDueDate;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("orderReassignmentMappingID")
    @Expose
    private Integer orderReassignmentMappingID;
    /**
     * Set only through the constructor; no accessor reads or changes it.
     */
    @SerializedName("orderFees")
    @Expose
    private Double orderFees;

    /**
     * The fee comes second, before the due date, which differs from the field order, so positional
     * arguments must follow this signature.
     */
    public AcceptWithConditions(Integer orderID, Double orderFees, String orderDueDate, String comment, Integer orderReassignmentMappingID) {
        this.orderID = orderID;
        this.orderFees = orderFees;
        this.orderDueDate = orderDueDate;
        this.comment = comment;
        this.orderReassignmentMappingID = orderReassignmentMappingID;
    }

    public Integer getOrderID() {
        return orderID;
    }

    public void setOrderID(Integer orderID) {
        this.orderID = orderID;
    }

    public String getOrderDueDate() {
        return orderDueDate;
    }

    public void setOrderDueDate(String orderDueDate) {
        this.orderDueDate = orderDueDate;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getOrderReassignmentMappingID() {
        return orderReassignmentMappingID;
    }

    public void setOrderReassignmentMappingID(Integer orderReassignmentMappingID) {
        this.orderReassignmentMappingID = orderReassignmentMappingID;
    }

}
