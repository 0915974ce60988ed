/*
 * Gson model holding a reply's order events; the list is null when "orderEvents" is absent.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivityFeed {
    @SerializedName("orderEvents") @Expose private List<OrderEvent> orderEvents = null;

    public List<OrderEvent> getOrderEvents() { return orderEvents; }
}
