/*
 * Reply to billing a created order: a numeric code plus a nested informations object carrying a
 * message string. Either one is null when absent.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillCreatedOrder {
    @SerializedName("code") @Expose private Integer code;
    @SerializedName("informations") @Expose private Informations informations;

    public Integer getCode() { return code; }
    public Informations getInformations() { return informations; }

    public static class Informations {
        @SerializedName("message") @Expose private String message;

        public String getMessage() { return message; }
    }
}
