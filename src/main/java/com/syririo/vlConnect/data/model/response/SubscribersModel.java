/*
 * Gson model of a list of subscribers, each with an ID, a name, address parts, and active and
 * approved flags. Unlike most models here, every Subscriber field has a setter, so entries can be
 * edited after parsing.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscribersModel {
    /**
     * getSubscribers returns this same list, so edits to its elements are seen by anyone else
     * holding this model; the field is null if the key is absent.
     */
    @SerializedName("subscribers") @Expose private List<Subscriber> subscribers = null;

    public List<Subscriber> getSubscribers() { return subscribers; }

    /**
     * The class can also be built with new and filled through its setters, because it has the
     * implicit no-arg constructor.
     */
    public static class Subscriber {
        @SerializedName("subscriberID") @Expose private Integer subscriberID;
        @SerializedName("subscriberName") @Expose private String subscriberName;
        @SerializedName("address") @Expose private String address;
        @SerializedName("city") @Expose private String city;
        @SerializedName("stateCode") @Expose private String stateCode;
        @SerializedName("zip") @Expose private String zip;
        /**
         * These flags are boxed: they are null when absent, setIsActive(null) is allowed, and
         * unboxing either one in a condition can throw NullPointerException.
         */
        @SerializedName("isActive") @Expose private Boolean isActive;
        @SerializedName("isApproved") @Expose private Boolean isApproved;

        public Integer getSubscriberID() { return subscriberID; }
        public void setSubscriberID(Integer subscriberID) { this.subscriberID = subscriberID; }
        public String getSubscriberName() { return subscriberName; }
        public void setSubscriberName(String subscriberName) { this.subscriberName = subscriberName; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public String getCity() { return city; }
        public void setCity(String city) { this.city = city; }
        public String getStateCode() { return stateCode; }
        public void setStateCode(String stateCode) { this.stateCode = stateCode; }
        public String getZip() { return zip; }
        public void setZip(String zip) { this.zip = zip; }
        public Boolean getIsActive() { return isActive; }
        public void setIsActive(Boolean isActive) { this.isActive = isActive; }
        public Boolean getIsApproved() { return isApproved; }
        public void setIsApproved(Boolean isApproved) { this.isApproved = isApproved; }
    }
}
