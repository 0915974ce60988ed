/*
 * Holds the dates of one order as Gson reads them from JSON, matching each field to the key in its
 * @SerializedName and leaving a field null when its key is absent. The getters and setters only
 * read and replace these fields, with no parsing or checks.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderDates {

    @SerializedName("orderDueDate")
    @Expose
    private String orderDueDate;
    @SerializedName("inspectionDate")
    @Expose
    private Object inspectionDate;
    @SerializedName("inspectedDate")
    @Expose
    private Object inspectedDate;
    @SerializedName("completedDate")
    @Expose
    private Object completedDate;
    @SerializedName("createdOn")
    @Expose
    private String createdOn;

    public String getOrderDueDate() {
        return orderDueDate;
    }

    public void setOrderDueDate(String orderDueDate) {
        this.orderDueDate = orderDueDate;
    }

    public Object getInspectionDate() {
        return inspectionDate;
    }

    public void setInspectionDate(Object inspectionDate) {
        this.inspectionDate = inspectionDate;
    }

    public Object getInspectedDate() {
        return inspectedDate;
    }

    public void setInspectedDate(Object inspectedDate) {
        this.inspectedDate = inspectedDate;
    }

    public Object getCompletedDate() {
        return completedDate;
    }

    public void setCompletedDate(Object completedDate) {
        this.completedDate = completedDate;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

}
