/*
 * One dashboard summary entry: a count paired with the type string it counts, both null if absent.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardSummaryDataCount {
    @SerializedName("count") @Expose private Integer count;
    @SerializedName("type") @Expose private String type;

    public Integer getCount() { return count; }
    public String getType() { return type; }
}
