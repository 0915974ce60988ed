/*
 * Gson model of one client record. It holds ids, status, type, a street address and a separate
 * mailing address, phone and email for the client and for its first contact, and agreement and
 * message text. Gson sets the fields and callers read them through getters.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Serializable: ClientDetailFragment passes it in its arguments bundle. */
public class Client implements Serializable {
    @SerializedName("clientMasterID") @Expose private Integer clientMasterID;
    /** 1 new, 2 active, 3 inactive. */
    @SerializedName("clientStatusID") @Expose private Integer clientStatusID;
    /**
     * Declared Object, so Gson keeps whatever JSON shape arrives: a string, a number, a list or a
     * map. Callers must check the runtime type before using it.
     */
    @SerializedName("clientType") @Expose private Object clientType;
    @SerializedName("clientName") @Expose private String clientName;
    /**
     * The street address fields and the clientMailing* fields are separate keys and can hold
     * different addresses.
     */
    @SerializedName("clientAddress") @Expose private String clientAddress;
    @SerializedName("clientCity") @Expose private String clientCity;
    @SerializedName("clientStateCode") @Expose private String clientStateCode;
    @SerializedName("clientZip") @Expose private String clientZip;
    @SerializedName("clientPhone1") @Expose private String clientPhone1;
    @SerializedName("clientEmail") @Expose private String clientEmail;
    @SerializedName("clientMailingAddress") @Expose private String clientMailingAddress;
    @SerializedName("clientMailingCity") @Expose private String clientMailingCity;
    @SerializedName("clientMailingStateCode") @Expose private String clientMailingStateCode;
    @SerializedName("clientMailingZip") @Expose private String clientMailingZip;
    /**
     * contact1Phone and contact1Email belong to a first contact and are kept apart from
     * clientPhone1 and clientEmail.
     */
    @SerializedName("contact1Phone") @Expose private String contact1Phone;
    @SerializedName("contact1Email") @Expose private String contact1Email;
    /**
     * Agreement and message text stay plain strings, as sent.
     */
    @SerializedName("clientVendorAgreement") @Expose private String clientVendorAgreement;
    @SerializedName("clientMessage") @Expose private String clientMessage;

    /**
     * Getters return values as parsed, and null for keys the reply left out; no field has a
     * default.
     */
    public Integer getClientMasterID() { return clientMasterID; }
    public Integer getClientStatusID() { return clientStatusID; }
    public Object getClientType() { return clientType; }
    public String getClientName() { return clientName; }
    public String getClientAddress() { return clientAddress; }
    public String getClientCity() { return clientCity; }
    public String getClientStateCode() { return clientStateCode; }
    public String getClientZip() { return clientZip; }
    public String getClientPhone1() { return clientPhone1; }
    public String getClientEmail() { return clientEmail; }
    public String getClientMailingAddress() { return clientMailingAddress; }
    public String getClientMailingCity() { return clientMailingCity; }
    public String getClientMailingStateCode() { return clientMailingStateCode; }
    public String getClientMailingZip() { return clientMailingZip; }
    public String getContact1Phone() { return contact1Phone; }
    public String getContact1Email() { return contact1Email; }
    public String getClientVendorAgreement() { return clientVendorAgreement; }
    public String getClientMessage() { return clientMessage; }
}
