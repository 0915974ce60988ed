/*
 * Gson model of the subscriber's stored payment cards: a list of entries, each holding IDs, card
 * type, cardholder first name, last four digits, expiry and billing address. No field can be
 * changed after parsing.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentCardInfoModel {
    /**
     * This is null, not empty, when the reply has no "subscriberCardInformation" key.
     */
    @SerializedName("subscriberCardInformation") @Expose private List<SubscriberCardInformation> subscriberCardInformation = null;

    public List<SubscriberCardInformation> getSubscriberCardInformation() { return subscriberCardInformation; }

    public static class SubscriberCardInformation {
        @SerializedName("subscriberCardInformationID") @Expose private Integer subscriberCardInformationID;
        @SerializedName("subscriberID") @Expose private Integer subscriberID;
        /** 1 Visa, 2 MasterCard, 3 Amex, 4 Discover. */
        @SerializedName("ccTypeID") @Expose private Integer ccTypeID;
        @SerializedName("firstName") @Expose private String firstName;
        /**
         * It is a String so leading zeros survive: a card ending 0042 reads "0042", where an
         * Integer would hold 42.
         */
        @SerializedName("cardLastFour") @Expose private String cardLastFour;
        /** "1" to "12". */
        @SerializedName("cardExpiryMonth") @Expose private String cardExpiryMonth;
        /**
         * The year is an Integer while the month is a String, so comparing or formatting the
         * expiry means converting the month first; for example, Integer.parseInt("3") gives 3.
         */
        @SerializedName("cardExpiryYear") @Expose private Integer cardExpiryYear;
        @SerializedName("billingAddress1") @Expose private String billingAddress1;
        @SerializedName("city") @Expose private String city;
        /**
         * Like the last four digits, this is text, so a zip code that begins with 0 keeps that
         * zero.
         */
        @SerializedName("zipCode") @Expose private String zipCode;
        @SerializedName("stateName") @Expose private String stateName;
        @SerializedName("stateCode") @Expose private String stateCode;

        public Integer getSubscriberCardInformationID() { return subscriberCardInformationID; }
        public Integer getSubscriberID() { return subscriberID; }
        public Integer getCcTypeID() { return ccTypeID; }
        public String getFirstName() { return firstName; }
        public String getCardLastFour() { return cardLastFour; }
        public String getCardExpiryMonth() { return cardExpiryMonth; }
        public Integer getCardExpiryYear() { return cardExpiryYear; }
        public String getBillingAddress1() { return billingAddress1; }
        public String getCity() { return city; }
        public String getZipCode() { return zipCode; }
        public String getStateName() { return stateName; }
        public String getStateCode() { return stateCode; }
    }
}
