/*
 * Request body made of an order id and a flag, both set once in the constructor and serialized by
 * Gson under "orderID" and "flag".
 */
package com.syririo.vlConnect.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderRequest {
    @SerializedName("orderID") @Expose private Integer orderID;
    @SerializedName("flag") @Expose private Boolean flag;

    public OrderRequest(Integer orderID, Boolean flag) {
        this.orderID = orderID;
        this.flag = flag;
    }
}
