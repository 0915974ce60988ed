/*
 * Models a JSON response holding a list of reassignment-mapping entries and a totalRows count, and
 * Gson maps each entry onto the inner class. The list and the count are read independently, and
 * nothing here checks that totalRows matches the list's size.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderReassignmentMappingModel {

    @SerializedName("orderReassignmentMapping")
    @Expose
    private List<OrderReassignmentMapping> orderReassignmentMapping = null;
    @SerializedName("totalRows")
    @Expose
    private Integer totalRows;

    public List<OrderReassignmentMapping> getOrderReassignmentMapping() {
        return orderReassignmentMapping;
    }

    public void setOrderReassignmentMapping(List<OrderReassignmentMapping> orderReassignmentMapping) {
        this.orderReassignmentMapping = orderReassignmentMapping;
    }

    /**
     * Boxed, so it is null when the key is missing, and unboxing it to an int then throws a
     * NullPointerException.
     */
    public Integer getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(Integer totalRows) {
        this.totalRows = totalRows;
    }

    /**
     * A non-static inner class, so Java code creating one needs an enclosing model instance, as in
     * model.new OrderReassignmentMapping().
     */
    public class OrderReassignmentMapping {

        @SerializedName("orderReassignmentMappingID")
        @Expose
        private Integer orderReassignmentMappingID;
        @SerializedName("vendorID")
        @Expose
        private Integer vendorID;
        @SerializedName("vendorFirstName")
        @Expose
        private String vendorFirstName;
        @SerializedName("vendorLastName")
        @Expose
        private String vendorLastName;
        /**
         * Holds the string exactly as received, and getApiKey returns it unchanged to any caller.
         */
        @SerializedName("apiKey")
        @Expose
        private String apiKey;

        public Integer getOrderReassignmentMappingID() {
            return orderReassignmentMappingID;
        }

        public void setOrderReassignmentMappingID(Integer orderReassignmentMappingID) {
            this.orderReassignmentMappingID = orderReassignmentMappingID;
        }

        public Integer getVendorID() {
            return vendorID;
        }

        public void setVendorID(Integer vendorID) {
            this.vendorID = vendorID;
        }

        public String getVendorFirstName() {
            return vendorFirstName;
        }

        public void setVendorFirstName(String vendorFirstName) {
            this.vendorFirstName = vendorFirstName;
        }

        public String getVendorLastName() {
            return vendorLastName;
        }

        public void setVendorLastName(String vendorLastName) {
            this.vendorLastName = vendorLastName;
        }

        public String getApiKey() {
            return apiKey;
        }

        public void setApiKey(String apiKey) {
            this.apiKey = apiKey;
        }

    }
}
