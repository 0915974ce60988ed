/*
 * Gson wrapper for the "orders" array of OrderItem; getOrders returns null, not an empty list,
 * when the key is absent.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NearByOrders {
    @SerializedName("orders") @Expose private List<OrderItem> orders = null;

    public List<OrderItem> getOrders() { return orders; }
}
