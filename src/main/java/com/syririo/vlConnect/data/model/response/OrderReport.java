/*
 * Gson wrapper for the "orderDocuments" array of OrderDocument; a missing key leaves
 * getOrderDocuments returning null.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderReport {
    @SerializedName("orderDocuments") @Expose private List<OrderDocument> orderDocuments = null;

    public List<OrderDocument> getOrderDocuments() { return orderDocuments; }
}
