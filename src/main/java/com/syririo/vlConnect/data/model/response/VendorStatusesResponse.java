/*
 * Holds a parsed JSON list of vendor statuses. Gson builds one VendorStatus per element of
 * vendorStatuses, each with two ids and a name matched by @SerializedName. Accessors only return
 * and replace stored values.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VendorStatusesResponse {

    @SerializedName("vendorStatuses")
    @Expose
    private List<VendorStatus> vendorStatuses = null;

    public List<VendorStatus> getVendorStatuses() {
        return vendorStatuses;
    }

    public void setVendorStatuses(List<VendorStatus> vendorStatuses) {
        this.vendorStatuses = vendorStatuses;
    }

    public class VendorStatus {

        @SerializedName("subscriberVendorStatusID")
        @Expose
        private Integer subscriberVendorStatusID;

        /**
         * Kept separate from subscriberVendorStatusID. Both are Integer wrappers, so compare them
         * with equals and expect null when a key is absent.
         */
        @SerializedName("masterVendorStatusID")
        @Expose
        private Integer masterVendorStatusID;
        @SerializedName("vendorStatusName")
        @Expose
        private String vendorStatusName;

        public Integer getSubscriberVendorStatusID() {
            return subscriberVendorStatusID;
        }

        public void setSubscriberVendorStatusID(Integer subscriberVendorStatusID) {
            this.subscriberVendorStatusID = subscriberVendorStatusID;
        }

        public Integer getMasterVendorStatusID() {
            return masterVendorStatusID;
        }

        public void setMasterVendorStatusID(Integer masterVendorStatusID) {
            this.masterVendorStatusID = masterVendorStatusID;
        }

        public String getVendorStatusName() {
            return vendorStatusName;
        }

        public void setVendorStatusName(String vendorStatusName) {
            this.vendorStatusName = vendorStatusName;
        }

    }
}
