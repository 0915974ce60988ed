/*
 * Gson mapping of one status entry: two status identifiers, a status name, a display name and a
 * count. Every field is a boxed type or a String, so any key missing from the JSON comes back null
 * from its getter instead of a default value. Nothing here validates the identifiers or links them
 * to each other.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderCountByStatus {

    @SerializedName("masterOrderStatusID")
    @Expose
    private Integer masterOrderStatusID;
    @SerializedName("subscriberOrderStatusID")
    @Expose
    private Integer subscriberOrderStatusID;
    /**
     * The name and display name are separate keys, and nothing here falls back from one to the
     * other when either is null.
     */
    @SerializedName("subscriberOrderStatusName")
    @Expose
    private String subscriberOrderStatusName;
    @SerializedName("subscriberOrderStatusDisplayName")
    @Expose
    private String subscriberOrderStatusDisplayName;
    /**
     * Integer, so a missing count reads as null, not 0; unboxing it for arithmetic without a null
     * check throws NullPointerException.
     */
    @SerializedName("totalCount")
    @Expose
    private Integer totalCount;

    public Integer getMasterOrderStatusID() {
        return masterOrderStatusID;
    }

    public void setMasterOrderStatusID(Integer masterOrderStatusID) {
        this.masterOrderStatusID = masterOrderStatusID;
    }

    public Integer getSubscriberOrderStatusID() {
        return subscriberOrderStatusID;
    }

    public void setSubscriberOrderStatusID(Integer subscriberOrderStatusID) {
        this.subscriberOrderStatusID = subscriberOrderStatusID;
    }

    public String getSubscriberOrderStatusName() {
        return subscriberOrderStatusName;
    }

    public void setSubscriberOrderStatusName(String subscriberOrderStatusName) {
        this.subscriberOrderStatusName = subscriberOrderStatusName;
    }

    public String getSubscriberOrderStatusDisplayName() {
        return subscriberOrderStatusDisplayName;
    }

    public void setSubscriberOrderStatusDisplayName(String subscriberOrderStatusDisplayName) {
        this.subscriberOrderStatusDisplayName = subscriberOrderStatusDisplayName;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

}
