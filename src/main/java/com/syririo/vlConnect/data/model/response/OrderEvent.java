/*
 * Represents one event recorded against an order, as Gson reads it from JSON: its IDs, type names,
 * description, active flag, and who created it, with what role and when. Each field maps to the
 * key in its @SerializedName. Getters return the fields directly and setters replace them.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class OrderEvent {

    @SerializedName("orderEventID")
    @Expose
    private Integer orderEventID;
    @SerializedName("orderID")
    @Expose
    private Integer orderID;
    @SerializedName("orderEventTypeID")
    @Expose
    private Integer orderEventTypeID;
    /**
     * The type name and the display name come from separate keys, and nothing here derives one
     * from the other.
     */
    @SerializedName("orderEventTypeName")
    @Expose
    private String orderEventTypeName;
    @SerializedName("orderEventTypeDisplayName")
    @Expose
    private String orderEventTypeDisplayName;
    @SerializedName("orderEventDescription")
    @Expose
    private String orderEventDescription;
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    /**
     * Typed as Date, so Gson must convert the JSON text itself, using the date format its Gson
     * instance is set up with. Text in a format it cannot parse makes the whole parse fail with a
     * JsonSyntaxException rather than leaving this field null.
     */
    @SerializedName("createdOn")
    @Expose
    private Date createdOn;
    @SerializedName("createdByEmail")
    @Expose
    private String createdByEmail;
    @SerializedName("createdBy")
    @Expose
    private String createdBy;
    @SerializedName("role")
    @Expose
    private String role;

    public Integer getOrderEventID() {
        return orderEventID;
    }

    public void setOrderEventID(Integer orderEventID) {
        this.orderEventID = orderEventID;
    }

    public Integer getOrderID() {
        return orderID;
    }

    public void setOrderID(Integer orderID) {
        this.orderID = orderID;
    }

    public Integer getOrderEventTypeID() {
        return orderEventTypeID;
    }

    public void setOrderEventTypeID(Integer orderEventTypeID) {
        this.orderEventTypeID = orderEventTypeID;
    }

    public String getOrderEventTypeName() {
        return orderEventTypeName;
    }

    public void setOrderEventTypeName(String orderEventTypeName) {
        this.orderEventTypeName = orderEventTypeName;
    }

    public String getOrderEventTypeDisplayName() {
        return orderEventTypeDisplayName;
    }

    public void setOrderEventTypeDisplayName(String orderEventTypeDisplayName) {
        this.orderEventTypeDisplayName = orderEventTypeDisplayName;
    }

    public String getOrderEventDescription() {
        return orderEventDescription;
    }

    public void setOrderEventDescription(String orderEventDescription) {
        this.orderEventDescription = orderEventDescription;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * This field has no setter, so only deserialization fills it, and an OrderEvent built by hand
     * keeps it null.
     */
    public Date getCreatedOn() {
        return createdOn;
    }

    public String getCreatedByEmail() {
        return createdByEmail;
    }

    public void setCreatedByEmail(String createdByEmail) {
        this.createdByEmail = createdByEmail;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
