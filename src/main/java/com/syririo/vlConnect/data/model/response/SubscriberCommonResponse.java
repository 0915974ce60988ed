/*
 * Gson model of one named entry with a description; both fields are read-only Strings, left null
 * when the reply leaves a key out, and Gson skips any other keys.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriberCommonResponse {
    @SerializedName("subscriberCommonResponseName") @Expose private String subscriberCommonResponseName;
    @SerializedName("subscriberCommonResponseDescription") @Expose private String subscriberCommonResponseDescription;

    public String getSubscriberCommonResponseName() { return subscriberCommonResponseName; }
    public String getSubscriberCommonResponseDescription() { return subscriberCommonResponseDescription; }
}
