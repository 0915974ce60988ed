/*
 * Holds a parsed JSON list of vendor roles plus an untyped cursor value. Gson fills vendorRoles
 * with one VendorRole per array element by matching the @SerializedName keys. Accessors only read
 * and replace stored values, with no ordering or filtering.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VendorRoleModel {

    @SerializedName("vendorRoles")
    @Expose
    private List<VendorRole> vendorRoles = null;
    @SerializedName("cursor")
    @Expose
    private Object cursor;

    public List<VendorRole> getVendorRoles() {
        return vendorRoles;
    }

    public void setVendorRoles(List<VendorRole> vendorRoles) {
        this.vendorRoles = vendorRoles;
    }

    public Object getCursor() {
        return cursor;
    }

    public void setCursor(Object cursor) {
        this.cursor = cursor;
    }

    public class VendorRole {

        @SerializedName("vendorRoleID")
        @Expose
        private Integer vendorRoleID;

        @SerializedName("vendorRoleName")
        @Expose
        private String vendorRoleName;
        @SerializedName("isActive")
        @Expose
        private Boolean isActive;
        /**
         * Boolean wrapper like the other flags: null when absent, so Boolean.TRUE.equals(...) is
         * the check that tolerates null.
         */
        @SerializedName("isSelected")
        @Expose
        private Boolean isSelected;
        /**
         * Integer wrapper, null when absent. Sorting by it must handle null before comparing,
         * since unboxing null throws NullPointerException.
         */
        @SerializedName("sortOrder")
        @Expose
        private Integer sortOrder;
        @SerializedName("isEligibleForSignup")
        @Expose
        private Boolean isEligibleForSignup;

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

        public Boolean getIsActive() {
            return isActive;
        }

        public void setIsActive(Boolean isActive) {
            this.isActive = isActive;
        }

        public Boolean getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(Boolean isSelected) {
            this.isSelected = isSelected;
        }

        public Integer getSortOrder() {
            return sortOrder;
        }

        public void setSortOrder(Integer sortOrder) {
            this.sortOrder = sortOrder;
        }

        public Boolean getIsEligibleForSignup() {
            return isEligibleForSignup;
        }

        public void setIsEligibleForSignup(Boolean isEligibleForSignup) {
            this.isEligibleForSignup = isEligibleForSignup;
        }

    }
}
