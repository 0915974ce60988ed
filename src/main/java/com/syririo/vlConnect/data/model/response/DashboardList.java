/*
 * Maps a JSON response whose orderCountByStatuses array becomes a list of OrderCountByStatus
 * objects through Gson; the list is null if the key is absent.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashboardList {

    @SerializedName("orderCountByStatuses")
    @Expose
    private List<OrderCountByStatus> orderCountByStatuses = null;

    public List<OrderCountByStatus> getOrderCountByStatuses() {
        return orderCountByStatuses;
    }

    public void setOrderCountByStatuses(List<OrderCountByStatus> orderCountByStatuses) {
        this.orderCountByStatuses = orderCountByStatuses;
    }
}
