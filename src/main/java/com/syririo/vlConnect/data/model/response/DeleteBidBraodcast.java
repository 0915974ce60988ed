/*
 * Reply of the delete call, holding only its numeric code.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteBidBraodcast {
    @SerializedName("code") @Expose private Integer code;

    public Integer getCode() { return code; }
}
