/*
 * Gson model of a numeric code plus a list of message entries.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Reply of order actions: code 200 on success, the server's message in informations[0]. */
public class OrderRespone {
    /**
     * The code is boxed: getCode() == 200 unboxes it and throws NullPointerException when the
     * reply has no code.
     */
    @SerializedName("code") @Expose private Integer code;
    /**
     * The list can be null or empty, so check both before reading index 0.
     */
    @SerializedName("informations") @Expose private List<Information> informations = null;

    public Integer getCode() { return code; }
    public List<Information> getInformations() { return informations; }

    public static class Information {
        @SerializedName("message") @Expose private String message;

        public String getMessage() { return message; }
    }
}
