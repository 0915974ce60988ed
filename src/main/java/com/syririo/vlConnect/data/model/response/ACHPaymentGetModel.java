/*
 * Gson model of a reply listing a subscriber's ACH account details. The outer class holds the
 * list, and each SubscriberACHAccountDetail holds one account's holder name, address, birth date,
 * last four account digits, routing number, and the account and transaction type codes. Gson fills
 * the fields and callers read them through getters; there are no setters.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ACHPaymentGetModel {
    /**
     * Stays null when the reply has no such key; an empty JSON array gives an empty list.
     */
    @SerializedName("subscriberACHAccountDetails") @Expose private List<SubscriberACHAccountDetail> subscriberACHAccountDetails = null;

    public List<SubscriberACHAccountDetail> getSubscriberACHAccountDetails() { return subscriberACHAccountDetails; }

    /**
     * Static, so Gson can create it without an outer instance.
     */
    public static class SubscriberACHAccountDetail {
        @SerializedName("subscriberACHWorksaccountdetailid") @Expose private Integer subscriberACHWorksaccountdetailid;
        @SerializedName("firstName") @Expose private String firstName;
        @SerializedName("lastName") @Expose private String lastName;
        @SerializedName("address") @Expose private String address;
        @SerializedName("address2") @Expose private String address2;
        @SerializedName("city") @Expose private String city;
        /**
         * state and stateName are separate keys, and both are kept as sent.
         */
        @SerializedName("state") @Expose private String state;
        @SerializedName("stateName") @Expose private String stateName;
        @SerializedName("zip") @Expose private String zip;
        /**
         * Kept as the raw string from the reply; nothing here parses it.
         */
        @SerializedName("dob") @Expose private String dob;
        /**
         * Only the last four digits arrive, under this key; no full account number is part of this
         * model.
         */
        @SerializedName("accountNumberLastFour") @Expose private String accountNumberLastFour;
        @SerializedName("routingNumber") @Expose private String routingNumber;
        /** "C" is a checking account, anything else savings. */
        @SerializedName("accountType") @Expose private String accountType;
        /** "PPD" is personal, anything else CCD. */
        @SerializedName("transactionType") @Expose private String transactionType;

        /**
         * Every getter returns the parsed value as it is, and null for a key the reply left out.
         */
        public Integer getSubscriberACHWorksaccountdetailid() { return subscriberACHWorksaccountdetailid; }
        public String getFirstName() { return firstName; }
        public String getLastName() { return lastName; }
        public String getAddress() { return address; }
        public String getAddress2() { return address2; }
        public String getCity() { return city; }
        public String getState() { return state; }
        public String getStateName() { return stateName; }
        public String getZip() { return zip; }
        public String getDob() { return dob; }
        public String getAccountNumberLastFour() { return accountNumberLastFour; }
        public String getRoutingNumber() { return routingNumber; }
        public String getAccountType() { return accountType; }
        public String getTransactionType() { return transactionType; }
    }
}
