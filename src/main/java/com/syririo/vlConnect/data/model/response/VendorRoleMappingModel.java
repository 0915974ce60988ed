/*
 * Holds a parsed JSON list of vendor role mappings. Gson builds one VendorRoleMapping per element
 * of vendorRoleMappings, each carrying ids, a role name and fee split values matched by
 * @SerializedName. The classes do no calculation; any use of the fee fields happens in callers,
 * which must handle null for keys the JSON omits.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VendorRoleMappingModel {

    @SerializedName("vendorRoleMappings")
    @Expose
    private List<VendorRoleMapping> vendorRoleMappings = null;

    public List<VendorRoleMapping> getVendorRoleMappings() {
        return vendorRoleMappings;
    }

    public void setVendorRoleMappings(List<VendorRoleMapping> vendorRoleMappings) {
        this.vendorRoleMappings = vendorRoleMappings;
    }

    public class VendorRoleMapping {

        @SerializedName("vendorRoleMappingID")
        @Expose
        private Integer vendorRoleMappingID;

        @SerializedName("vendorID")
        @Expose
        private Integer vendorID;
        @SerializedName("subscriberID")
        @Expose
        private Integer subscriberID;
        @SerializedName("vendorRoleID")
        @Expose
        private Integer vendorRoleID;
        @SerializedName("vendorRoleName")
        @Expose
        private String vendorRoleName;
        /**
         * Double wrapper, so a JSON number such as 40 arrives as 40.0. A missing key gives null,
         * which throws NullPointerException if unboxed into a double.
         */
        @SerializedName("feeSplitPercentage")
        @Expose
        private Double feeSplitPercentage;
        /**
         * Stored independently of the two Double fields; nothing here ties their values together
         * or chooses between them.
         */
        @SerializedName("feeSplitIsFix")
        @Expose
        private Boolean feeSplitIsFix;
        /**
         * Held apart from feeSplitPercentage; no conversion between the two happens in this class.
         */
        @SerializedName("feeSplit")
        @Expose
        private Double feeSplit;

        public Integer getVendorRoleMappingID() {
            return vendorRoleMappingID;
        }

        public void setVendorRoleMappingID(Integer vendorRoleMappingID) {
            this.vendorRoleMappingID = vendorRoleMappingID;
        }

        public Integer getVendorID() {
            return vendorID;
        }

        public void setVendorID(Integer vendorID) {
            this.vendorID = vendorID;
        }

        public Integer getSubscriberID() {
            return subscriberID;
        }

        public void setSubscriberID(Integer subscriberID) {
            this.subscriberID = subscriberID;
        }

        public Integer getVendorRoleID() {
            return vendorRoleID;
        }

        public void setVendorRoleID(Integer vendorRoleID) {
            this.vendorRoleID = vendorRoleID;
        }

        public String getVendorRoleName() {
            return vendorRoleName;
        }

        public void setVendorRoleName(String vendorRoleName) {
            this.vendorRoleName = vendorRoleName;
        }

        public Double getFeeSplitPercentage() {
            return feeSplitPercentage;
        }

        public void setFeeSplitPercentage(Double feeSplitPercentage) {
            this.feeSplitPercentage = feeSplitPercentage;
        }

        public Boolean getFeeSplitIsFix() {
            return feeSplitIsFix;
        }

        public void setFeeSplitIsFix(Boolean feeSplitIsFix) {
            this.feeSplitIsFix = feeSplitIsFix;
        }

        public Double getFeeSplit() {
            return feeSplit;
        }

        public void setFeeSplit(Double feeSplit) {
            this.feeSplit = feeSplit;
        }

    }
}
