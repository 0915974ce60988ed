/*
 * Request body with an order id, an inspection comment and a Boolean named other, written under
 * the keys in @SerializedName; every field has a getter and a setter.
 */
package com.syririo.vlConnect.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InspectionDateDeactiveRequest {

    @Expose
    @SerializedName("orderID")
    private Integer orderID;
    @Expose
    @SerializedName("inspectionComment")
    private String inspectionComment;
    /**
     * A boxed Boolean may be null as well as true or false, and it is sent under the key other.
     */
    @Expose
    @SerializedName("other")
    private Boolean other;

    public InspectionDateDeactiveRequest(Integer orderID, String inspectionComment, Boolean other) {
        this.orderID = orderID;
        this.inspectionComment = inspectionComment;
        this.other = other;
    }

    public Integer getOrderID() {
        return orderID;
    }

    public void setOrderID(Integer orderID) {
        this.orderID = orderID;
    }

    public String getInspectionComment() {
        return inspectionComment;
    }

    public void setInspectionComment(String inspectionComment) {
        this.inspectionComment = inspectionComment;
    }

    public Boolean getOther() {
        return other;
    }

    public void setOther(Boolean other) {
        this.other = other;
    }

}
