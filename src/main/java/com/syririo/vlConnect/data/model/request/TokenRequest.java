/*
 * Carries a new FCM push token and a device ID as a JSON body; both are fixed at construction and
 * there are no accessors.
 */
package com.syririo.vlConnect.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenRequest {
    @SerializedName("newFCMToken")
    @Expose
    private String newFCMToken;
    @SerializedName("deviceID")
    @Expose
    private String deviceID;

    public TokenRequest(String fcmToken,String deviceID) {
        this.newFCMToken = fcmToken;
        this.deviceID = deviceID;
    }
}
