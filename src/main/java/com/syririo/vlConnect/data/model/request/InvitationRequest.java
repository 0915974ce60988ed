/*
 * Request body with a client master id, a vendor id and a comment, written by Gson under the keys
 * in @SerializedName. Both ids are set only in the constructor, while the comment also has a
 * setter.
 */
package com.syririo.vlConnect.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvitationRequest {


    @Expose
    @SerializedName("clientMasterID")
    private Integer clientMasterID;
    @Expose
    @SerializedName("vendorID")
    private Integer vendorID;
    @Expose
    @SerializedName("comment")
    private String comment;

    public InvitationRequest(Integer clientMasterID, Integer vendorID, String comment) {
        this.clientMasterID = clientMasterID;
        this.vendorID = vendorID;
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

}
