/*
 * Gson wrapper for the "orderMessages" array; getOrderMessages returns null rather than an empty
 * list when the key is missing.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderMessaheList {
    @SerializedName("orderMessages") @Expose private List<OrderMessage> orderMessages = null;

    public List<OrderMessage> getOrderMessages() { return orderMessages; }
}
