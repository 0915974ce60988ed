/*
 * Holds a Gson-mapped response that lists the clients synced for a vendor, as a list of client
 * records plus a total row count. Gson fills the fields by reflection from the keys named in each
 * SerializedName. The getters and setters only pass values through.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class VendorSyncedClientsModel {

    @SerializedName("clientDetailsByVendor")
    @Expose
    private java.util.List<ClientDetailsByVendor> clientDetailsByVendor = null;
    @SerializedName("totalRows")
    @Expose
    private Integer totalRows;

    public Integer getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(Integer totalRows) {
        this.totalRows = totalRows;
    }

    public List<ClientDetailsByVendor> getClientDetailsByVendor() {
        return clientDetailsByVendor;
    }

    public void setClientDetailsByVendor(List<ClientDetailsByVendor> clientDetailsByVendor) {
        this.clientDetailsByVendor = clientDetailsByVendor;
    }


    /**
     * Each instance holds one client record. The class is a non-static inner class, so each
     * instance is tied to an enclosing VendorSyncedClientsModel.
     */
    public class ClientDetailsByVendor {

        @SerializedName("clientMasterID")
        @Expose
        private Integer clientMasterID;
        @SerializedName("vlAppraiserMappingID")
        @Expose
        private Integer vlAppraiserMappingID;
        @SerializedName("clientName")
        @Expose
        private String clientName;
        @SerializedName("createdOn")
        @Expose
        private Date createdOn;

        public Integer getClientMasterID() {
            return clientMasterID;
        }

        public void setClientMasterID(Integer clientMasterID) {
            this.clientMasterID = clientMasterID;
        }

        public Integer getVlAppraiserMappingID() {
            return vlAppraiserMappingID;
        }

        public void setVlAppraiserMappingID(Integer vlAppraiserMappingID) {
            this.vlAppraiserMappingID = vlAppraiserMappingID;
        }

        public String getClientName() {
            return clientName;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public Date getCreatedOn() {
            return createdOn;
        }

        public void setCreatedOn(Date createdOn) {
            this.createdOn = createdOn;
        }


    }
}
